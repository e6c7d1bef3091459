/*
 * Callback contract for reporting a click on an item, with its position, data and user action.
 */
package com.bralaren.storyteller.hindicomics.framework;

import android.view.View;

import com.bralaren.storyteller.hindicomics.viewholders.ViewHolderBase;

public interface OnItemClickListener {
    /**
     * viewData is typed as Object, so implementations must cast it before using it.
     */
    void onItemClick(View view, int position, Object viewData, ViewHolderBase.UserActions userAction);
}
