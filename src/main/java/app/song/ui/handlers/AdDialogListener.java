/*
 * Dialog button handler on the player screen. It shows the ad if one is ready, otherwise starts
 * loading one. Either way it then finishes the activity.
 */
package app.song.ui.handlers;

import android.content.DialogInterface;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.youtubeplayer;

public final class AdDialogListener implements DialogInterface.OnClickListener {
    public final youtubeplayer activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (activity.adManager.startAppAd.isReady()) {
            activity.adManager.startAppAd.showAd();
        } else {
            activity.adManager.startAppAd.loadAd();
        }
        activity.finish();
    }

    public AdDialogListener(youtubeplayer activity) {
        this.activity = activity;
    }
}
