/*
 * Shows the grid list in a vertical RecyclerView grid with AppConstant.NUM_OF_COLUMNS columns, and
 * answers the LOAD query with the URI the activity passed in. Each time the model delivers data,
 * the list is wrapped in a new MixedListAdapter. A progress dialog is shown on every start and
 * hidden once data is displayed or a user action completes, so the indicator covers the wait for a
 * result.
 */
package com.bralaren.storyteller.hindicomics.activities.GridListPage;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.baselibrary.framework.FragmentBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelQueryEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.helper.AppConstant;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.framework.MixedListAdapter;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBase;

public class GridListPageFragment
        extends FragmentBase<GridListPageModel> {
    private static final String TAG = LogUtils.makeLogTag(GridListPageFragment.class);

    private MixedDataListSchema mListData;
    private GridLayoutManager mListLayoutManager;
    private MixedListAdapter mListAdapter;
    private RecyclerView mList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mRoot is a base-class field; this grid screen inflates
        // R.layout.linear_list_page_fragment, which must contain a RecyclerView with id list or
        // the next lookup returns null and setLayoutManager throws.
        mRoot = inflater.inflate(getFragmentLayoutId(), container, false);
        mList = (RecyclerView) mRoot.findViewById(R.id.list);
        mListLayoutManager = new GridLayoutManager(
                getContext(),
                AppConstant.NUM_OF_COLUMNS,
                OrientationHelper.VERTICAL,
                false
        );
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
    public Uri getDataUri(QueryEnum queryEnum) {
        // Any query other than LOAD gets Uri.EMPTY, so only LOAD carries the intent's URI to the
        // model's loader.
        Uri dataUri = Uri.EMPTY;
        if (queryEnum == ModelQueryEnumBase.LOAD) {
            dataUri = mIntentUri;
        }
        return dataUri;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown on every start, including a return from another screen; only displayData and
        // onUserActionComplete hide it.
        showProgressDialog("Loading...");
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityTitle();
    }

    private void setActivityTitle() {
        String activityTitle = "Comic World";
        setActivityTitle(activityTitle);
    }

    @Override
    public void displayData(GridListPageModel model, QueryEnum queryEnum) {
        mListData = model.getData();
        // A fresh adapter is built on every delivery, so each reload replaces the whole list
        // rather than updating items in place.
        mListAdapter = new MixedListAdapter(getContext(), mListData);
        mList.swapAdapter(mListAdapter, false);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object itemData, ViewHolderBase.UserActions action) {

            }
        });
        hideProgressDialog();
    }

    @Override
    public void onUserActionComplete(UserActionEnum actionEnum,
                                     Bundle data) {
        super.onUserActionComplete(actionEnum, data);
        hideProgressDialog();
        // Reloading re-runs the query so the grid reflects the action that just completed.
        reload();
    }
}
