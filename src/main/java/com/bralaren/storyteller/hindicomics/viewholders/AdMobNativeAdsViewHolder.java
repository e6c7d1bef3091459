/*
 * Wraps the inflated native-ad row layout in a RecyclerView holder whose bind only stores the row
 * data as the view tag. The click handling inherited from ViewHolderBase then reads that data when
 * the row is tapped.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

/**
 * View holder class for a list item.
 */
public class AdMobNativeAdsViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.ADMOB_NATIVE_ADS_VIEW_HOLDER;

    public AdMobNativeAdsViewHolder(Context context, View view) {
        super(context, view);
        // The base constructor already stores the context and registers this holder as the click
        // listener; these lines set the same values again and also make the row clickable.
        mContext = context;

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static AdMobNativeAdsViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.admob_native_ad_viewholder, parent, false);
        AdMobNativeAdsViewHolder viewHolder = new AdMobNativeAdsViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // The cast requires the adapter to pass this class's HolderSchema, and any other type
        // throws ClassCastException. The tag set below is what ViewHolderBase.onClick reads back.
        HolderSchema holderData = (HolderSchema) data;
        // Update data and view items if needed.
        // Right now everything is initialized to deafult.
        itemView.setTag(holderData);
        setOnItemClickListener(mItemClickListener);
    }



    public static class HolderSchema extends ViewHolderBaseSchema {
        public String adUnitId;
    }
}
