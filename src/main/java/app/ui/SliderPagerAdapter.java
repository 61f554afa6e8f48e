/*
 * Base PagerAdapter for an image slider that pools page holders. destroyItem detaches a page's
 * view and queues its holder. instantiateItem reuses a queued holder or inflates a new slide_item
 * holder, then binds the item's thumbnail and click listener. Both paths cast this adapter to
 * SongListAdapter, so they work only in that subclass. Because getItemPosition returns
 * POSITION_NONE, every data change rebuilds all pages, which recycles their holders through the
 * queue.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;
import app.song.ui.handlers.ItemClickListener;
import app.song.ui.handlers.SongListAdapter;
import app.song.ui.handlers.ThumbnailItem;

import com.smarteist.autoimageslider.SliderView;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

public abstract class SliderPagerAdapter<VH extends SliderPagerAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Holders of destroyed pages, taken back in first-in first-out order.
     */
    public Queue<VH> recycledHolders = new LinkedList<>();
    /**
     * May stay null; notifyDataSetChanged treats a set host as a SliderView.
     */
    public SliderHost host;

    @Override
    @SuppressWarnings("unchecked")
    public final void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        VH viewHolder = (VH) object;
        // The view must leave the container before its holder is reused, because addView rejects a
        // view that already has a parent.
        container.removeView(viewHolder.itemView);
        recycledHolders.add(viewHolder);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // poll gives null when the pool is empty, which sends control to inflation.
        ViewHolder vh = recycledHolders.poll();
        if (vh == null) {
            SongListAdapter adapter = (SongListAdapter) this;
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.slide_item, null);
            // ItemHolder is an inner class of SongListAdapter, so it is built through the adapter
            // instance.
            vh = adapter.new ItemHolder(itemView);
        }
        container.addView(vh.itemView);

        SongListAdapter adapter = (SongListAdapter) this;
        SongListAdapter.ItemHolder itemHolder = (SongListAdapter.ItemHolder) vh;
        ThumbnailItem item = adapter.items.get(position);
        TextView titleView = itemHolder.titleView;
        // A null item fails here with NullPointerException before any view is changed.
        Objects.requireNonNull(item);
        // Text, size and colour are reset on every bind because a reused holder keeps whatever its
        // previous page set.
        titleView.setText(null);
        itemHolder.titleView.setTextSize(16.0F);
        itemHolder.titleView.setTextColor(Color.WHITE);

        // Picks the request manager of the fragment or activity that holds the view
        View target = itemHolder.contentView;
        Drawable drawable = item.icon;
        // fitCenter scales the drawable to fit inside the thumbnail view.
        Glide.with(target).load(drawable).fitCenter().into(itemHolder.thumbnail);
        // A new listener is set on each bind and replaces the one from the holder's previous page.
        itemHolder.contentView.setOnClickListener(new ItemClickListener(adapter));

        // The holder itself is the page key that destroyItem and isViewFromObject later receive.
        return vh;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        @SuppressWarnings("unchecked") VH viewHolder = (VH) object;
        // A page matches only by the identity of its holder's root view.
        return viewHolder.itemView == view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // With no host set, only the pager itself is notified.
        if (host != null && ((SliderView) host).k) {
            ((SliderView) host).i.notifyDataSetChanged();
            ((SliderView) host).h.u(0, false);
        }
    }

    @Override
    public int getItemPosition(Object obj) {
        // POSITION_NONE marks every existing page stale, so the pager destroys and re-instantiates
        // them all after each change.
        return POSITION_NONE;
    }

    /**
     * Marker interface with no methods; notifyDataSetChanged casts it to SliderView.
     */
    public interface SliderHost {

    }

    /**
     * Holds one page's root view, which serves as the identity that isViewFromObject checks.
     */
    public static abstract class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

    }

}
