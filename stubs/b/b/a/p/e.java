package b.b.a.p;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's RequestOptions under its shrunk name; wraps a real RequestOptions.
 */
public final class e extends a_2<e> {

    e(RequestOptions options) {
        this.o = options;
    }

    /** RequestOptions.diskCacheStrategyOf(strategy). */
    public static e s(DiskCacheStrategy strategy) {
        return new e(RequestOptions.diskCacheStrategyOf(strategy));
    }
}
