// Stand-in for the YouTube Android Player API's facts about the YouTube app (not served): its
// package name and its store page.
package b.c.a.d.a.g;

import android.content.Context;
import android.net.Uri;

public class u {
    /** The store page of an app, given its package as the "id" parameter. */
    public static final Uri a = Uri.parse("market://details");

    /** The package of the YouTube app that plays for context's player views. */
    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
