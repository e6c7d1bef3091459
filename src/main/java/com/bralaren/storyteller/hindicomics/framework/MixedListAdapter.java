/*
 * Adapts a MixedDataListSchema to a RecyclerView, choosing each row's holder through
 * ViewHolderFactory from the item's type string. Holders report clicks and changes back to this
 * adapter, which updates selection state if enabled and then forwards them to the parent
 * listeners. Selection is stored by position in a SparseBooleanArray, and single-select mode
 * clears everything before marking the clicked row. Bound holders are cached by position so
 * callers can reach visible rows, and the mutation helpers edit mData.dataList directly and then
 * fire the matching notify call.
 */
package com.bralaren.storyteller.hindicomics.framework;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.bralaren.storyteller.baselibrary.framework.OnItemChangedListener;
import com.bralaren.storyteller.hindicomics.viewholders.IViewHolder;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBase;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBaseSchema;
import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MixedListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnItemClickListener, OnItemChangedListener {

    OnItemClickListener mParentClickListener;
    OnItemChangedListener mParentChangeListener;
    Context mContext;
    MixedDataListSchema mData;

    private String adapterName;
    private boolean mSelectionEnabled;
    private boolean mIsMultiSelectEnabled = false;
    private SparseBooleanArray selectedItems;

    /**
     * Position to bound holder, filled in onBindViewHolder and pruned in onViewRecycled, so it
     * covers only rows currently bound.
     */
    private HashMap<Integer, IViewHolder> viewHolderHashMap;


    public MixedListAdapter(Context context, MixedDataListSchema data) {
        mContext = context;
        mData = data;
        mSelectionEnabled = false;
        viewHolderHashMap = new HashMap<>();
    }

    public MixedDataListSchema getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mParentClickListener = itemClickListener;
    }

    public void setOnItemChangeListener(OnItemChangedListener itemChangeListener) {
        mParentChangeListener = itemChangeListener;
    }

    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    /**
     * Replaces selectedItems, dropping any earlier selection. The selection methods below rely on
     * this having been called, because selectedItems starts out null.
     */
    public void enableSelection(boolean isMultiSelectionOn) {
        mSelectionEnabled = true;
        mIsMultiSelectEnabled = isMultiSelectionOn;
        selectedItems = new SparseBooleanArray();
    }

    public void disableSelection() {
        // Keeps selectedItems as is; onBindViewHolder simply stops applying the selected state.
        mSelectionEnabled = false;
    }

    @Override
    public void onItemChanged(View view,
                              int position,
                              Object viewData) {
        if (mParentChangeListener != null) {
            mParentChangeListener.onItemChanged(view, position, viewData);
        }
    }

    @Override
    public void onItemClick(View view,
                            int position,
                            Object viewData,
                            ViewHolderBase.UserActions userAction) {

        // Selection is updated before the parent listener runs, so the parent already sees the new
        // state. Example: in single-select mode, clicking row 3 clears all selections, rebinding
        // every row, and then marks only row 3.
        if (mSelectionEnabled && mIsMultiSelectEnabled) {
            toggleSelection(position);
        } else if (mSelectionEnabled && !mIsMultiSelectEnabled) {
            clearSelections();
            markSelected(position);
        }

        if (mParentClickListener != null) {
            mParentClickListener.onItemClick(view, position, viewData, userAction);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null && mData.dataList != null ? mData.dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The int returned here is what onCreateViewHolder later hands to
        // ViewHolderFactory.create.
        ViewHolderBaseSchema cardData = (ViewHolderBaseSchema) mData.dataList.get(position);
        int viewType = ViewHolderFactory.getViewType(cardData.type);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderFactory.create(mContext, parent, viewType, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IViewHolder cardViewHolder = (IViewHolder) viewHolder;
        Object cardData = mData.dataList.get(position);

        // Set on every bind because recycled holders are reused for other positions.
        cardViewHolder.setOnItemClickListener(this);
        cardViewHolder.setOnItemChangedListener(this);

        if (mSelectionEnabled) {
            // use position to select
            cardViewHolder.setSelected(selectedItems.get(position, false));
        }
        cardViewHolder.onBind(mContext, position, cardData);
        // Overwrites whatever holder was cached for this position before.
        viewHolderHashMap.put(position, cardViewHolder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder){
        IViewHolder cardViewHolder = (IViewHolder) viewHolder;
        cardViewHolder.onViewRecycled(viewHolder);
        // Removes the first map entry whose value is this holder, whatever position it was stored
        // under.
        viewHolderHashMap.values().remove(cardViewHolder);
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void markSelected(int pos) {
        markSelected(pos, true);
    }

    public void markSelected(int pos, boolean isSelected) {
        // Deleting the key instead of storing false keeps size() equal to the number of selected
        // rows.
        if (!isSelected) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, isSelected);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selectedItems.clear();
        // A full rebind is used because the cleared positions are no longer known individually.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come out ascending. Example:
     * selecting 4 and then 1 returns [1, 4].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<Integer>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public List<Object> getSelectedItemObjects() {
        List<Object> items =
                new ArrayList<Object>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            int pos = selectedItems.keyAt(i);
            items.add(getItemDataAtPos(pos));
        }
        return items;
    }

    public boolean isSelected(int pos) {
        return selectedItems.get(pos, false);
    }

    public Object getItemDataAtPos(int pos) {
        Object data = mData.dataList.get(pos);
        return data;
    }

    public Object getItemValueWithHolderId(String holderId) {
        for(Object objData : mData.dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if (data.id != null && data.id.equals(holderId)) {
                return data;
            }
        }
        return null;
    }

    public List<Object> getItemsFromHolderType(String holderType) {
        List<Object> itemList = new ArrayList<>();
        for(Object objData : mData.dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            if (data.type != null && data.type.equals(holderType)) {
                itemList.add(data);
            }
        }
        return itemList;
    }

    public IViewHolder getViewHolderAtPosition(int pos) {
        // Returns null for positions that are not bound right now.
        return viewHolderHashMap.containsKey(pos) ? viewHolderHashMap.get(pos) : null;
    }

    public void insertAt(Object data, int position) {
        mData.dataList.add(position, data);
        notifyItemInserted(position);
    }

    public void insertAtEnd(Object data) {
        mData.dataList.add(data);
        // The new item is the last one. Example: a list of 2 becomes size 3, so position 2 is
        // reported as inserted.
        notifyItemInserted(mData.dataList.size()-1);
    }

    public void insertAtEnd(List<Object> dataList) {
        // Sends one insert notification per element, each at the then-current last index.
        for(Object data : dataList) {
            mData.dataList.add(data);
            notifyItemInserted(mData.dataList.size() - 1);
        }
    }

    public void delete(int position) {
        mData.dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void disableItem(int position) {
        ViewHolderBaseSchema data = (ViewHolderBaseSchema) mData.dataList.get(position);
        data.isDisabled = true;
        notifyItemChanged(position);
    }

    public void disableList() {
        for(Object objData : mData.dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            data.isDisabled = true;
            // changed() finds each item's position with indexOf and refreshes that row.
            this.changed(data);
        }
    }

    public boolean validateList()
    {
        boolean isListValidated = true;
        for(Object objData : mData.dataList)
        {
            ViewHolderBaseSchema data = (ViewHolderBaseSchema) objData;
            // Same pass/fail rule as MixedDataListSchema.validateList, but failing rows are also
            // redrawn so their error shows.
            if(!(data.validate() && data.isValid))
            {
                data.showError = true;
                data.setError();
                isListValidated = false;
                this.changed(objData);
            }
        }
        return isListValidated;
    }

    public void changed(Object data) {
        // indexOf compares with equals and returns the first match, or -1 when the item is not in
        // the list.
        int position = mData.dataList.indexOf(data);
        notifyItemChanged(position);
    }

    public void removed(Object data) {
        int position = mData.dataList.indexOf(data);
        // The lookup must happen before the removal, because the position is needed for
        // notifyItemRemoved.
        mData.dataList.remove(position);
        notifyItemRemoved(position);
    }

    public int getItemPosition(Object data) {
        int position = mData.dataList.indexOf(data);
        return position;
    }

    /**
     * Position-based form of changed(Object), for callers that already know the index.
     */
    public void changed(int position) {
        notifyItemChanged(position);
    }


}
