/*
 * Pager adapter over a list of ThumbnailItem whose page count is the list size; ItemHolder caches
 * each page's thumbnail, title and root view. items starts empty, so getCount returns 0 until
 * items are added.
 */
package app.song.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;

import java.util.ArrayList;
import java.util.List;

public class SongListAdapter extends app.ui.SliderPagerAdapter<SongListAdapter.ItemHolder> {
    public Context context;
    public List<ThumbnailItem> items = new ArrayList<>();

    public SongListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Looks up the thumbnail and title views once per row and keeps the row view as contentView.
     */
    public final class ItemHolder extends app.ui.SliderPagerAdapter.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public View contentView;

        public ItemHolder(View view) {
            super(view);
            // Each lookup returns null if the row layout lacks the matching id.
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.titleView = (TextView) view.findViewById(R.id.item_title);
            this.contentView = view;
        }
    }
}
