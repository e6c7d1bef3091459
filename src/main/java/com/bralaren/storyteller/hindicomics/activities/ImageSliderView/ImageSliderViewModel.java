/*
 * Loads a comic page as JSON into a ComicPageResponse and exposes it two ways: as a
 * MixedDataListSchema with a single image slider entry, and as a plain list of image strings that
 * the fragment's pager uses. createLoader builds the JSONLoader for the LOAD query, and
 * readDataFromLoaderObject fills both fields from its result. Both getters therefore return null
 * until a non-null result has been read.
 */
package com.bralaren.storyteller.hindicomics.activities.ImageSliderView;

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
import com.bralaren.storyteller.baselibrary.schemas.response.ComicPage.ComicPageResponse;
import com.bralaren.storyteller.baselibrary.util.LogUtils;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.viewholders.ImageSliderViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.MessageBoxViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;

import java.util.ArrayList;

public class ImageSliderViewModel extends ModelBase {
    private static final String TAG = LogUtils.makeLogTag(ImageSliderViewModel.class);
    /**
     * Single-entry list built from the last response, replaced on each successful read.
     */
    private MixedDataListSchema mData;
    /**
     * Its own copy of the response's image list, whereas the slider schema holds the response's
     * list itself.
     */
    private ArrayList<String> mImageList;

    public ImageSliderViewModel(Context context) {
        super(context);
    }

    //Methods
    public MixedDataListSchema getData() {
        return mData;
    }

    public ArrayList<String> getImageList() {
        return mImageList;
    }

    @Override
    public void addListener(Model.ModelEventsListener toAdd) {
        mListeners.add(toAdd);
    }

    @Override
    public boolean readDataFromLoaderObject(Object loaderData, QueryEnum query, Uri reqUri,
                                            String pageType) {
        // Returning false tells the caller no data arrived and leaves both fields as they were.
        // Otherwise the result is cast to ComicPageResponse, so it must come from the loader built
        // in createLoader.
        if (loaderData == null) {
            return false;
        } else {
            mData = getComicPageMixedDataFromLoaderData(loaderData);
            mImageList = getImageListFromLoaderData(loaderData);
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
        // The type string is the holder class's simple name, which ties the schema to its view
        // holder.
        holderData.type = MessageBoxViewHolder.class.getSimpleName();
        holderData.message = message;
        return holderData;
    }

    private MixedDataListSchema getComicPageMixedDataFromLoaderData(Object loaderData) {
        ComicPageResponse response = (ComicPageResponse) loaderData;
        MixedDataListSchema data = new MixedDataListSchema();
        data.dataList = new ArrayList<>();
        data.dataList.add(getImageSliderViewHolder(response));
        return data;
    }

    /**
     * new ArrayList copies the elements, so later changes to the returned list do not touch
     * response.imageList.
     */
    private ArrayList<String> getImageListFromLoaderData(Object loaderData) {
        ComicPageResponse response = (ComicPageResponse) loaderData;
        return new ArrayList<>(response.imageList);
    }

    private ViewHolderBaseSchema getImageSliderViewHolder(ComicPageResponse response) {
        ImageSliderViewHolder.HolderSchema holderData = new ImageSliderViewHolder.HolderSchema();
        holderData.type = ImageSliderViewHolder.class.getSimpleName();
        holderData.imageList = response.imageList;
        return holderData;
    }

    //Implementing abstracts
    @Override
    public Loader<Object> createLoader(int loaderId, Uri uri, String pageType,
                                       @Nullable Bundle args) {
        AsyncTaskLoader<Object> loader = null;
        // Only the LOAD query gets a loader; any other id returns null.
        if (loaderId == ModelQueryEnumBase.LOAD.getId()) {
            loader = new JSONLoader(mContext, uri.toString(), ComicPageResponse.class);
        }
        return loader;
    }

    @Override
    public boolean requestModelUpdate(UserActionEnum action, @Nullable Object data,
                                      @Nullable Bundle args) {
        return false;
    }
}
