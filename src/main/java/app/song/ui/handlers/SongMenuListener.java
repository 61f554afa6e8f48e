/*
 * Acts on a row's popup menu choice for the song at a fixed position in the adapter's items. It
 * can toggle a favourite in the adapter's SongStore by the item's title text, open clswallpaper
 * with the song's image, copy its YouTube watch URL, or share that URL with a store link. The
 * position is fixed when the menu opens, but items is read at click time.
 */
package app.song.ui.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.prefs.SongStore;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.clswallpaper;
import com.safedk.android.utils.Logger;

/**
 * Handles the popup menu actions of a song row.
 */
public class SongMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final SongAdapter adapter;

    @SuppressWarnings("WeakerAccess")
    public SongMenuListener(SongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fav:
                // The title set in SongAdapter decides the action: "Set Favourite" stores the song
                // under its id, "Remove Favourite" removes it by id.
                if (item.getTitle().equals("Set Favourite")) {
                    SongStore favouritesStore = adapter.favouritesStore;
                    SongParcel song = adapter.items.get(position);
                    // Removal goes through removeSong instead.
                    favouritesStore.prefs.putMapEntry("Marathi_SONGS", song.id, song.toString());
                }else if(item.getTitle().equals("Remove Favourite")){
                    adapter.favouritesStore.removeSong(adapter.items.get(position).id);
                }
                // true marks the click handled for both branches and for any other title.
                return true;

            case R.id.wallpaper:
                String imageUrl = adapter.items.get(position).imageUrl;
                String title = adapter.items.get(position).title;
                // The wallpaper screen gets the song's title and image URL as the extras "title"
                // and "ImageLink".
                Intent startWallpaper = new Intent(adapter.mContext, clswallpaper.class);
                startWallpaper.putExtra("title",title);
                startWallpaper.putExtra("ImageLink",imageUrl);
                // NEW_TASK lets the start succeed even when mContext is not an Activity.
                startWallpaper.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(adapter.mContext,startWallpaper);

                return true;

            case R.id.copy:
                String videoId = adapter.items.get(position).id;
                ClipboardManager clipboardManager = (ClipboardManager) adapter.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Video Url :", "https://www.youtube.com/watch?v=" + videoId));
                return true;

            case R.id.share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the watch URL, some spaces, then a store link built from the
                // app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://www.youtube.com/watch?v=" + adapter.items.get(position).id
                                + "    And found this awesome app at : https://play.google.com/store/apps/details?id="
                                + adapter.mContext.getPackageName());
                startActivitySafely(adapter.mContext, Intent.createChooser(shareIntent, "Share Video!"));
                // Falls through to return false, unlike the other cases; unknown ids also return
                // false.
                break;
        }
        return false;
    }

    public static void startActivitySafely(Context ctx, Intent intent) {
        // Logs a fixed line before each start attempt, even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Non-null intents are started directly; if no activity can handle one, startActivity
        // throws here.
        ctx.startActivity(intent);
    }
}
