package b.b.a.p;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.lang.reflect.Field;

/**
 * Stand-in for Glide's BaseRequestOptions under its shrunk name. Each option goes onto the real
 * options object it wraps (a RequestOptions, or the RequestBuilder of a request).
 */
public abstract class a_2<T extends a_2<T>> {

    protected BaseRequestOptions<?> o;
    /** Glide's isScaleOnlyOrNoTransform: the transformation only scales. */
    public boolean y;

    /** apply(): takes over the options set on the other. */
    public T a(a_2<?> other) {
        o = o.apply(other.o);
        return self();
    }

    /** override(width, height). */
    public T h(int width, int height) {
        o = o.override(width, height);
        return self();
    }

    /** placeholder(resourceId). */
    public T i(int resourceId) {
        o = o.placeholder(resourceId);
        return self();
    }

    /** error(resourceId). */
    public T e(int resourceId) {
        o = o.error(resourceId);
        return self();
    }

    /** transform(strategy, transformation): downsample with the one, then apply the other. */
    public T p(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        o = o.downsample(strategy).transform(transformation);
        return self();
    }

    /** Hands y on to the real options, whose flag has no public setter. */
    protected <O extends BaseRequestOptions<?>> O scaleOnly(O options) {
        if (!y) return options;
        try {
            Field flag = BaseRequestOptions.class.getDeclaredField("isScaleOnlyOrNoTransform");
            flag.setAccessible(true);
            flag.setBoolean(options, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return options;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
