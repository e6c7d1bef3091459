/*
 * Defines what a list row's view holder offers its adapter: binding data at a position, taking
 * click and change listeners, toggling selection and hearing when a holder is recycled.
 */
package com.bralaren.storyteller.hindicomics.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bralaren.storyteller.baselibrary.framework.OnItemChangedListener;
import com.bralaren.storyteller.hindicomics.framework.OnItemClickListener;

public interface IViewHolder {
    void onBind(Context context, int position, Object data);

    void setOnItemClickListener(OnItemClickListener itemClickListener);

    void setOnItemChangedListener(OnItemChangedListener itemChangedListener);

    void setSelected(boolean status);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
