/*
 * Backs the grid list. For the LOAD query on a "StoryGridListPage" page it creates a JSONLoader
 * that parses the response at the request URI into a ListResponse. Each ListElement of that
 * response is converted into an IconListItemViewHolder schema, and the resulting list is kept in
 * mData. The fragment reads mData through getData once the framework reports the load. No user
 * action changes the model, since requestModelUpdate always returns false.
 */
package com.bralaren.storyteller.hindicomics.activities.GridListPage;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bralaren.storyteller.baselibrary.framework.loadermvp.Model;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.ModelQueryEnumBase;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.QueryEnum;
import com.bralaren.storyteller.baselibrary.framework.loadermvp.UserActionEnum;
import com.bralaren.storyteller.baselibrary.loaders.JSONLoader;
import com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse.ListElement;
import com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse.ListResponse;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.viewholders.IconListItemViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.MessageBoxViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;

import java.util.ArrayList;

public class GridListPageModel extends ModelBase {
    private static final String TAG = LogUtils.makeLogTag(GridListPageModel.class);
    /**
     * Stays null until a StoryGridListPage load has been read, and getData returns it as is.
     */
    private MixedDataListSchema mData;

    public GridListPageModel(Context context) {
        super(context);
    }

    public MixedDataListSchema getData() {
        return mData;
    }

    @Override
    public void addListener(Model.ModelEventsListener toAdd) {
        mListeners.add(toAdd);
    }

    @Override
    public boolean readDataFromLoaderObject(Object loaderData,
                                            QueryEnum queryEnum, Uri dataUri, String pageType) {
        boolean isDataRead = false;
        // A null loader result reports failure and leaves mData untouched; pageType must be
        // non-null because equals is called on it.
        if (loaderData == null) return isDataRead;
        if (pageType.equals("StoryGridListPage")) {
            mData = getStoryListMixedDataFromLoaderData(loaderData);
        }
        // Reached for any non-null data, so a page type other than StoryGridListPage still returns
        // true with mData unchanged.
        isDataRead = true;
        return isDataRead;
    }


    /**
     * Builds a one-row list holding only a message box, for showing text in place of list content.
     */
    private MixedDataListSchema getMessageBoxView(String message) {
        MixedDataListSchema dataViews = new MixedDataListSchema();
        dataViews.dataList = new ArrayList<>();
        dataViews.dataList.add(getMessageBoxViewHolder(message));
        return dataViews;
    }

    private ViewHolderBaseSchema getMessageBoxViewHolder(String message) {
        MessageBoxViewHolder.HolderSchema data = new MessageBoxViewHolder.HolderSchema();
        data.type = MessageBoxViewHolder.class.getSimpleName(); // Identifies the type for list adapter
        data.message = message;

        return data;
    }

    private MixedDataListSchema getStoryListMixedDataFromLoaderData(Object loaderData) {
        // The cast matches createLoader, which parses into ListResponse.class; an empty elements
        // list yields an empty grid, and each element yields exactly one cell.
        ListResponse response = (ListResponse) loaderData;
        MixedDataListSchema dataViews = new MixedDataListSchema();
        dataViews.dataList = new ArrayList<>();
        for (ListElement element : response.elements) {
            dataViews.dataList.add(getListItemViewHolder(element));
        }
        return dataViews;
    }

    private ViewHolderBaseSchema getListItemViewHolder(ListElement element) {
        IconListItemViewHolder.HolderSchema data = new
                IconListItemViewHolder.HolderSchema();
        data.type = IconListItemViewHolder.class.getSimpleName(); // Identifies the type for list adapter
        data.title = element.title;
        data.subtitle = element.subtitle;
        data.iconUri = element.iconUri;
        // A null or empty element type defaults to "StoryViewPage", so an element with type ""
        // gets StoryViewPage while one with type "StoryGridListPage" keeps that value.
        data.pageType = (element.type == null || element.type.isEmpty()) ?
                "StoryViewPage" : element.type;
        // jsonUri stays unset when the element has no target; iconUri is copied as a string
        // without parsing.
        if (element.targetJsonUri != null){
            data.jsonUri = Uri.parse(element.targetJsonUri);
        }
        return data;
    }

    @Override
    public Loader<Object> createLoader(int id, Uri reqUri, String pageType, @Nullable Bundle args) {
        AsyncTaskLoader<Object> loader = null;
        // Any other id or page type returns null, so only the LOAD query of a StoryGridListPage
        // gets a loader; reqUri must be non-null here.
        if (id == ModelQueryEnumBase.LOAD.getId() && pageType.equals("StoryGridListPage")) {
            loader = new JSONLoader(mContext,
                    reqUri.toString(), ListResponse.class);
        }
        return loader;
    }

    @Override
    public boolean requestModelUpdate(UserActionEnum action,@Nullable Object arg,
                                      @Nullable Bundle args) {
        return false;
    }

}
