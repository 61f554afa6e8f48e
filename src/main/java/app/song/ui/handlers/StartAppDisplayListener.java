/*
 * StartApp display listener for an AdManager: it hides the loading dialog when the ad shows, and
 * also opens the song player when the ad is hidden or could not be displayed, so the user reaches
 * the player in both cases.
 */
package app.song.ui.handlers;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {

    public final AdManager manager;

    public StartAppDisplayListener(AdManager manager){
        this.manager = manager;
    }

    @Override
    public void adHidden(Ad ad) {
        manager.dismissProgress();
        openPlayer();
    }

    private void openPlayer() {

        manager.openPlayer();

    }

    @Override
    public void adDisplayed(Ad ad) {
        manager.dismissProgress();
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        manager.dismissProgress();
        openPlayer();
    }
}
