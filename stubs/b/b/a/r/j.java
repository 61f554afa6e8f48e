package b.b.a.r;

import com.bumptech.glide.util.Util;

/**
 * Stand-in for Glide's Util under its shrunk name.
 */
public final class j {

    /** Util.isOnBackgroundThread(). */
    public static boolean g() {
        return Util.isOnBackgroundThread();
    }
}
