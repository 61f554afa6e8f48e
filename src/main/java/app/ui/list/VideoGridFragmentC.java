/*
 * Shows videos from a bundled JSON asset, named by the JSON_DP string resource, in a one-column
 * RecyclerView inflated from fragment_grid, and adds a search entry to the options menu.
 * loadVideos parses the asset's items array into SongParcel entries in videos, and setupAdapter
 * wraps them with adManager in a new SongAdapter and attaches it. The pair runs in onCreateView
 * and again on each resume, so the adapter is replaced every time; the menu's search reaches it
 * through a lambda rather than a fixed reference.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.SongAdapter;
import app.song.ui.handlers.SongParcel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGridFragmentC extends Fragment {

    public AdManager adManager;
    public SongAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList videos;

    public VideoGridFragmentC(AdManager adManager){
        this.adManager = adManager;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, which leaves
     * adManager null.
     */
    public VideoGridFragmentC() {
    }

    public void setupAdapter() {
        // The adapter is built even for an empty list; the same list object fills both of its list
        // arguments.
        adapter = new SongAdapter(videos, getActivity(), videos, 6, adManager);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single column.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Attaching only a non-empty list means an empty asset shows the toast and leaves any
        // earlier adapter on screen.
        if (videos != null && videos.size() > 0) {
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(getActivity().getBaseContext(), "No Record Found", Toast.LENGTH_LONG).show();
        }
    }

    public void loadVideos() {
        String json = null;
        try {
            // Needs an attached activity, because getActivity() is dereferenced.
            InputStream is = getActivity().getBaseContext().getAssets().open(getString(R.string.JSON_DP));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Reset before parsing, so videos is non-null after every call and holds only this parse's
        // entries.
        videos = new ArrayList();
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray("items");
            // The first entry lacking id, snippet.title or statistics.viewCount throws
            // JSONException and ends the loop; earlier entries stay in videos.
            for (int i = 0; i < array.length(); i++) {
                JSONObject videoObject = array.getJSONObject(i);
                JSONObject snippet = videoObject.getJSONObject("snippet");
                // viewCount is read as a long: a popular video's count passes the int range.
                String viewcounts = videoObject.getJSONObject("statistics").getString("viewCount");
                String title = snippet.getString("title");
                String videoid = videoObject.getString("id");
                String uri = "https://i.ytimg.com/vi/" + videoid + "/mqdefault.jpg";
                // A non-numeric viewCount throws NumberFormatException, which the JSONException
                // handler below does not catch.
                videos.add(new SongParcel(uri, title, String.format(getString(R.string.view), Long.parseLong(viewcounts)), videoid));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The lambda reads the adapter field each time it runs, so it yields whichever adapter
        // setupAdapter built last, including one replaced on resume.
        SongSearch.addTo(menu, getActivity(), () -> adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_grid, container, false);
        recyclerView = v.findViewById(R.id.recycler_view);
        loadVideos();
        setupAdapter();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume(); recyclerView is already set because onCreateView precedes
        // onResume.
        loadVideos();
        setupAdapter();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
