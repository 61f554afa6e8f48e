/*
 * Song page using the plain fragment layout, filled from the JSON_LIST_A asset with index 9;
 * adManager may be null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class VideoListFragmentA extends AssetPageFragment {

    public VideoListFragmentA(AdManager adManager) {
        super(adManager, R.layout.fragment, 9, R.string.JSON_LIST_A);
    }

    public VideoListFragmentA() {
        this(null);
    }
}
