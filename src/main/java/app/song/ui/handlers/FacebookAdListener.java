/*
 * Handles Facebook interstitial events for an AdManager: it hides the loading dialog when the ad
 * is displayed or fails and opens the song player once the ad is dismissed. Load, click and
 * impression events are ignored.
 */
package app.song.ui.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {

    public final AdManager manager;

    public FacebookAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        manager.dismissProgress();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        openPlayer();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On error the player is not opened here.
        manager.dismissProgress();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void openPlayer() {
        manager.openPlayer();

    }
}
