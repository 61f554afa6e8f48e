/*
 * Song page using the plain fragment layout, filled from the JSON_LIST_E asset with index 1;
 * adManager may be null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class VideoListFragmentE extends AssetPageFragment {

    public VideoListFragmentE(AdManager adManager) {
        super(adManager, R.layout.fragment, 1, R.string.JSON_LIST_E);
    }

    public VideoListFragmentE() {
        this(null);
    }
}
