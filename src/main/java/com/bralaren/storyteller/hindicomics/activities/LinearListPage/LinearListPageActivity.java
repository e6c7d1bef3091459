/*
 * Shows a list page whose body fragment comes from the layout. The activity hands that fragment
 * the launching intent's data URI, MIME type and the support action bar. It then registers the
 * fragment with a LinearListPageModel under the "Presenter.default" presenter.
 */
package com.bralaren.storyteller.hindicomics.activities.LinearListPage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bralaren.storyteller.baselibrary.framework.BaseActivity;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.hindicomics.R;

public class LinearListPageActivity extends BaseActivity {
    Context mContext;
    private LinearListPageFragment mBodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_linear_list_page);

        // Both values are passed to the fragment unchanged, so either may be null if the caller
        // set none.
        Uri invokeUri = this.getIntent().getData();
        String pageType = this.getIntent().getType();
        // This lookup only works after setContentView above has inflated main_frag.
        mBodyFragment =
                (LinearListPageFragment) getFragmentManager().findFragmentById(R.id.main_frag);
        mBodyFragment.setIntentUri(invokeUri);
        mBodyFragment.setPageType(pageType);
        mBodyFragment.setActionBar(this.getSupportActionBar());

        // With an empty array, no user actions are registered with the presenter.
        UserActionEnum[] userActions = {};
        Model<Object> model = new LinearListPageModel(mContext);
        addPresenterFragment("Presenter.default", mBodyFragment, model,
                model.getQueries(), userActions);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        enableBackButton(this);
    }

}
