package ad.measure.registry;

import ad.measure.adsession.AdSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad sessions the tracker follows. Used on the main thread only.
 */
public final class AdSessionRegistry {

    public static final AdSessionRegistry instance = new AdSessionRegistry();

    private final List<AdSession> adSessions = new ArrayList<>();

    /**
     * The live list: add a session to have it tracked, remove it to stop.
     */
    public List<AdSession> getAdSessions() {
        return adSessions;
    }
}
