package app.ui.list;

import android.content.Context;

import app.prefs.JsonMap;
import app.prefs.Prefs;
import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.SongParcel;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * A page of the songs the app stored in its preferences under one map: id to song JSON.
 */
public class StoredPageFragment extends SongsPageFragment {

    public final String key;

    public StoredPageFragment(AdManager adManager, int layout, int index, String key) {
        super(adManager, layout, index);
        this.key = key;
    }

    public Prefs prefs() {
        return new Prefs(getActivity().getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE));
    }

    /**
     * Entries come back in the map's order.
     */
    @Override
    public void loadVideos() {
        videos = new ArrayList();
        JsonMap map = prefs().getMap(key);
        if (map != null) {
            for (Object song : map.values()) {
                videos.add(new Gson().fromJson(song.toString(), SongParcel.class));
            }
        }
    }
}
