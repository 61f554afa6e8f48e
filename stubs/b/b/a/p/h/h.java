package b.b.a.p.h;

import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for Glide's Target under its shrunk name, handed to the shrunk listener; it carries the
 * real target of the load.
 */
public final class h<R> {

    public final Target<R> a;

    public h(Target<R> target) {
        this.a = target;
    }
}
