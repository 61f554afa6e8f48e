/*
 * Stand-in for the SafeDK SDK-monitoring library's logger (SDK service, not served here): hands
 * each line on to android.util.Log. The text before the first '|' is the tag.
 */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        int bar = message.indexOf('|');
        if (bar < 0) {
            Log.d("SafeDK", message);
        } else {
            Log.d(message.substring(0, bar), message.substring(bar + 1));
        }
    }
}
