/*
 * Song page using the plain fragment layout, filled from the JSON_LIST_C asset with index 2;
 * adManager may be null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class VideoListFragmentC extends AssetPageFragment {

    public VideoListFragmentC(AdManager adManager) {
        super(adManager, R.layout.fragment, 2, R.string.JSON_LIST_C);
    }

    public VideoListFragmentC() {
        this(null);
    }
}
