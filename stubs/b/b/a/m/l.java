package b.b.a.m;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import b.b.a.b_2;
import b.b.a.h;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for Glide's RequestManagerRetriever under its shrunk name. The request managers come
 * from the real retriever; the two maps and the fragment walks are the scratch space a caller uses
 * to find the fragment that holds a view.
 */
public final class l {

    /** Views of support fragments, filled by c(). */
    public final ArrayMap<View, Fragment> f = new ArrayMap<>();
    /** Views of framework fragments, filled by b(). */
    public final ArrayMap<View, android.app.Fragment> g = new ArrayMap<>();
    final b_2 glide;
    final RequestManagerRetriever retriever;

    public l(b_2 glide, RequestManagerRetriever retriever) {
        this.glide = glide;
        this.retriever = retriever;
    }

    /** The activity a context wraps, or null. */
    public static Activity a(Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return a(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /** Puts the view of each fragment, and of their child fragments, into result. */
    public static void c(Collection<Fragment> fragments, Map<View, Fragment> result) {
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment == null || fragment.getView() == null) continue;
            result.put(fragment.getView(), fragment);
            c(fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    /**
     * The same for framework fragments. Before Android O their manager cannot list them, so none is
     * found and the activity's manager serves the view.
     */
    public void b(android.app.FragmentManager manager, ArrayMap<View, android.app.Fragment> result) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        for (android.app.Fragment fragment : manager.getFragments()) {
            if (fragment.getView() == null) continue;
            result.put(fragment.getView(), fragment);
            b(fragment.getChildFragmentManager(), result);
        }
    }

    /**
     * The manager of a framework fragment. Glide's own get(fragment) looks up the same child
     * manager and visibility that the caller passes.
     */
    @SuppressWarnings("deprecation")
    public h d(Context context, android.app.FragmentManager manager, android.app.Fragment fragment,
               boolean isParentVisible) {
        return new h(glide, retriever.get(fragment), context);
    }

    public h e(Activity activity) {
        return new h(glide, retriever.get(activity), activity);
    }

    public h f(Context context) {
        return new h(glide, retriever.get(context), context);
    }

    public h g(FragmentActivity activity) {
        return new h(glide, retriever.get(activity), activity);
    }

    /** The manager of a support fragment; as d(), the real get(fragment) does the lookup. */
    public h k(Context context, FragmentManager manager, Fragment fragment, boolean isParentVisible) {
        return new h(glide, retriever.get(fragment), context);
    }
}
