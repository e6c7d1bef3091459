/*
 * Shows a loaded page as a vertical RecyclerView of mixed item types, wrapping the model's
 * MixedDataListSchema in a new MixedListAdapter each time displayData runs. The intent URI is the
 * data source for the LOAD query. A progress dialog is shown on every resume and stays up until
 * the data is displayed.
 */
package com.bralaren.storyteller.hindicomics.activities.LinearListPage;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.baselibrary.framework.FragmentBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelQueryEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.framework.MixedListAdapter;

public class LinearListPageFragment extends FragmentBase<LinearListPageModel> {
    private static final String TAG = LogUtils.makeLogTag(LinearListPageFragment.class);
    private RecyclerView mList;
    private LinearLayoutManager mListLayoutManager;
    private MixedListAdapter mListAdapter;
    private MixedDataListSchema mListData;

    //methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRoot = inflater.inflate(getFragmentLayoutId(), container, false);
        mList = (RecyclerView) mRoot.findViewById(R.id.list);
        // LinearLayoutManager lays items out as a vertical list by default.
        mListLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mListLayoutManager);
        return mRoot;
    }

    public int getFragmentLayoutId() {
        return R.layout.linear_list_page_fragment;
    }

    @Override
    public int getMainContentId() {
        return R.id.main_content;
    }

    @Override
    public Uri getDataUri(QueryEnum query) {
        // Only LOAD maps to the intent URI; other queries get Uri.EMPTY.
        Uri uri = Uri.EMPTY;
        if (query == ModelQueryEnumBase.LOAD) {
            uri = mIntentUri;
        }
        return uri;
    }

    @Override
    public void onResume() {
        // The dialog is shown on every resume, not just the first, and only displayData hides it.
        super.onResume();
        showProgressDialog("Loading...");
        setActivityTitle();
    }

    private void setActivityTitle() {
        String title = "Website";
        setActivityTitle(title);
    }

    //implementing abstracts
    @Override
    public void displayData(LinearListPageModel model, QueryEnum queryEnum) {
        // A new adapter replaces the old one on each call. Passing false to swapAdapter keeps the
        // current item views for reuse instead of removing and recycling them first.
        mListData = model.getData();
        mListAdapter = new MixedListAdapter(getContext(), mListData);
        mList.swapAdapter(mListAdapter, false);
        hideProgressDialog();
    }

    @Override
    public void onUserActionComplete(UserActionEnum actionEnum, Bundle args) {
        super.onUserActionComplete(actionEnum, args);
        hideProgressDialog();
        reload();
    }
}
