/*
 * Click handler for a song choice in a dialog: it closes the dialog, then either plays an ad
 * before the player or opens the player at once. When the SongAdapter has an AdManager, it shows
 * the loading dialog and schedules DelayedAdShow 3.5 seconds later; otherwise it starts
 * youtubeplayer from the adapter's context. All song details are captured at construction, so a
 * click uses the values of the row it was made for.
 */
package app.song.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.youtubeplayer;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class PlaySongClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final String ids;
    public final String title;
    public final int position;
    public final String description;
    public final ArrayList songList;
    public final int mediaType;
    public final SongAdapter owner;

    public PlaySongClickListener(SongAdapter owner, AlertDialog dialog, String ids, String title, int position,
                                 String description, ArrayList songList, int mediaType) {
        this.owner = owner;
        this.dialog = dialog;
        this.ids = ids;
        this.title = title;
        this.position = position;
        this.description = description;
        this.songList = songList;
        this.mediaType = mediaType;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AdManager manager = owner.adManager;
        if (manager != null) {
            // The progress dialog stays up during the delay; DelayedAdShow dismisses it.
            manager.progressDialog.show();
            // Handler() binds to the current thread's looper; click callbacks run on the main
            // thread, so the task runs there too.
            new Handler().postDelayed(new DelayedAdShow(manager, ids, title, position,
                    description, songList, mediaType), 3500);
        } else {
            // This direct path sends five extras and no type extra, unlike AdManager.openPlayer,
            // which also sends type.
            Intent intent = new Intent(owner.mContext, youtubeplayer.class);
            intent.putExtra("Ids", ids);
            intent.putExtra("Title", title);
            intent.putExtra("Position", position);
            intent.putExtra("Description", description);
            intent.putParcelableArrayListExtra("arr", songList);
            Context context = owner.mContext;
            Activity activity = (Activity) context;
            startActivityLogged(context, intent);
        }

    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written even if the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
