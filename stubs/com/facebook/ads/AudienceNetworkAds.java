/*
 * Stand-in for Facebook Audience Network's set-up (ad service, not served here): there is no
 * network to set up, so initialize does nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
