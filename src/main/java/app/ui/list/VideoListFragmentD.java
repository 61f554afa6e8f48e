/*
 * Song page using the plain fragment layout, filled from the JSON_LIST_D asset with index 11;
 * adManager may be null.
 */
package app.ui.list;

import app.song.ui.handlers.AdManager;

public class VideoListFragmentD extends AssetPageFragment {

    public VideoListFragmentD(AdManager adManager) {
        super(adManager, R.layout.fragment, 11, R.string.JSON_LIST_D);
    }

    public VideoListFragmentD() {
        this(null);
    }
}
