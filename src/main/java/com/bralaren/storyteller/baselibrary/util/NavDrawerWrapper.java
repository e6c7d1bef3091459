/*
 * Holds the activity, drawer listener, selected item and toolbar it is given, and lets the
 * listener be replaced later. The static helpers return and test the sentinel -1, which marks no
 * valid item.
 */
package com.bralaren.storyteller.baselibrary.util;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Holds the navigation drawer of an activity that has one.
 */
public class NavDrawerWrapper {
    private static final int INVALID_ITEM = -1;

    private Activity mActivity;
    private NavDrawerListener mNavDrawerListener;
    private int mSelfItem;
    private Toolbar mToolbar;

    public interface NavDrawerListener {
        void onNavDrawerStateChanged(boolean isOpen, boolean isAnimating);
    }

    public NavDrawerWrapper(Activity activity, NavDrawerListener listener, int selfItem,
                            Toolbar toolbar) {
        mActivity = activity;
        mNavDrawerListener = listener;
        mSelfItem = selfItem;
        mToolbar = toolbar;
    }

    public void setNavDrawerListener(NavDrawerListener listener) {
        mNavDrawerListener = listener;
    }

    public static int getInvalidItem() {
        return INVALID_ITEM;
    }

    /**
     * Compares only against -1, so every other value, including other negative numbers, counts as
     * valid.
     */
    public static boolean isInvalidItem(int item) {
        return item == INVALID_ITEM;
    }
}
