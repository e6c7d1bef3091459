/*
 * Hosts the grid list screen: it reads the launching intent's data URI and MIME type, then hands
 * both, along with the support action bar, to the fragment declared in its layout. It then
 * registers that fragment with a GridListPageModel as the default presenter. The intent type
 * serves as the page type, which the model compares against "StoryGridListPage" to decide whether
 * anything is loaded.
 */
package com.bralaren.storyteller.hindicomics.activities.GridListPage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bralaren.storyteller.baselibrary.framework.BaseActivity;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.hindicomics.R;

public class GridListPageActivity extends BaseActivity {
    Context mContext;

    private GridListPageFragment mBodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_grid_list_page);
        Uri invokeUri = getIntent().getData();
        String pageType = getIntent().getType();

        // The lookup must come after setContentView because the fragment is found by id in the
        // inflated layout; the cast throws if that id holds another fragment type.
        mBodyFragment = (GridListPageFragment) getFragmentManager().findFragmentById(R.id.main_frag);
        mBodyFragment.setIntentUri(invokeUri);
        mBodyFragment.setPageType(pageType);
        mBodyFragment.setActionBar(getSupportActionBar());
        UserActionEnum userActions[] = {};
        Model<Object> model = new GridListPageModel(mContext);
        addPresenterFragment("Presenter.default",
                mBodyFragment,
                model,
                model.getQueries(),
                userActions
        );
        enableBackButton(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        enableBackButton(this);
    }
}
