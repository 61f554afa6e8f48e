/*
 * Stand-in for the SafeDK SDK-monitoring library's brand-safety hook (SDK service, not served
 * here): SafeDK reports an intent started from an SDK's screen as a possible ad click; with no
 * service here, the click is only logged.
 */
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

public class BrandSafetyUtils {

    public static void detectAdClick(Intent intent, String sdkPackage) {
        Logger.d("SafeDK-BrandSafety|" + sdkPackage + " starts " + intent);
    }
}
