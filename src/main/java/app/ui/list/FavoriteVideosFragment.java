package app.ui.list;

import app.prefs.SongStore;
import app.song.ui.handlers.AdManager;

/**
 * The favourites that the player and the row menus store.
 */
public class FavoriteVideosFragment extends StoredPageFragment {

    public FavoriteVideosFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 14, "Marathi_SONGS");
    }

    public FavoriteVideosFragment() {
        this(null);
    }

    @Override
    public void loadVideos() {
        videos = new SongStore(prefs()).getSongs();
    }
}
