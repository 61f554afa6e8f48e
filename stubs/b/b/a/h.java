package b.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's RequestManager under its shrunk name; loads go to the real RequestManager
 * found for a context, activity or fragment.
 */
public final class h {

    /** The Glide this manager belongs to. */
    public final b_2 a;
    /** The context the manager was looked up for. */
    public final Context b_4;
    final RequestManager manager;

    public h(b_2 glide, RequestManager manager, Context context) {
        this.a = glide;
        this.manager = manager;
        this.b_4 = context;
    }

    /** load(String): a Drawable request for the given address. */
    public g<Drawable> j(String url) {
        g<Drawable> request = new g<>(a, this, Drawable.class, b_4);
        request.F = url;
        request.I = true;
        return request;
    }
}
