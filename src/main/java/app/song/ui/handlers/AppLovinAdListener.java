/*
 * Reacts to MAX interstitial events for an AdManager: it hides the loading dialog when the ad
 * shows or fails to show, reloads after the ad closes, and retries failed loads with growing
 * delays tracked by the manager's failedLoads counter.
 */
package app.song.ui.handlers;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public class AppLovinAdListener implements MaxAdListener {

    public final AdManager manager;

    public AppLovinAdListener(AdManager manager){
        this.manager = manager;
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        manager.dismissProgress();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        manager.dismissProgress();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloading right after close keeps an ad ready for the next count 6 call.
        manager.maxAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError e) {
        // Interstitial ad failed to load; retry with exponential backoff
        ++manager.failedLoads;
        // The delay doubles per failure and is capped at 2^6 seconds: one failure waits 2 s, three
        // wait 8 s, six or more wait 64 s.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, manager.failedLoads)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.maxAd.loadAd();
            }
        }, retryDelay);

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A success resets the backoff so the next failure starts again at 2 s.
        manager.failedLoads = 0;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

}
