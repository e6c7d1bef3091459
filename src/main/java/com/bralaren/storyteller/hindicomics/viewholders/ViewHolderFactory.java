/*
 * Turns view holder names into integer view type codes and builds the matching RecyclerView holder
 * for a code. Callers first resolve a type string to a code with getViewType, then pass that code
 * to create. create hands the same context, parent and click listener to the static
 * createViewHolder of the chosen holder class. The real codes run from 1001 to 1008, so -1 never
 * collides with one.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

import java.util.HashMap;

public class ViewHolderFactory {
    static final int LIST_ITEM_VIEW_HOLDER = 1001;
    static final int STORY_ITEM_VIEW_HOLDER = 1002;
    static final int ICON_LIST_ITEM_VIEW_HOLDER = 1003;
    static final int IMAGE_SLIDER_VIEW_HOLDER = 1004;
    static final int MESSAGE_BOX_VIEW_HOLDER = 1005;
    static final int HORIZONTAL_LIST_VIEW = 1006;
    static final int LIST_ICON_VIEW_HOLDER = 1007;
    static final int ADMOB_NATIVE_ADS_VIEW_HOLDER = 1008;

    /**
     * Keys are each holder class's getSimpleName(), so a type string must match the class name
     * exactly; for example, "ListItemViewHolder" maps to 1001. The double-brace form builds this
     * anonymous HashMap subclass once, when the class loads.
     */
    private static HashMap<String, Integer> mViewTypeMap = new HashMap<String, Integer>() {{
        put(ListItemViewHolder.class.getSimpleName(), LIST_ITEM_VIEW_HOLDER);
        put(StoryItemViewHolder.class.getSimpleName(), STORY_ITEM_VIEW_HOLDER);
        put(IconListItemViewHolder.class.getSimpleName(), ICON_LIST_ITEM_VIEW_HOLDER);
        put(ImageSliderViewHolder.class.getSimpleName(), IMAGE_SLIDER_VIEW_HOLDER);
        put(MessageBoxViewHolder.class.getSimpleName(), MESSAGE_BOX_VIEW_HOLDER);
        put(HorizontalListViewHolder.class.getSimpleName(), HORIZONTAL_LIST_VIEW);
        put(ListIconViewHolder.class.getSimpleName(), LIST_ICON_VIEW_HOLDER);
        put(AdMobNativeAdsViewHolder.class.getSimpleName(), ADMOB_NATIVE_ADS_VIEW_HOLDER);
    }};



    /**
     * Returns null for any code without a case, including the -1 that getViewType gives for
     * unknown names, so an unknown type yields no holder rather than an exception.
     */
    public static RecyclerView.ViewHolder create(Context context, ViewGroup parent, int viewType, OnItemClickListener clickListener) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case LIST_ITEM_VIEW_HOLDER: {
                viewHolder = ListItemViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case STORY_ITEM_VIEW_HOLDER: {
                viewHolder = StoryItemViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case ICON_LIST_ITEM_VIEW_HOLDER: {
                viewHolder = IconListItemViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case IMAGE_SLIDER_VIEW_HOLDER: {
                viewHolder = ImageSliderViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case MESSAGE_BOX_VIEW_HOLDER: {
                viewHolder = MessageBoxViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case HORIZONTAL_LIST_VIEW: {
                viewHolder = HorizontalListViewHolder.createViewHolder(context, parent, clickListener);
            }
            break;
            case LIST_ICON_VIEW_HOLDER:
                viewHolder = ListIconViewHolder.createViewHolder(context, parent, clickListener);
                break;
            case ADMOB_NATIVE_ADS_VIEW_HOLDER:
                viewHolder = AdMobNativeAdsViewHolder.createViewHolder(context, parent, clickListener);
                break;
        }
        return viewHolder;
    }

    public static int getViewType(String type){
        // Unknown or null names give -1, and checking containsKey first avoids unboxing a null
        // Integer from get.
        return mViewTypeMap.containsKey(type)? mViewTypeMap.get(type):-1;
    }
}
