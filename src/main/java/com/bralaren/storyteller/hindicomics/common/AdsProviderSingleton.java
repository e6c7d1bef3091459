/*
 * Keeps one eagerly created instance that initializes the mobile ads SDK and holds two
 * interstitial ads, each reloaded as soon as it is closed. The repetitive ad is driven by a
 * CountDownTimer: when the countdown ends the ad is shown if loaded, otherwise the countdown is
 * re-armed for 15 seconds, and closing the ad reloads it and re-arms for 5 minutes. pauseTimer and
 * resumeTimer cancel and recreate the countdown from the remaining time saved on each tick. The
 * non-repetitive ad appears only when showNonRepetitiveInterstitial is called.
 */
package com.bralaren.storyteller.hindicomics.common;

import android.content.Context;
import android.os.CountDownTimer;

import com.bralaren.storyteller.hindicomics.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdsProviderSingleton {

    /**
     * 300000 ms is 5 minutes, the normal gap between repetitive ads; 15000 ms is the 15-second
     * retry used when no ad has loaded yet.
     */
    private static final long ADS_INTERVAL_LONG = 300000;
    private static final long ADS_INTERVAL_MED = 15000;
    private static final long ADS_INTERVAL_SMALL = 5000;

    /**
     * Created when the class is first used, so AppApplication.getContext() must already return a
     * context before the first getInstance() call.
     */
    private static AdsProviderSingleton singleton = new AdsProviderSingleton();

    private InterstitialAd repetitiveInterstitialAd;
    private InterstitialAd nonRepetitiveInterstitialAd;

    private CountDownTimer mCountDownTimer;

    /**
     * A private Constructor prevents any other
     * class from instantiating.
     */
    private AdsProviderSingleton() {
        Context context = AppApplication.getContext();

        MobileAds.initialize(context,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        repetitiveInterstitialAd = new InterstitialAd(context);
        nonRepetitiveInterstitialAd = new InterstitialAd(context);

        repetitiveInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        nonRepetitiveInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));

        repetitiveInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewRepetitiveInterstitial();
                // Restarts the 5-minute countdown only after the user dismisses the ad, so the gap
                // is measured from closing, not from showing.
                createTimer(ADS_INTERVAL_LONG);
            }
        });

        nonRepetitiveInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewNonRepetitiveInterstitial();
            }
        });

        requestNewRepetitiveInterstitial();
        requestNewNonRepetitiveInterstitial();
    }

    private void requestNewRepetitiveInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        repetitiveInterstitialAd.loadAd(adRequest);
    }

    private void requestNewNonRepetitiveInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        nonRepetitiveInterstitialAd.loadAd(adRequest);
    }

    /**
     * Remaining milliseconds of the current countdown, updated every 50 ms tick and read by
     * resumeTimer.
     */
    private long mTimerMilliseconds;

    private void createTimer(long milliseconds) {
        // Cancelling the previous countdown first keeps at most one timer running, so repeated
        // calls never stack up multiple ad shows.
        if(mCountDownTimer != null)
            mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remember the remaining time so the timer can be resumed
                mTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                showRepetitiveInterstitial();
            }
        };
        mCountDownTimer.start();
    }

    public void startRepetitiveInterstitialAdsTimer() {
        createTimer(ADS_INTERVAL_LONG);
    }

    public void pauseTimer() {
        if(mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * With no saved time (0 before any tick) it falls back to the full 5 minutes; otherwise it
     * continues from where pauseTimer stopped.
     */
    public void resumeTimer() {
        if(mTimerMilliseconds <= 0)
            mTimerMilliseconds = ADS_INTERVAL_LONG;
        createTimer(mTimerMilliseconds);
    }

    public void cancelTimer() {
        if(mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    public void showRepetitiveInterstitial() {
        if (repetitiveInterstitialAd != null && repetitiveInterstitialAd.isLoaded()) {
            repetitiveInterstitialAd.show();
        }
        else {
            // Ad not ready yet: retry in 15 seconds instead of waiting another 5 minutes.
            createTimer(ADS_INTERVAL_MED);
        }
    }

    public void showNonRepetitiveInterstitial() {
        if (nonRepetitiveInterstitialAd != null && nonRepetitiveInterstitialAd.isLoaded()) {
            nonRepetitiveInterstitialAd.show();
        }
    }

    /**
     * Static method
     * Static Factory method to get the Singleton instance of this class.
     */
    public static AdsProviderSingleton getInstance() {
        return singleton;
    }
}
