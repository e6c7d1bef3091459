/*
 * Groups unrelated static helpers for network state, hiding the keyboard, Gson parsing into a
 * given type, screen width in pixels and a null-or-empty string test.
 */
package com.bralaren.storyteller.baselibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 puts no restriction on the hide; the view only supplies the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static <T> T fromJson(String json, Type type) {
        // Builds a new Gson on each call. T is inferred at the call site, so a result that does
        // not match type fails with a ClassCastException there.
        return new Gson().fromJson(json, type);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
