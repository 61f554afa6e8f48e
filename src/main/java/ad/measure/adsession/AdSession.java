package ad.measure.adsession;

import android.view.View;

import ad.measure.view.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One tracked ad: its view, and the id by which the tracker's view data names it.
 */
public final class AdSession {

    /**
     * The session id; the view data gives it as adSessionId of the ad's view.
     */
    public final String rootViewId = UUID.randomUUID().toString();

    public final AdView adView;

    /**
     * Views over the ad that belong to it (a close button, say): the view data marks them as
     * friendly obstructions for this session.
     */
    public final List<View> friendlyObstructions = new ArrayList<>();

    public AdSession(AdView adView) {
        this.adView = adView;
    }
}
