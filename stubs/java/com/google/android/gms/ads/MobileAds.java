/*
 * Stand-in for Google Mobile Ads (Play Services is not served): no network, no real ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
