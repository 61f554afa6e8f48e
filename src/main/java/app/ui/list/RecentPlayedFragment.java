package app.ui.list;

import app.song.ui.handlers.AdManager;

/**
 * The songs the player has played, as it records them.
 */
public class RecentPlayedFragment extends StoredPageFragment {

    public RecentPlayedFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 17, "RECENT_PLAYED_CONTENT_LIST");
    }

    public RecentPlayedFragment() {
        this(null);
    }
}
