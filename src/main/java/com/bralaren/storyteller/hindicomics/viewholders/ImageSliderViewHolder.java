/*
 * Holds an image-slider row whose bind stores the row data, a list of image strings, as the view
 * tag. The click handling inherited from ViewHolderBase reads that tag on a tap.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

import java.util.List;

/**
 * View holder class for a list item.
 */
public class ImageSliderViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.IMAGE_SLIDER_VIEW_HOLDER;

    public ImageSliderViewHolder(Context context, View view) {
        super(context, view);
        mContext = context;

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static ImageSliderViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_slider_viewholder, parent, false);
        // The holder is built with the caller's context, while the layout is inflated with the
        // parent's context. The listener is stored before the holder is returned, so the first tap
        // can already reach it.
        ImageSliderViewHolder viewHolder = new ImageSliderViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // Data of any other type than this HolderSchema throws ClassCastException here.
        HolderSchema holderData = (HolderSchema) data;
        for (String image : holderData.imageList) {

        }
        itemView.setTag(holderData);
        setOnItemClickListener(mItemClickListener);
    }



    public static class HolderSchema extends ViewHolderBaseSchema {
        public List<String> imageList;
    }
}
