/*
 * Hosts the comic image slider. onCreate hands the intent's data URI and MIME type to the fragment
 * declared in the layout, then registers that fragment with an ImageSliderViewModel as the default
 * presenter. The other lifecycle callbacks drive the shared interstitial ad timer in
 * AdsProviderSingleton: it starts after creation, pauses and resumes with the activity, and is
 * cancelled on destroy. Display rotation decides whether a landscape hint is shown and whether a
 * one-off interstitial appears on exit.
 */
package com.bralaren.storyteller.hindicomics.activities.ImageSliderView;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import com.bralaren.storyteller.baselibrary.framework.BaseActivity;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.common.AdsProviderSingleton;

public class ImageSliderViewActivity extends BaseActivity {
    private Context mContext;
    private ImageSliderViewFragment mBodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_image_slider_view);

        Uri invokeUri = this.getIntent().getData();
        String pageType = this.getIntent().getType();
        // The fragment must already exist in activity_image_slider_view under main_frag. Its URI,
        // type and action bar are set before addPresenterFragment wires up loading, because
        // getDataUri returns this URI for the LOAD query.
        mBodyFragment =
                (ImageSliderViewFragment) getFragmentManager().findFragmentById(R.id.main_frag);
        mBodyFragment.setIntentUri(invokeUri);
        mBodyFragment.setPageType(pageType);
        mBodyFragment.setActionBar(this.getSupportActionBar());

        // No user actions are registered, which matches the model's requestModelUpdate handling
        // none.
        UserActionEnum[] userActions = {};
        Model<Object> model = new ImageSliderViewModel(mContext);
        addPresenterFragment("Presenter.default", mBodyFragment, model,
                model.getQueries(), userActions);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        enableBackButton(this);
        if (!isLandscapeOrientation()) {
            Toast.makeText(this, "Please read in landscape mode for better experience.",
                    Toast.LENGTH_SHORT).show();
        }
        //begin ad
        AdsProviderSingleton.getInstance().startRepetitiveInterstitialAdsTimer();
        //end ad
    }

    /**
     * The timer is cancelled before super.onDestroy. When the rotation counts as portrait, a
     * single non-repeating interstitial is shown as the page closes.
     */
    @Override
    protected void onDestroy() {
        //begin ad
        AdsProviderSingleton.getInstance().cancelTimer();
        if (!isLandscapeOrientation()) {
            AdsProviderSingleton.getInstance().showNonRepetitiveInterstitial();
        }
        //end ad
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsProviderSingleton.getInstance().resumeTimer();
    }

    @Override
    public void onPause() {
        AdsProviderSingleton.getInstance().pauseTimer();
        super.onPause();
    }

    /**
     * Maps the default display's rotation to a landscape flag. ROTATION_0 and ROTATION_180 give
     * false, while ROTATION_90, ROTATION_270 and any other value give true, so a display reporting
     * ROTATION_90 skips the toast in onPostCreate.
     */
    public boolean isLandscapeOrientation() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int orientation = wm.getDefaultDisplay().getOrientation();
        switch (orientation) {
            case Surface.ROTATION_0:
                return false;
            case Surface.ROTATION_180:
                return false;
            case Surface.ROTATION_270:
                return true;
            case Surface.ROTATION_90:
                return true;
            default:
                return true;
        }
    }
}
