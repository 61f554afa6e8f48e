/*
 * RecyclerView adapter that shows one card per SongParcel with its trimmed title, its description
 * and a Glide-loaded thumbnail. Each view holder stores itself as its row's tag and attaches the
 * adapter's clickListener, so a click handler can recover the holder from the clicked view.
 * clickListener must be set before rows are created, because it is read only in the holder
 * constructor.
 */
package app.song.ui.handlers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;

import java.util.ArrayList;

public class SongRecyclerAdapter extends RecyclerView.Adapter {

    public ArrayList<SongParcel> songs;
    public Context context;
    public View.OnClickListener clickListener;

    public SongRecyclerAdapter(Context context, ArrayList<SongParcel> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the list shows no rows.
        return songs != null ? songs.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;

        // title is trimmed, so it must not be null; description is shown as is.
        songViewHolder.titleView.setText(songs.get(position).title.trim());
        songViewHolder.descriptionView.setText(songs.get(position).description);

        String thumbUrl = songs.get(position).imageUrl;

        // A new thumbnail request is built on every bind, because rows are reused across
        // positions. default_img is passed to both the placeholder and error calls.
        RequestBuilder<Drawable> thumbRequest = Glide.with(context)
                .load(thumbUrl)
                .override(320,180)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img);
        // The listener returns false from both callbacks, so Glide still applies the image or
        // error drawable itself.
        thumbRequest.listener(new ThumbRequestListener(this));
        // into replaces any earlier request on this ImageView, so a recycled row does not keep
        // loading its previous thumbnail.
        thumbRequest.into(songViewHolder.thumbnail);

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still using the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.song_item, parent, false);
        return new SongViewHolder(view);
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descriptionView;
        public ImageView thumbnail;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.song_title);

            this.thumbnail = itemView.findViewById(R.id.song_thumbnail);

            this.descriptionView = itemView.findViewById(R.id.song_description);

            CardView card = (CardView) itemView.findViewById(R.id.card_view);

            itemView.setTag(this);
            // A listener assigned after this holder is created is not applied to it, since the
            // holder is reused for other positions.
            itemView.setOnClickListener(clickListener);
        }


    }

}
