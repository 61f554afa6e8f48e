/*
 * Stand-in for the SafeDK SDK-monitoring library's touch hook (SDK service, not served here):
 * SafeDK matches an SDK screen's touches to ad clicks; with no service here, a touch records
 * nothing.
 */
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public class DetectTouchUtils {

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }
}
