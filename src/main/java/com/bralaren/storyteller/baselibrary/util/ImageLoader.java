/*
 * Stores the context given at construction and has no other behavior.
 */
package com.bralaren.storyteller.baselibrary.util;

import android.content.Context;

public class ImageLoader {
    private Context mContext;

    public ImageLoader(Context context) {
        mContext = context;
    }
}
