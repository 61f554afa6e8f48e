/*
 * Song page using the plain fragment layout, filled from the JSON_LIST_B asset with index 12;
 * adManager may be null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class VideoListFragmentB extends AssetPageFragment {

    public VideoListFragmentB(AdManager adManager) {
        super(adManager, R.layout.fragment, 12, R.string.JSON_LIST_B);
    }

    public VideoListFragmentB() {
        this(null);
    }
}
