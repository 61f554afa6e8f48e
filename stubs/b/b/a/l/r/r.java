package b.b.a.l.r;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stand-in for Glide's GlideException under its shrunk name, handed to the shrunk listener; the
 * real exception of the failed load is its cause.
 */
public final class r extends Exception {

    public r(GlideException cause) {
        super(cause.getMessage(), cause);
    }
}
