package b.b.a.l.t.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Stand-in for Glide's FitCenter transformation under its shrunk name: the real one.
 */
public class q extends FitCenter {
}
