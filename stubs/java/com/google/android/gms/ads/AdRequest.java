/*
 * Stand-in for Google Mobile Ads (Play Services is not served): no network, no real ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * No setters here, unlike the real Builder.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
