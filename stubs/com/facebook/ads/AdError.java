/*
 * Stand-in for Facebook Audience Network's error (ad service, not served here). The app's
 * listener only receives it.
 */
package com.facebook.ads;

public class AdError {
}
