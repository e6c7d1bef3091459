/*
 * Stand-in for Google Mobile Ads (Play Services is not served): no network, no real ads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed here; the real AdListener has more callbacks.
     */
    public void onAdClosed() {
    }
}
