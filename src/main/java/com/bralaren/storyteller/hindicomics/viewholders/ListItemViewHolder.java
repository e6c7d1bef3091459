/*
 * Binds a two-line row, title and subtitle, from its HolderSchema and stores that schema as the
 * view tag. ViewHolderBase.onClick reads the tag to decide navigation, the listener callback and
 * the settings menu.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

/**
 * View holder class for a list item.
 */
public class ListItemViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.LIST_ITEM_VIEW_HOLDER;

    /**
     * Both text views are public and are looked up once in the constructor, not on every bind.
     */
    public TextView mTitleView;
    public TextView mSubtitleView;

    public ListItemViewHolder(Context context, View view) {
        super(context, view);
        mContext = context;
        mTitleView = (TextView) itemView.findViewById(R.id.title);
        mSubtitleView = (TextView) itemView.findViewById(R.id.subtitle);

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static ListItemViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_viewholder, parent, false);
        ListItemViewHolder viewHolder = new ListItemViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // The cast requires ListItemViewHolder.HolderSchema; title comes from the base schema and
        // subtitle from this class's field.
        HolderSchema holderData = (HolderSchema) data;

        mTitleView.setText(holderData.title);
        mSubtitleView.setText(holderData.subtitle);

        // Without this tag the inherited onClick finds null data and does nothing, so the tag must
        // be set on every bind to follow recycled rows.
        itemView.setTag(holderData);
        setOnItemClickListener(mItemClickListener);
    }



    public static class HolderSchema extends ViewHolderBaseSchema {
        public String subtitle;
    }
}
