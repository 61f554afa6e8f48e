/*
 * Stored page using fragment_list with index 16. It reads the map under SongSearch.HISTORY, the
 * same key SongSearch writes on submit; the no-argument constructor leaves adManager null.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import app.song.ui.handlers.AdManager;
import app.ui.list.SongSearch;
import app.ui.list.StoredPageFragment;

/**
 * The songs that submitted searches matched.
 */
public class RecentSearchFragment extends StoredPageFragment {

    public RecentSearchFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 16, SongSearch.HISTORY);
    }

    public RecentSearchFragment() {
        this(null);
    }
}
