/*
 * Reads the theme's actionBarSize attribute and returns it in whole pixels, or 0 when the theme
 * does not set it.
 */
package com.bralaren.storyteller.baselibrary.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.bralaren.storyteller.baselibrary.R;

public class UIUtils {

    public static int calculateActionBarSize(Context context) {
        TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int size = (int) attributes.getDimension(0, 0);
        // Returns the TypedArray for reuse; this must come after the value has been read.
        attributes.recycle();
        return size;
    }
}
