/*
 * Base class for the song list pages. onCreateView inflates the page's layout and finds
 * recycler_view. It then calls loadVideos and setupAdapter in that order, and onResume repeats
 * both. Each subclass supplies loadVideos, which must assign videos, because setupAdapter reads
 * only that field. onDestroy empties whatever list is left.
 */
package app.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.SongAdapter;

import java.util.ArrayList;

/**
 * A page of songs as VideoListFragment shows them: loadVideos fills videos, SongAdapter shows
 * them with the page's index in Video_detail, and both run again on resume.
 */
public abstract class SongsPageFragment extends Fragment {

    public AdManager adManager;
    public SongAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Raw list that loadVideos fills with SongParcel entries or nulls; it is replaced on each
     * load, not appended to.
     */
    public ArrayList videos;
    public final int layout;
    public final int index;

    public SongsPageFragment(AdManager adManager, int layout, int index) {
        this.adManager = adManager;
        this.layout = layout;
        this.index = index;
    }

    public abstract void loadVideos();

    /**
     * A null or empty list shows a toast and keeps any earlier adapter.
     */
    public void setupAdapter() {
        // The adapter gets videos both as its items and again as a later argument, along with the
        // page index and adManager, which is null for pages built with no arguments.
        adapter = new SongAdapter(videos, getActivity(), videos, index, adManager);
        recyclerView.setHasFixedSize(true);
        // A grid with one column, so the songs lay out as a single vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        if (videos != null && videos.size() > 0) {
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(getActivity().getBaseContext(), "No Record Found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layout, container, false);
        recyclerView = v.findViewById(R.id.recycler_view);
        // recyclerView is found first because setupAdapter configures it straight away.
        loadVideos();
        setupAdapter();
        return v;
    }

    @Override
    public void onResume() {
        // Stored pages read their preferences again here, so entries written since the page was
        // created appear without recreating it.
        loadVideos();
        setupAdapter();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Guards against videos being null when no load assigned a list.
        if (videos != null)
            videos.clear();
        super.onDestroy();
    }
}
