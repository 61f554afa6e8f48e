/*
 * Song page using fragment_list, filled from the JSON_TRENDING asset with index 7; the no-argument
 * constructor leaves adManager null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class TrendingVideosFragment extends AssetPageFragment {

    public TrendingVideosFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 7, R.string.JSON_TRENDING);
    }

    public TrendingVideosFragment() {
        this(null);
    }
}
