/*
 * Binds a story row with title, subtitle and content text, all from one HolderSchema. It stores
 * that schema as the row tag so the click handling inherited from ViewHolderBase acts on the story
 * shown.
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
public class StoryItemViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.STORY_ITEM_VIEW_HOLDER;

    public TextView mTitleView;
    public TextView mSubtitleView;
    public TextView mContentView;

    public StoryItemViewHolder(Context context, View view) {
        super(context, view);
        mContext = context;
        mTitleView = (TextView) itemView.findViewById(R.id.title);
        mSubtitleView = (TextView) itemView.findViewById(R.id.subtitle);
        // All three text views are looked up once per holder. A recycled holder reuses them and
        // onBind overwrites all three, so no text from an earlier story stays.
        mContentView = (TextView) itemView.findViewById(R.id.content);

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static StoryItemViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.story_item_view_holder, parent, false);
        StoryItemViewHolder viewHolder = new StoryItemViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }



    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // Data of another type throws ClassCastException. The title comes from the base schema,
        // and the subtitle and content from this class's fields.
        HolderSchema holderData = (HolderSchema) data;

        mTitleView.setText(holderData.title);
        mSubtitleView.setText(holderData.subtitle);
        mContentView.setText(holderData.content);

        itemView.setTag(holderData);
        // This re-stores the listener already kept by createViewHolder, so the callback in onClick
        // keeps pointing at the same listener.
        setOnItemClickListener(mItemClickListener);
    }



    public static class HolderSchema extends ViewHolderBaseSchema {
        public String subtitle;
        public String content;
    }
}
