/*
 * Stand-in for the Unity Ads SDK (ad service, not served here): initialize keeps the application
 * context in ClientProperties. The SDK loads each placement itself, and again after each show;
 * here every load succeeds at once with no content, so a placement is ready from initialize on
 * and a show displays nothing.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.core.properties.ClientProperties;

public class UnityAds {

    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        ClientProperties.setApplicationContext(context.getApplicationContext());
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
    }
}
