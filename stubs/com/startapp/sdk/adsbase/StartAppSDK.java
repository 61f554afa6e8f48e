/*
 * Stand-in for the StartApp SDK's set-up (ad service, not served here): there is no account to
 * start nor consent to send, so both calls do nothing.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
