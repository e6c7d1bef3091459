/*
 * Shows a comic page as swipeable full-screen images, with the model's image list feeding a
 * FullScreenImageAdapter on a ViewPager. A progress dialog is shown in onStart and hidden when
 * displayData runs. The current page index is saved per intent URI in onStop and read back in
 * displayData, so reopening the same comic returns to the page last viewed.
 */
package com.bralaren.storyteller.hindicomics.activities.ImageSliderView;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.baselibrary.adapter.FullScreenImageAdapter;
import com.bralaren.storyteller.baselibrary.framework.FragmentBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelQueryEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.util.Utils;

import java.util.ArrayList;

public class ImageSliderViewFragment extends FragmentBase<ImageSliderViewModel> {
    private static final String TAG = LogUtils.makeLogTag(ImageSliderViewFragment.class);

    private ViewPager viewPager;
    private FullScreenImageAdapter adapter;

    //methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRoot = inflater.inflate(getFragmentLayoutId(), container, false);
        viewPager = (ViewPager) mRoot.findViewById(R.id.pager);
        hasAppBarAndFragmentOverlap = false;
        return mRoot;
    }

    public int getFragmentLayoutId() {
        return R.layout.image_slider_view_fragment;
    }

    @Override
    public int getMainContentId() {
        return R.id.main_content;
    }

    @Override
    public Uri getDataUri(QueryEnum query) {
        Uri uri = Uri.EMPTY;
        if (query == ModelQueryEnumBase.LOAD) {
            uri = mIntentUri;
        }
        return uri;
    }

    @Override
    public void onStart() {
        super.onStart();
        showProgressDialog("Loading...");
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle();
    }

    @Override
    public void onStop() {
        // The checks cover onStop running before the view or URI exist. The position is keyed by
        // the URI string, so each comic keeps its own saved page.
        if (viewPager != null && mIntentUri != null) {
            int position = viewPager.getCurrentItem();
            Utils.savePagePosition(mIntentUri.toString(), position, getContext());
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setActivityTitle() {
        String title = "Website";
        setActivityTitle(title);
    }

    //implementing abstracts
    @Override
    public void displayData(ImageSliderViewModel model, QueryEnum queryEnum) {
        // When the model is null or has no images, the pager gets no adapter, but the dialog from
        // onStart is still dismissed. For example, a saved position of 4 for this URI opens the
        // pager on its fifth image.
        if (model != null) {
            ArrayList<String> imageList = model.getImageList();
            if (imageList != null && imageList.size() > 0) {
                adapter = new FullScreenImageAdapter(getActivity(), imageList);
                int position = Utils.getPagePosition(mIntentUri.toString(), getContext());
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(position);
            }
        }
        hideProgressDialog();
    }

    @Override
    public void onUserActionComplete(UserActionEnum actionEnum, Bundle args) {
        super.onUserActionComplete(actionEnum, args);
        hideProgressDialog();
        reload();
    }
}
