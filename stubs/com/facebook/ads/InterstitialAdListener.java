/*
 * Stand-in for Facebook Audience Network's interstitial listener (ad service, not served here):
 * the callbacks InterstitialAd reports its loads and shows to.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
