package app.ui.list;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import app.prefs.Prefs;
import app.song.ui.handlers.SongAdapter;
import app.song.ui.handlers.SongParcel;

import java.util.function.Supplier;

/**
 * The search item of the list pages that ask for an options menu. Its text filters the page
 * through SongAdapter's filter; a submitted query keeps the songs it matched in the searched
 * history, which RecentSearchFragment lists.
 */
public final class SongSearch implements SearchView.OnQueryTextListener {

    public static final String HISTORY = "SEARCHED_HISTORY_LIST";

    public final Context context;
    /** The page's adapter of the moment: the page makes a new one each time it loads. */
    public final Supplier<SongAdapter> adapter;

    public SongSearch(Context context, Supplier<SongAdapter> adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public static void addTo(Menu menu, Context context, Supplier<SongAdapter> adapter) {
        SearchView searchView = new SearchView(context);
        searchView.setOnQueryTextListener(new SongSearch(context, adapter));
        menu.add("Search").setIcon(android.R.drawable.ic_menu_search).setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        adapter.get().getFilter().filter(text);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        final SongAdapter songs = adapter.get();
        songs.getFilter().filter(query, count -> {
            Prefs prefs = new Prefs(context.getSharedPreferences(context.getString(R.string.preferences_name), Context.MODE_PRIVATE));
            for (SongParcel song : songs.items) {
                prefs.putMapEntry(HISTORY, song.id, song.toString());
            }
        });
        return true;
    }
}
