/*
 * Shows a titled row that holds its own horizontal RecyclerView of child items. The constructor
 * finds the title, the more label and the nested list, and gives that list a horizontal
 * LinearLayoutManager once. Each onBind runs the base bind, sets the title, builds a new
 * MixedListAdapter from the row's optionsData and swaps it in. It shows the more label only when
 * the row has a non-empty jsonUri.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralaren.storyteller.hindicomics.R;
import com.bralaren.storyteller.hindicomics.framework.MixedDataListSchema;
import com.bralaren.storyteller.hindicomics.framework.MixedListAdapter;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

/**
 * View holder class for a list item.
 */
public class HorizontalListViewHolder extends ViewHolderBase implements View.OnClickListener, IViewHolder {
    public static final int ViewType = ViewHolderFactory.HORIZONTAL_LIST_VIEW;
    private TextView mTitle;
    private TextView mMore;
    private MixedListAdapter mListAdapter;
    private RecyclerView mList;
    private LinearLayoutManager mListLayoutManager;

    private View mSubItemActionWrap;

    public HorizontalListViewHolder(Context context, View view) {
        super(context, view);
        itemView.setClickable(true);
        itemView.setOnClickListener(this);

        mTitle = (TextView) itemView.findViewById(R.id.title);
        mMore = (TextView) itemView.findViewById(R.id.more);

        mList = (RecyclerView) itemView.findViewById(R.id.horizontal_list);
        // Add layout manager.
        // This part is very important. Without it the child list adapters will not work.
        mListLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mList.setLayoutManager(mListLayoutManager);

    }

    public static HorizontalListViewHolder createViewHolder(Context context, ViewGroup parent, OnItemClickListener itemClickListener) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_listview_viewholder, parent, false);
        HorizontalListViewHolder viewHolder = new HorizontalListViewHolder(context, view);
        viewHolder.setOnItemClickListener(itemClickListener);
        return viewHolder;
    }

    @Override
    /**
     * Function called to initialize the view.
     */
    public void onBind(Context context, int position, Object data) {
        // The base bind handles the edit button when one is set and stores the data as the view
        // tag, which the inherited onClick reads to navigate or notify the listener.
        super.onBind(context, position, data);
        HolderSchema holderData = (HolderSchema) data;

        mTitle.setText(holderData.title);

        // A fresh adapter is built on every bind, so a recycled holder never keeps the child items
        // of the row it showed before.
        mListAdapter = new MixedListAdapter(context, holderData.optionsData);
        mListAdapter.enableSelection(false);
        mList.swapAdapter(mListAdapter, false);

        // A null jsonUri, or one whose string form is empty, hides the more label with GONE, so
        // the label takes no space.
        if(holderData.jsonUri != null && !holderData.jsonUri.toString().isEmpty()) {
            mMore.setVisibility(View.VISIBLE);
        } else {
            mMore.setVisibility(View.GONE);
        }
    }


    public static class HolderSchema extends ViewHolderBaseSchema {
        public String subtitle;
        public String more;
        // Add the data for the child list adatper.
        public MixedDataListSchema optionsData;
    }
}
