package b.b.a.l.t.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for Glide's DownsampleStrategy under its shrunk name.
 */
public final class l {

    /** DownsampleStrategy.FIT_CENTER, the one Glide's fitCenter() pairs with q. */
    public static final DownsampleStrategy a = DownsampleStrategy.FIT_CENTER;
}
