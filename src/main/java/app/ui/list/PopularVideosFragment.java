/*
 * Song page using fragment_list, filled from the JSON_POPULAR asset with index 10; the no-argument
 * constructor leaves adManager null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class PopularVideosFragment extends AssetPageFragment {

    public PopularVideosFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 10, R.string.JSON_POPULAR);
    }

    public PopularVideosFragment() {
        this(null);
    }
}
