/*
 * Turns JSON loaded from a URI into a MixedDataListSchema for the linear list page, choosing the
 * response class by page type. createLoader builds a JSONLoader for ListResponse on
 * "StoryListPage" or StoryResponse on "StoryViewPage", and readDataFromLoaderObject maps the
 * parsed object to view-holder schemas using the same test. Both methods must receive the same
 * page type, because the mapping casts the loader result to the class that loader was built for.
 * List entries are tagged with "StoryViewPage" and their target URI, which is what a story page
 * needs in order to load.
 */
package com.bralaren.storyteller.hindicomics.activities.LinearListPage;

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
import com.bralaren.storyteller.baselibrary.schemas.response.Story.StoryResponse;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.viewholders.ListItemViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.MessageBoxViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.StoryItemViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;

import java.util.ArrayList;

public class LinearListPageModel extends ModelBase {
    private static final String TAG = LogUtils.makeLogTag(LinearListPageModel.class);
    /**
     * Rebuilt on each successful read and null until the first one.
     */
    private MixedDataListSchema mData;

    public LinearListPageModel(Context context) {
        super(context);
    }

    //Methods
    public MixedDataListSchema getData() {
        return mData;
    }

    @Override
    public void addListener(Model.ModelEventsListener toAdd) {
        mListeners.add(toAdd);
    }

    @Override
    public boolean readDataFromLoaderObject(Object loaderData, QueryEnum query, Uri reqUri,
                                            String pageType) {
        // A null result means nothing was loaded and returns false. For any page type other than
        // the two known ones, mData is left as it was and true is still returned.
        if (loaderData == null) {
            return false;
        } else {
            if (pageType.equals("StoryListPage")) {
                mData = getStoryListMixedDataFromLoaderData(loaderData);
            } else if (pageType.equals("StoryViewPage")) {
                mData = getStoryViewMixedDataFromLoaderData(loaderData);
            }
            return true;
        }
    }

    //Internal utility methods
    private MixedDataListSchema getMessageBoxView(String message) {
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        data.dataList.add(getMessageBoxViewHolder(message));
        return data;
    }

    private ViewHolderBaseSchema getMessageBoxViewHolder(String message) {
        MessageBoxViewHolder.HolderSchema holderData = new MessageBoxViewHolder.HolderSchema();
        holderData.type = MessageBoxViewHolder.class.getSimpleName();
        holderData.message = message;
        return holderData;
    }

    /**
     * Makes one ListItemViewHolder schema per element, in order. A response with three elements
     * yields a dataList of three items, and one with no elements yields an empty list.
     */
    private MixedDataListSchema getStoryListMixedDataFromLoaderData(Object loaderData) {
        ListResponse response = (ListResponse) loaderData;
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        for (ListElement element : response.elements) {
            data.dataList.add(getListItemViewHolder(element));
        }
        return data;
    }

    /**
     * A story page becomes a single StoryItemViewHolder entry.
     */
    private MixedDataListSchema getStoryViewMixedDataFromLoaderData(Object loaderData) {
        StoryResponse response = (StoryResponse) loaderData;
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        data.dataList.add(getStoryItemViewHolder(response));
        return data;
    }

    private ViewHolderBaseSchema getListItemViewHolder(ListElement element) {
        ListItemViewHolder.HolderSchema holderData = new ListItemViewHolder.HolderSchema();
        // The type string is the holder class's simple name, which ties each schema to its view
        // holder.
        holderData.type = ListItemViewHolder.class.getSimpleName();
        holderData.title = element.title;
        holderData.subtitle = element.subtitle;
        // Every list item points to a story view page, so the page type carried with its URI
        // selects StoryResponse in createLoader.
        holderData.pageType = "StoryViewPage";
        // A null targetJsonUri leaves jsonUri unset instead of being parsed.
        if (element.targetJsonUri != null){
            holderData.jsonUri = Uri.parse(element.targetJsonUri);
        }
        return holderData;
    }

    private ViewHolderBaseSchema getStoryItemViewHolder(StoryResponse response) {
        StoryItemViewHolder.HolderSchema holderData = new StoryItemViewHolder.HolderSchema();
        holderData.type = StoryItemViewHolder.class.getSimpleName();
        holderData.title = response.title;
        // The story's culture field is shown as the subtitle.
        holderData.subtitle = response.culture;
        holderData.content = response.content;
        return holderData;
    }

    //Implementing abstracts
    @Override
    public Loader<Object> createLoader(int loaderId, Uri uri, String pageType,
                                       @Nullable Bundle args) {
        // Returns null for any other loader id or page type.
        AsyncTaskLoader<Object> loader = null;
        if (loaderId == ModelQueryEnumBase.LOAD.getId()) {
            if (pageType.equals("StoryListPage")) {
                loader = new JSONLoader(mContext, uri.toString(), ListResponse.class);
            } else if (pageType.equals("StoryViewPage")) {
                loader = new JSONLoader(mContext, uri.toString(), StoryResponse.class);
            }
        }
        return loader;
    }

    @Override
    public boolean requestModelUpdate(UserActionEnum action, @Nullable Object data,
                                      @Nullable Bundle args) {
        // No user actions are handled, so false is always returned.
        return false;
    }
}
