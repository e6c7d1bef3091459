/*
 * Backs the home screen. For the LOAD query it creates a JSONLoader that parses the response into
 * a HomePageResponse. Each HomePageElements section then becomes a HorizontalListViewHolder schema
 * whose nested options list holds one ListIconViewHolder schema per ListElement. Both the loader
 * and the conversion run only when the page type is "StoryGridListPage", the same value the grid
 * model checks. The fragment reads the result through getData, and requestModelUpdate always
 * returns false, so no user action changes it.
 */
package com.bralaren.storyteller.hindicomics.activities.HomePage;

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
import com.bralaren.storyteller.baselibrary.schemas.response.HomePageResponse.HomePageElements;
import com.bralaren.storyteller.baselibrary.schemas.response.HomePageResponse.HomePageResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse.ListElement;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.viewholders.HorizontalListViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.IconListItemViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ListIconViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.MessageBoxViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;

import java.util.ArrayList;

public class HomePageModel extends ModelBase {
    /**
     * Null until a matching load has been read; getData hands it out unchanged.
     */
    private MixedDataListSchema mData;

    public HomePageModel(Context context) {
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
        // Null loader data returns false with mData unchanged; pageType must be non-null since
        // equals is called on it.
        if (loaderData == null) return isDataRead;
        if (pageType.equals("StoryGridListPage")) {
            mData = getStoryListMixedDataFromLoaderData(loaderData);
        }
        // True for any non-null data, even when the page type skipped the conversion.
        isDataRead = true;
        return isDataRead;
    }


    /**
     * Wraps a single message box schema in a list, giving a one-row screen that shows only text.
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
        // The cast matches createLoader, which parses into HomePageResponse.class; each section
        // becomes exactly one row, so a response with three sections gives a three-row list.
        HomePageResponse response = (HomePageResponse) loaderData;
        MixedDataListSchema dataViews = new MixedDataListSchema();
        dataViews.dataList = new ArrayList<>();
        for (HomePageElements element : response.elements) {
                dataViews.dataList.add(getHorizontalListViewHolder(element));
        }
        return dataViews;
    }

    private ViewHolderBaseSchema getHorizontalListViewHolder(HomePageElements element) {
        HorizontalListViewHolder.HolderSchema data = new HorizontalListViewHolder.HolderSchema();
        data.type = HorizontalListViewHolder.class.getSimpleName();
        data.title = element.title;
        // A section with a non-empty more link gets pageType StoryGridListPage and that link
        // parsed as jsonUri; with a null or empty more link, both fields stay unset.
        if (element.more != null && !element.more.isEmpty()) {
            data.pageType = "StoryGridListPage";
            data.jsonUri = Uri.parse(element.more);
        }
        // The nested list is built fresh for each section; element.list must be non-null, and an
        // empty list gives a titled section with no items.
        data.optionsData = new MixedDataListSchema();
        data.optionsData.dataList = new ArrayList<>();
        for (ListElement listElement : element.list) {
            ListIconViewHolder.HolderSchema lData = new ListIconViewHolder.HolderSchema();
            lData.type = ListIconViewHolder.class.getSimpleName();
            lData.title = listElement.title;
            lData.subtitle = listElement.subtitle;
            lData.iconUri = listElement.iconUri;
            // Same default as the grid model: a null or empty type becomes "StoryViewPage".
            lData.pageType = (listElement.type == null || listElement.type.isEmpty()) ?
                    "StoryViewPage" : listElement.type;
            if (listElement.targetJsonUri != null){
                lData.jsonUri = Uri.parse(listElement.targetJsonUri);
            }
            // Web links are parsed as well, so a nested item may carry both a JSON target and a
            // web URI.
            if (listElement.webUri != null){
                lData.webUri = Uri.parse(listElement.webUri);
            }
            data.optionsData.dataList.add(lData);
        }
        return data;
    }

    /**
     * Builds a single icon row from one ListElement with the same type default and URI parsing as
     * the nested items, including webUri.
     */
    private ViewHolderBaseSchema getListItemViewHolder(ListElement element) {
        IconListItemViewHolder.HolderSchema data = new
                IconListItemViewHolder.HolderSchema();
        data.type = IconListItemViewHolder.class.getSimpleName(); // Identifies the type for list adapter
        data.title = element.title;
        data.subtitle = element.subtitle;
        data.iconUri = element.iconUri;
        data.pageType = (element.type == null || element.type.isEmpty()) ?
                "StoryViewPage" : element.type;
        if (element.targetJsonUri != null){
            data.jsonUri = Uri.parse(element.targetJsonUri);
        }
        if (element.webUri != null){
            data.webUri = Uri.parse(element.webUri);
        }
        return data;
    }

    @Override
    public Loader<Object> createLoader(int id, Uri reqUri, String pageType, @Nullable Bundle args) {
        AsyncTaskLoader<Object> loader = null;
        // A loader exists only for LOAD on a "StoryGridListPage" page; any other combination
        // returns null, and reqUri must be non-null.
        if (id == ModelQueryEnumBase.LOAD.getId() && pageType.equals("StoryGridListPage")) {
            loader = new JSONLoader(mContext,
                    reqUri.toString(), HomePageResponse.class);
        }
        return loader;
    }

    @Override
    public boolean requestModelUpdate(UserActionEnum action,@Nullable Object arg,
                                      @Nullable Bundle args) {
        return false;
    }

}
