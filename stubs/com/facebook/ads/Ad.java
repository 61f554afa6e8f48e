/*
 * Stand-in for Facebook Audience Network's ad type (ad service, not served here): what the
 * listener callbacks name; InterstitialAd is one.
 */
package com.facebook.ads;

public interface Ad {
}
