package b.b.a.l.r;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide's DiskCacheStrategy under its shrunk name.
 */
public final class k {

    /** DiskCacheStrategy.NONE, which Glide's load(Drawable) applies: a drawable is not cached. */
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
}
