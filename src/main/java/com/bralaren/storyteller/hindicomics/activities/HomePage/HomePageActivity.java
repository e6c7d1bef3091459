/*
 * Builds the home page by inflating its layout, then pointing the body fragment at the home page
 * URL as a StoryGridListPage. A presenter fragment then wires that fragment to a HomePageModel and
 * is given every query the model declares.
 */
package com.bralaren.storyteller.hindicomics.activities.HomePage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bralaren.storyteller.baselibrary.framework.BaseActivity;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.hindicomics.R;

public class HomePageActivity extends BaseActivity {
    Context mContext;
    private HomePageFragment mBodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_home_page);

        // The fragment comes from the inflated layout, so setContentView must run before this
        // lookup.
        mBodyFragment = (HomePageFragment) getFragmentManager().findFragmentById(R.id.main_frag);
        mBodyFragment.setIntentUri(Uri.parse(getString(R.string.home_page_url)));
        mBodyFragment.setPageType("StoryGridListPage");
        mBodyFragment.setActionBar(getSupportActionBar());

        // No user actions are declared as valid for this page.
        UserActionEnum[] userActions = {};
        Model<Object> model = new HomePageModel(mContext);
        addPresenterFragment("Presenter.default", mBodyFragment, model,
                model.getQueries(), userActions);
    }
}
