package b.b.a.p;

import androidx.annotation.Nullable;

import b.b.a.l.r.r;
import b.b.a.p.h.h;

/**
 * Stand-in for Glide's RequestListener under its shrunk name. g.w() bridges the real listener's
 * calls to it: a() on a failed load, b() when the resource is ready. Returning true tells Glide
 * the target was handled.
 */
public interface d<R> {

    boolean a(@Nullable r e, Object model, h<R> target, boolean isFirstResource);

    boolean b(R resource, Object model, h<R> target, b.b.a.l.a_2 dataSource, boolean isFirstResource);
}
