/*
 * Shows a single message text from its HolderSchema and keeps the schema as the row's tag. The tap
 * handling inherited from ViewHolderBase uses that tag to navigate or report a click for the
 * message row.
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
public class MessageBoxViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.MESSAGE_BOX_VIEW_HOLDER;

    public TextView mMessageView;

    public MessageBoxViewHolder(Context context, View view) {
        super(context, view);
        mContext = context;
        // The message view is found once here and reused on every rebind of a recycled row.
        mMessageView = (TextView) itemView.findViewById(R.id.message);

        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public static MessageBoxViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_box_viewholder, parent, false);
        MessageBoxViewHolder viewHolder = new MessageBoxViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // The cast requires MessageBoxViewHolder.HolderSchema; other types throw
        // ClassCastException.
        HolderSchema holderData = (HolderSchema) data;

        mMessageView.setText(holderData.message);

        // The tag replaces whatever data a recycled row held before; ViewHolderBase.onClick and
        // onMenuItemClick both read it from itemView.
        itemView.setTag(holderData);
        setOnItemClickListener(mItemClickListener);
    }



    public static class HolderSchema extends ViewHolderBaseSchema {
        public String message;
    }
}
