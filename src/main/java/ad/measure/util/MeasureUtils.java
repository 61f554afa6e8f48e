package ad.measure.util;

import android.content.res.Resources;
import android.view.WindowManager;

import org.json.JSONObject;

/**
 * The screen measures the tracker works with, and its comparison of view data.
 */
public final class MeasureUtils {

    /**
     * Measures the real screen size; set when an ad view is made, null before.
     */
    public static WindowManager windowManager;

    /**
     * Pixels per dp: geometry in the view data is in dp.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * The tracker builds view data always in the same order, so the same tree gives the same text.
     * Nothing (null) is never the same as some data.
     */
    public static boolean isSameJson(JSONObject data, JSONObject other) {
        return other != null && data.toString().equals(other.toString());
    }
}
