/*
 * Finishes the given MainActivity when a dialog button it is set on is pressed; the dialog and the
 * button index are ignored.
 */
package app.song.ui.handlers;

import android.content.DialogInterface;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
