package app.ui.list;

import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.SongParcel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A catalogue page: its songs come from its own bundled JSON asset, read as VideoListFragment
 * reads its own.
 */
public class AssetPageFragment extends SongsPageFragment {

    public final int asset;

    public AssetPageFragment(AdManager adManager, int layout, int index, int asset) {
        super(adManager, layout, index);
        this.asset = asset;
    }

    /**
     * A missing id, snippet.title or statistics.viewCount ends the loop and keeps the entries
     * already added.
     */
    @Override
    public void loadVideos() {
        videos = new ArrayList();
        try (InputStream is = getActivity().getAssets().open(getString(asset))) {
            JSONArray array = new JSONObject(new String(is.readAllBytes(), "UTF-8")).getJSONArray("items");
            for (int i = 0; i < array.length(); i++) {
                JSONObject videoObject = array.getJSONObject(i);
                String viewcounts = videoObject.getJSONObject("statistics").getString("viewCount");
                String title = videoObject.getJSONObject("snippet").getString("title");
                String videoid = videoObject.getString("id");
                String uri = "https://i.ytimg.com/vi/" + videoid + "/mqdefault.jpg";
                videos.add(new SongParcel(uri, title, String.format(getString(R.string.view), Long.parseLong(viewcounts)), videoid));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
