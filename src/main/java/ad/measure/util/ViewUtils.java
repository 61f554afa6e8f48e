package ad.measure.util;

import android.view.View;

/**
 * View checks for the viewability tracker.
 */
public final class ViewUtils {

    /**
     * A view is visible when its visibility is VISIBLE and it isn't fully transparent. This says
     * nothing of its parents.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0f;
    }
}
