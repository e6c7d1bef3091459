/*
 * Binds a list row with a title and a Glide-loaded icon whose size follows the display width. It
 * keeps the row data as the view tag for ViewHolderBase's onClick. The sizing matches the tile
 * holder: a third of the width less padding_large, with height 1.3 times the width.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralaren.storyteller.baselibrary.util.Utils;
import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

/**
 * View holder class for a list item with icon.
 */
public class ListIconViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.LIST_ICON_VIEW_HOLDER;

    private TextView mTitleView;
    private ImageView mIconView;

    public ListIconViewHolder(Context context, View view) {
        super(context, view);
        mContext = context;
        mTitleView = (TextView) itemView.findViewById(R.id.title);
        mIconView = (ImageView) itemView.findViewById(R.id.icon);

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static ListIconViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_icon_view_holder, parent, false);
        ListIconViewHolder viewHolder = new ListIconViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        HolderSchema holderData = (HolderSchema) data;

        // set the height and width for image view
        int width = Utils.getDisplayWidth(mContext);
        // getDimension returns pixels as a float for the current density, and the cast drops the
        // fraction, so 24.75 becomes 24.
        int marginSize = (int) mContext.getResources().getDimension(R.dimen.padding_large);

        // With a 720 px display and a 16 px margin, the icon gets round(240 - 16) = 224 px wide
        // and round(224 * 1.3) = round(291.2) = 291 px high.
        int tileWidth  = Math.round(width/3.0f - marginSize);
        int tileHeight = Math.round(tileWidth * 1.3f);

        mIconView.getLayoutParams().width = tileWidth;
        mIconView.getLayoutParams().height  = tileHeight;

        mTitleView.setText(holderData.title);
        // Glide is bound to mContext, the context given to the constructor, not the one passed to
        // onBind.
        Glide
            .with(mContext)
            .load(holderData.iconUri)
            .into(mIconView);
        itemView.setTag(holderData);
        setOnItemClickListener(mItemClickListener);
    }


    public static class HolderSchema extends ViewHolderBaseSchema {
        public String subtitle;
        public String iconUri;
    }
}
