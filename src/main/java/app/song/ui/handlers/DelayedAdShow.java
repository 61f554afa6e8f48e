/*
 * Runs after PlaySongClickListener's 3.5 second delay: it stores the chosen song in the AdManager,
 * then shows the Facebook interstitial if it is loaded and still valid, otherwise a ready StartApp
 * ad, otherwise opens the player directly. When an ad is shown, the Facebook or StartApp listener
 * opens the player after it closes.
 */
package app.song.ui.handlers;

import java.util.ArrayList;

public class DelayedAdShow implements Runnable {

    public final AdManager manager;
    public final String ids;
    public final String title;
    public final int position;
    public final String description;
    public final ArrayList songList;
    public final int mediaType;
    public DelayedAdShow(AdManager manager, String ids, String title, int position,
                         String description, ArrayList songList, int mediaType) {
        this.manager = manager;
        this.ids = ids;
        this.title = title;
        this.position = position;
        this.description = description;
        this.songList = songList;
        this.mediaType = mediaType;
    }

    @Override
    public void run() {
        // The fields are copied before any ad is shown because the listeners' openPlayer reads
        // them from the manager.
        manager.songIds = ids;
        manager.songTitle = title;
        manager.songPosition = position;
        manager.songDescription = description;
        manager.songList = songList;
        manager.mediaType = mediaType;
        // Requires a manager built with primaryAd 1; facebookAd is null otherwise.
        if (manager.facebookAd.isAdLoaded() && !manager.facebookAd.isAdInvalidated()) {
            manager.dismissProgress();
            manager.facebookAd.show();
        } else {
            manager.dismissProgress();
            if (manager.startAppAd.isReady()) {
                manager.startAppAd.showAd(new StartAppDisplayListener(manager));
            } else {
                manager.dismissProgress();
                openPlayer();
                // The player opens first, then a StartApp load starts so an ad may be ready on the
                // next tap.
                manager.startAppAd.loadAd();
            }
        }
    }

    private void openPlayer() {
        manager.openPlayer();
    }
}
