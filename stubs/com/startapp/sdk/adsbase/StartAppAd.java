/*
 * Stand-in for the StartApp SDK's interstitial (ad service, not served here): a load succeeds at
 * once with no content; a show reports displayed, then hidden, to its listener and leaves the ad
 * unloaded; a show with nothing loaded reports not displayed.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd implements Ad {

    private boolean loaded;

    public StartAppAd(Context context) {
    }

    // No splash screen is shown here, so there is none to turn off.
    public static void disableSplash() {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(AdDisplayListener listener) {
        if (!loaded) {
            if (listener != null) {
                listener.adNotDisplayed(this);
            }
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        }
    }
}
