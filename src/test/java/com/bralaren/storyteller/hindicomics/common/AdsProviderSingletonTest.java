/*
 * Checks the repeating interstitial timer of the ads singleton by reading its private fields
 * through reflection. Finishing the timer with a loaded ad restarts the long timer, and finishing
 * it with an unloaded ad schedules a shorter wait. The singleton is shared across tests, so the
 * test restores the original ad and cancels the timer when done.
 */
package com.bralaren.storyteller.hindicomics.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.CountDownTimer;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsProviderSingletonTest {

    private static CountDownTimer timer(AdsProviderSingleton ads) {
        // The timer is replaced on each round, so it is read again after every step.
        return ReflectionHelpers.getField(ads, "mCountDownTimer");
    }

    @Test
    public void timerShowsALoadedAdOrWaitsTheMediumInterval() {
        AdsProviderSingleton ads = AdsProviderSingleton.getInstance();
        InterstitialAd ad = ReflectionHelpers.getField(ads, "repetitiveInterstitialAd");
        ads.startRepetitiveInterstitialAdsTimer();
        CountDownTimer first = timer(ads);
        // 300000 ms is five minutes.
        assertEquals(300000, shadowOf(first).getMillisInFuture());

        // the loaded ad is shown; closing it loads the next and starts the long timer again
        shadowOf(first).invokeFinish();
        CountDownTimer afterAd = timer(ads);
        // A new timer object, not a restart of the first.
        assertNotSame(first, afterAd);
        assertEquals(300000, shadowOf(afterAd).getMillisInFuture());
        assertTrue(shadowOf(afterAd).hasStarted());
        assertTrue(ad.isLoaded());

        // A fresh InterstitialAd has loaded nothing, which sends the timer down the waiting
        // branch.
        ReflectionHelpers.setField(ads, "repetitiveInterstitialAd",
                new InterstitialAd(RuntimeEnvironment.getApplication()));
        try {
            shadowOf(afterAd).invokeFinish();
            // 15000 ms, fifteen seconds, is the interval used while no ad is loaded.
            assertEquals(15000, shadowOf(timer(ads)).getMillisInFuture());
        } finally {
            // Restores the original ad and stops the timer even if an assertion fails, so later
            // tests find the singleton as it was.
            ReflectionHelpers.setField(ads, "repetitiveInterstitialAd", ad);
            ads.cancelTimer();
        }
    }
}
