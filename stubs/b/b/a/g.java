package b.b.a;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import b.b.a.l.r.r;
import b.b.a.p.a_2;
import b.b.a.p.d;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for Glide's RequestBuilder under its shrunk name. It wraps a real RequestBuilder made
 * by the request manager; the options set here go onto it, and v() starts the real load.
 */
public final class g<R> extends a_2<g<R>> {

    /** The model to load, and whether one was set (RequestBuilder's model / isModelSet). */
    public Object F;
    public boolean I;

    /** The manager's as(transcodeClass) makes the real builder, with this same Glide and context. */
    public g(b_2 glide, h requestManager, Class<R> transcodeClass, Context context) {
        this.o = requestManager.manager.as(transcodeClass);
    }

    /** listener(): the shrunk listener gets each outcome Glide reports for this load. */
    public g<R> w(d<R> listener) {
        o = builder().listener(new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
                                        boolean isFirstResource) {
                return listener.a(e == null ? null : new r(e), model, new b.b.a.p.h.h<>(target),
                        isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return listener.b(resource, model, new b.b.a.p.h.h<>(target),
                        new b.b.a.l.a_2(dataSource), isFirstResource);
            }
        });
        return this;
    }

    /** into(ImageView). Without a model Glide throws, as the real builder does. */
    public void v(ImageView view) {
        RequestBuilder<R> builder = builder();
        if (I) builder = builder.load(F);
        scaleOnly(builder).into(view);
    }

    @SuppressWarnings("unchecked")
    private RequestBuilder<R> builder() {
        return (RequestBuilder<R>) o;
    }
}
