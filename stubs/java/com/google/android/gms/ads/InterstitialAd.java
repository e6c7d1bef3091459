/*
 * Stand-in for Google Mobile Ads (Play Services is not served): no network, no real ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * loadAd makes the ad loaded at once; show() unloads it and closes it straight away.
 */
public class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mIsLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        mIsLoaded = true;
    }

    public boolean isLoaded() {
        return mIsLoaded;
    }

    public void show() {
        mIsLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
