/*
 * Dialog button handler that recreates the main activity, ignoring the button index.
 */
package app.song.ui.handlers;

import android.content.DialogInterface;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.MainActivity;

public class RecreateClickListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;

    public RecreateClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        try {
            // Any exception from recreate is caught and dropped, so the click does not propagate
            // it.
            activity.recreate();
        } catch (Exception e) {
        }
    }
}
