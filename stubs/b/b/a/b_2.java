package b.b.a;

import android.content.Context;

import b.b.a.m.l;

import com.bumptech.glide.Glide;

/**
 * Stand-in for Glide's entry class (com.bumptech.glide.Glide) under its shrunk name; it hands on
 * to the real Glide 4.12.0 singleton.
 */
public final class b_2 {

    /** The request-manager lookup of this Glide. */
    public final l f;
    final Glide glide;

    b_2(Glide glide) {
        this.glide = glide;
        this.f = new l(this, glide.getRequestManagerRetriever());
    }

    /** Glide.get(context). */
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    /** Glide.getRetriever(context). */
    public static l c(Context context) {
        return b(context).f;
    }

    /** Glide.with(context). */
    public static h e(Context context) {
        return c(context).f(context);
    }
}
