/*
 * Dialog button handler that finishes the main activity when clicked; the button index is ignored,
 * so it can be attached to any button.
 */
package app.song.ui.handlers;

import android.content.DialogInterface;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.MainActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.finish();
    }

}
