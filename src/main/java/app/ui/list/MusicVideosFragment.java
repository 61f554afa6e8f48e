/*
 * Song page using fragment_list, filled from the JSON_MUSIC asset with index 3; the no-argument
 * constructor leaves adManager null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class MusicVideosFragment extends AssetPageFragment {

    public MusicVideosFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 3, R.string.JSON_MUSIC);
    }

    public MusicVideosFragment() {
        this(null);
    }
}
