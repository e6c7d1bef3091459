/*
 * Callback interface that reports a changed item with its view and position.
 */
package com.bralaren.storyteller.baselibrary.framework;

import android.view.View;

public interface OnItemChangedListener {

    void onItemChanged(View view, int position, Object item);

}
