/*
 * Song page using fragment_list, filled from the JSON_NEW asset with index 4; the no-argument
 * constructor leaves adManager null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class NewVideosFragment extends AssetPageFragment {

    public NewVideosFragment(AdManager adManager) {
        super(adManager, R.layout.fragment_list, 4, R.string.JSON_NEW);
    }

    public NewVideosFragment() {
        this(null);
    }
}
