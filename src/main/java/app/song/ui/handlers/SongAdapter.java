/*
 * Shows songs as RecyclerView rows, each with a Glide-loaded thumbnail and a popup menu. It
 * filters rows by title and opens a play dialog when a row is tapped. items is the live list the
 * rows read. The filter rebuilds that list in place from the allItems copy, and view holders share
 * the same list object, so they see filtered contents without being rebuilt. onCreateViewHolder
 * sets favouritesStore, which the row menu and SongMenuListener read. playSong hands the chosen
 * song to PlaySongClickListener.
 */
package app.song.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;
import app.prefs.SongStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;

import java.util.ArrayList;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter implements Filterable {

    public Context mContext;
    /**
     * Layout id passed on to the play listener; rows themselves always inflate single_recycle_row.
     */
    public int mlayout;
    /**
     * A copy of items as the adapter was given them, before any filter; null with a null list.
     */
    public ArrayList<SongParcel> allItems;
    /**
     * Only its size is read here, as the row count.
     */
    public final ArrayList<Object> extras;
    public SongStore favouritesStore;
    public AdManager adManager;
    /**
     * Thumbnail URL of the latest play dialog, rebuilt from the song id in each playSong call.
     */
    public String lastUrl;

    public SongAdapter(ArrayList<SongParcel> items, Context context, ArrayList<Object> extras, int layoutId, AdManager adManager) {
        // Kept by reference, so the filter's clear-and-refill also changes the caller's list.
        this.items = items;
        this.allItems = items != null ? new ArrayList<>(items) : null;
        this.mContext = context;
        this.extras = extras;
        this.mlayout = layoutId;
        this.adManager = adManager;
    }

    /**
     * The list rows are bound from; publishResults replaces its contents, never the list object.
     */
    public ArrayList<SongParcel> items;

    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Same list object as the adapter's items, so filtering shows up here too.
         */
        public ArrayList<SongParcel> items;
        public ImageView thumbnail;
        public TextView titleView;
        public TextView subtitleView;
        public ImageButton menuButton;

        @SuppressWarnings("WeakerAccess")
        public SongViewHolder(View view, Context context, ArrayList<SongParcel> items) {
            super(view);
            this.items = items;
            thumbnail = (ImageView) view.findViewById(R.id.tThumbnail);
            titleView = (TextView) view.findViewById(R.id.tVideoTitle);
            subtitleView = (TextView) view.findViewById(R.id.tVideoDescription);
            // The menu button is found under the id tVideoDescription2.
            menuButton = (ImageButton) view.findViewById(R.id.tVideoDescription2);
            // A tap anywhere on the row goes to onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the song at the holder's current adapter position, not the position it was
            // bound at.
            SongParcel song = items.get(getAdapterPosition());
            playSong(song.id, song.title, getAdapterPosition(), items, song.description, mlayout);

        }

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<SongParcel> filteredList = new ArrayList<>();

            // A null or empty query restores every original item.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Lowercased and trimmed, so the query "  Lavani " matches the title "Old lavani
                // songs" by substring.
                String filterPattern = constraint.toString().toLowerCase().trim();
                // Scans allItems, so a shorter query finds again what a longer one dropped.
                for (SongParcel item : allItems) {
                    if (item.title.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. It mutates items in place and redraws every row.
            items.clear();
            items.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        // The row count is the size of extras, or 0 when extras is null; onBindViewHolder uses
        // each position as an index into items.
        return extras != null ? extras.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((SongViewHolder) holder).titleView.setText(items.get(position).title);
        ((SongViewHolder) holder).subtitleView.setText(items.get(position).description);
        final String songUrl = items.get(position).imageUrl;

        // Decodes to 320×180 and shows default_thumb while loading and on failure.
        RequestBuilder<Drawable> request = Glide.with(mContext).load(songUrl).override(320, 180)
                .placeholder(R.drawable.default_thumb)
                .error(R.drawable.default_thumb);
        request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply the error drawable itself; the false in
                        // onResourceReady likewise lets it set the image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
        request.into(((SongViewHolder) holder).thumbnail);

        ((SongViewHolder) holder).menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongParcel song = items.get(position);
                // The position captured when the row was bound is the one used, even if items has
                // changed since.
                final int mposition = position;
                PopupMenu pm = new PopupMenu(v.getContext(), v);
                pm.getMenuInflater().inflate(R.menu.cell_menu, pm.getMenu());
                MenuItem fav = pm.getMenu().findItem(R.id.fav);
                // The title becomes "Remove Favourite" only when it reads "Set Favourite" and
                // favouritesStore holds the song id; otherwise it is set to "Set Favourite".
                // SongMenuListener picks add or remove from this text.
                if (fav.getTitle().equals("Set Favourite")&&(favouritesStore.containsSong(items.get(mposition).id)==true)) {
                    fav.setTitle("Remove Favourite");
                }else {
                    fav.setTitle("Set Favourite");
                }
                pm.setOnMenuItemClickListener(new SongMenuListener(SongAdapter.this,mposition));
                pm.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder rebuilds favouritesStore over the preferences file named by
        // preferences_name, so menus read the store made by the most recent holder.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getResources().getString(R.string.preferences_name),
                Context.MODE_PRIVATE);
        Prefs prefs = new Prefs(sharedPreferences);
        favouritesStore = new SongStore(prefs);
        // Holders get the adapter's own items list, not a copy.
        return new SongViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.single_recycle_row, parent, false), mContext, items);
    }

    /**
     * Shows a dialog with the song's title and thumbnail and a button that plays it.
     */
    private void playSong(String id, String title, int position, ArrayList<SongParcel> videos, String description, final int layoutId) {
        // mContext must be an Activity. Otherwise the cast throws, the catch prints the message,
        // and no dialog appears.
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            // Inflate and set the layout for the dialog
            Activity activity = (Activity) mContext;
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View dialogView;
            ImageView image = null;
            Button button = null;

            // Below API 23 the dialog body is built in code inside directvidoplay1's test layout.
            // From API 23 on, directvidoplay already holds the title, image and play button.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.directvidoplay1, viewGroup, false);
                LinearLayout layout = (LinearLayout) dialogView.findViewById(R.id.test);
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextSize(18);
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                    textView.setTextAppearance(mContext,
                            android.R.style.TextAppearance_DeviceDefault_Medium);
                } else {
                    textView.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);
                }
                textView.setText(title);
                layout.addView(textView);

                image = new ImageView(activity);
                // The image is 300×300 pixels, with 10 px side margins and 20 px top and bottom
                // margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 300);
                layoutParams.setMargins(10, 20, 10, 20);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                image.setLayoutParams(layoutParams);
                layout.addView(image);


                button = new Button(activity);
                button.setText("Play");
                button.setWidth(200);
                button.setTextSize(18);
                button.setTextColor(Color.parseColor("#FFFFFF"));
                button.setGravity(Gravity.CENTER_HORIZONTAL);
                button.setBackgroundResource(R.drawable.shape);
                layout.addView(button);

            } else {
                dialogView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.directvidoplay, viewGroup, false);
                TextView textView = (TextView) dialogView.findViewById(R.id.title);
                textView.setText(title);
                image = (ImageView) dialogView.findViewById(R.id.m_image_view);
                button = (Button) dialogView.findViewById(R.id.play);

            }
            lastUrl = "http://img.youtube.com/vi/" + id + "/0.jpg";
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(lastUrl).placeholder(R.drawable.default_thumb).error(R.drawable.default_thumb);
            // The request listener receives this adapter.
            thumbnailRequest.listener(new ImageRequestListener(this));
            thumbnailRequest.into(image);
            alertDialog.setView(dialogView);
            alertDialog.setCancelable(true);

            final Button finalButton = button;
            final String finalId = id;
            final int finalPosition = position;
            final ArrayList<SongParcel> finalVideos = videos;
            final String finalTitle = title;
            final String finalDescription = description;
            final int finalLayoutId = layoutId;
            final AlertDialog playDialog = alertDialog.create();
            // The play button's listener gets the dialog along with the song's id, title,
            // position, description, list and layout id.
            finalButton.setOnClickListener(new PlaySongClickListener(this ,playDialog, finalId, finalTitle, finalPosition,
                    finalDescription, finalVideos, finalLayoutId));
            // Shown only after the play button has its listener.
            playDialog.show();

        } catch (Exception e) {
            // Any failure while building the dialog ends here, and nothing is shown.
            System.out.println( "Error" + e.getMessage());
        }
    }

}
