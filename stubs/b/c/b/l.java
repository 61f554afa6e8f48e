package b.c.b;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for Gson's GsonBuilder as f.E() returns it (the code never names this type); wraps the
 * real builder.
 */
public final class l {

    final GsonBuilder builder;

    public l(GsonBuilder builder) {
        this.builder = builder;
    }

    /** create(). */
    public k a() {
        return new k(builder.create());
    }
}
