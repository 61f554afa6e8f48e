/*
 * Stand-in for the StartApp SDK's ad type (ad service, not served here): what the display
 * listener callbacks name; StartAppAd is one.
 */
package com.startapp.sdk.adsbase;

public interface Ad {
}
