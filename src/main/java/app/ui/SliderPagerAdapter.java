package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import b.b.a.g;
import b.b.a.h;
import b.b.a.l.r.k;
import b.b.a.l.t.c.q;
import b.b.a.m.l;
import b.b.a.r.j;
import app.song.ui.handlers.ItemClickListener;
import app.song.ui.handlers.SongListAdapter;
import app.song.ui.handlers.ThumbnailItem;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

/**
 * Pager adapter that recycles view holders: destroyed pages are queued and reused by
 * instantiateItem. Binding casts this to SongListAdapter, so that is the only subclass it works
 * for.
 */
public abstract class SliderPagerAdapter<VH extends SliderPagerAdapter.ViewHolder> extends PagerAdapter {

    public Queue<VH> recycledHolders = new LinkedList<>();
    public SliderHost host;

    @Override
    @SuppressWarnings("unchecked")
    public final void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        VH viewHolder = (VH) object;
        container.removeView(viewHolder.itemView);
        // A queued holder keeps its old views and listener, so instantiateItem must fully rebind
        // it.
        recycledHolders.add(viewHolder);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A queued holder is reused when one is available. Only an empty queue inflates a new
        // layout.
        ViewHolder vh = recycledHolders.poll();
        Fragment fragment = null;
        android.app.Fragment frameworkFragment = null;
        if (vh == null) {
            SongListAdapter adapter = (SongListAdapter) this;
            // Inflated without a parent; the addView below attaches it.
            View itemView = LayoutInflater.from(container.getContext()).inflate(2131492931, null);
            vh = adapter.new ItemHolder(itemView);
        }
        container.addView(vh.itemView);

        SongListAdapter adapter = (SongListAdapter) this;
        SongListAdapter.ItemHolder itemHolder = (SongListAdapter.ItemHolder) vh;
        // Throws if the list has no item at this position. A null item fails at requireNonNull.
        ThumbnailItem item = adapter.items.get(position);
        TextView titleView = itemHolder.titleView;
        Objects.requireNonNull(item);
        // Title state is reset because a recycled holder may still show a previous page's text.
        titleView.setText(null);
        itemHolder.titleView.setTextSize(16.0F);
        itemHolder.titleView.setTextColor(-1);

        // Picks the request manager of the fragment or activity that holds the view
        View target = itemHolder.itemView2;
        l retriever = b.b.a.b_2.c(target.getContext());
        Objects.requireNonNull(retriever);
        h requestManager;
        // When j.g() holds, the application context is used and no enclosing fragment is looked
        // up.
        if (j.g()) {
            requestManager = retriever.f(target.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(target.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = l.a(target.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is cleared before filling and again after the walk, so it never
                    // keeps views between binds.
                    retriever.f.clear();
                    l.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    // Walks up from the view toward the content root and stops at the first view
                    // mapped to a fragment. It also stops when the parent is not a View.
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        fragment = retriever.f.get(target);
                        if (fragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    if (fragment != null) {
                        // A detached or destroyed fragment has no context and throws here.
                        Objects.requireNonNull(fragment.getContext(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (j.g()) {
                            requestManager = retriever.f(fragment.getContext().getApplicationContext());
                        } else {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
                        }
                    } else {
                        // No enclosing fragment, so the activity itself is used.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    retriever.g.clear();
                    retriever.b(activity.getFragmentManager(), retriever.g);
                    View content = activity.findViewById(android.R.id.content);
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        frameworkFragment = retriever.g.get(target);
                        if (frameworkFragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g.clear();
                    if (frameworkFragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        if (frameworkFragment.getActivity() == null) {
                            // A framework fragment found in the walk must already be attached, or
                            // binding fails.
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!j.g()) {
                            android.app.FragmentManager childFragmentManager = frameworkFragment.getChildFragmentManager();
                            requestManager = retriever.d(frameworkFragment.getActivity(), childFragmentManager, frameworkFragment, frameworkFragment.isVisible());
                        } else {
                            requestManager = retriever.f(frameworkFragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // No activity can be found for this context, so the application context is used.
                requestManager = retriever.f(target.getContext().getApplicationContext());
            }
        }

        Drawable drawable = item.icon;
        Objects.requireNonNull(requestManager);
        g builder = new g(requestManager.a, requestManager, Drawable.class, requestManager.b_4);
        builder.F = drawable;
        builder.I = true;
        b.b.a.p.a_2 options = builder.a(b.b.a.p.e.s(k.a));
        Objects.requireNonNull(options);
        b.b.a.p.a_2 scaledOptions = options.p(b.b.a.l.t.c.l.a, new q());
        scaledOptions.y = true;
        ((g) scaledOptions).v(itemHolder.thumbnail);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // page.
        itemHolder.itemView2.setOnClickListener(new ItemClickListener(adapter));

        return vh;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        @SuppressWarnings("unchecked") VH viewHolder = (VH) object;
        // A page belongs to a holder only when its itemView is that exact view instance.
        return viewHolder.itemView == view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Only when the host's k flag is set is its i refreshed and h moved back to position 0.
        if (host != null && ((SliderView) host).k) {
            ((SliderView) host).i.notifyDataSetChanged();
            ((SliderView) host).h.u(0, false);
        }
    }

    @Override
    public int getItemPosition(Object obj) {
        // Every page is reported as gone, so a data change destroys and re-creates all of them
        // through the recycle queue.
        return POSITION_NONE;
    }

    public interface SliderHost {

    }

    public static abstract class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

    }

}
