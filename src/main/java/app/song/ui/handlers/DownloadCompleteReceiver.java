/*
 * Listens for the system's download-complete broadcast and, when it belongs to the download the
 * wallpaper activity started, reads that download's status from DownloadManager. It then
 * unregisters the activity's downloadReceiver and passes the success flag and local URI to
 * setWallpaperFromUri. The activity must set downloadId before the broadcast arrives.
 */
package app.song.ui.handlers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.clswallpaper;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    public final clswallpaper activity;

    public DownloadCompleteReceiver(clswallpaper activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // check if the broadcast message is
        // for our Enqueued download
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action))
        {
            // -1 is used when the extra is missing, so such a broadcast matches only if downloadId
            // is also -1.
            long referenceId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (referenceId == activity.downloadId)
            {
                // look up the status of the finished download
                DownloadManager downloadManager = (DownloadManager)
                        activity.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query=new DownloadManager.Query ();
                query.setFilterById(activity.downloadId);
                // The query is filtered to one id, so only the first row is read.
                Cursor c=downloadManager.query(query);
                Uri uri = null;
                boolean downloadSuccess = false;
                // A null or empty cursor leaves downloadSuccess false and uri null.
                if (c != null && c.moveToFirst()) {
                    // successfully finished
                    downloadSuccess = (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) ==
                            DownloadManager.STATUS_SUCCESSFUL);
                    if (downloadSuccess) {
                        // The local URI is read only on success, when the file has a stored
                        // location.
                        uri = Uri.parse(c.
                                getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                    } else {
                        int message = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                    }
                }
                // The cursor is closed on both the success and failure paths.
                if (c != null) {
                    c.close();
                }
                // Unregistering here stops further handling, and removes this receiver only if the
                // activity's downloadReceiver field refers to it.
                activity.unregisterReceiver(activity.downloadReceiver);
                activity.setWallpaperFromUri(downloadSuccess, uri);
            }
        }
    }


}
