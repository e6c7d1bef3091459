/*
 * Stores the application context in a static field when the app starts, so code without a Context
 * can reach it through getContext.
 */
package com.bralaren.storyteller.hindicomics.common;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
