/*
 * Exercises the song pages of Video_detail, started through VideoDetailTest's helper. A row tap
 * opens a dialog whose play button reaches the player after the ad manager's progress dialog. The
 * tests also cover a huge view count read from an apk built by the test, the row menu's actions,
 * the favourites and recently played pages, and a grid page's search box. The helpers share Prefs
 * with the app, so tests seed and read its stored maps directly.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;
import app.prefs.SongStore;
import app.song.ui.handlers.SongAdapter;
import app.song.ui.handlers.SongMenuListener;
import app.song.ui.handlers.SongParcel;
import app.ui.list.SongSearch;
import app.ui.list.VideoGridFragmentC;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {

    /**
     * Looked up on the activity, so it finds the list of whichever page fragment sits in the
     * container.
     */
    static RecyclerView list(Video_detail activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    static SongAdapter adapter(Video_detail activity) {
        return (SongAdapter) list(activity).getAdapter();
    }

    /**
     * Opens the preferences file named by the app's own string resource, so writes made here are
     * what the pages read, and the pages' writes can be checked here.
     */
    static Prefs prefs(Context context) {
        return new Prefs(context.getSharedPreferences(context.getString(R.string.preferences_name), Context.MODE_PRIVATE));
    }

    /** SongAdapter's filter works on a thread of its own and hands its result to the main thread. */
    static void awaitFilter(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times 20 ms apart, about five seconds, and returns quietly on timeout;
        // callers assert afterwards, so a timeout shows up as a failed assertion.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rowTapOpensTheDialogAndPlayReachesThePlayerThroughTheAd() {
        Video_detail activity = VideoDetailTest.start(0);
        RecyclerView list = list(activity);
        SongParcel first = adapter(activity).items.get(0);
        assertEquals(first.title, ((TextView) list.getChildAt(0).findViewById(R.id.tVideoTitle)).getText().toString());

        // Clicking the first laid-out row must show an AlertDialog; getLatestDialog returns the
        // most recent dialog shown.
        list.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(first.title, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.play).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.adManager.progressDialog.isShowing());

        // 3.5 seconds of looper time lets the ad step finish and start the player; the next
        // started activity must be youtubeplayer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(youtubeplayer.class.getName(), player.getComponent().getClassName());
        assertEquals(first.id, player.getStringExtra("Ids"));
        assertEquals(first.description, player.getStringExtra("Description"));
        assertEquals(0, player.getIntExtra("Position", -1));
        // The player receives the whole list, not only the tapped song, along with the tapped
        // position 0.
        assertEquals(adapter(activity).items.size(), player.getParcelableArrayListExtra("arr").size());
        assertFalse(activity.adManager.progressDialog.isShowing());

        // The system refuses to start an activity whose extras report file descriptors.
        ArrayList<SongParcel> songs = new ArrayList<>();
        // Builds a 64-song list from the first song's fields and checks that an Intent carrying it
        // as the arr extra reports no file descriptors.
        for (int i = 0; i < 64; i++) songs.add(new SongParcel(first.imageUrl, first.title, first.description, first.id));
        assertFalse(new Intent().putParcelableArrayListExtra("arr", songs).hasFileDescriptors());
    }

    /** Video_detail whose pages read their assets from an apk of the test's. */
    public static class WithAssets extends Video_detail {
        /**
         * Set by the test before the activity is built; being static, the same manager is returned
         * by every WithAssets instance.
         */
        static AssetManager assets;

        @Override
        public Context getBaseContext() {
            // A new wrapper on each call replaces only getAssets; everything else comes from the
            // wrapped base context.
            return new ContextWrapper(super.getBaseContext()) {
                @Override
                public AssetManager getAssets() {
                    return assets;
                }
            };
        }
    }

    @Test
    public void aViewCountPastTheIntRangeIsListed() throws Exception {
        // Builds a one-entry apk in a temp file, named after the app's asset string resource, so
        // the page reads this JSON when it opens that asset.
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/" + RuntimeEnvironment.getApplication().getString(R.string.JSON_EIMRSC)));
            // 3000000000 is above Integer.MAX_VALUE (2147483647), so reading it into an int would
            // overflow or throw; the assertion expects it kept whole in the description.
            out.write("{\"items\":[{\"id\":\"hit\",\"snippet\":{\"title\":\"Hit\"},\"statistics\":{\"viewCount\":\"3000000000\"}}]}".getBytes("UTF-8"));
        }
        // AssetManager's no-argument constructor and addAssetPath are reached by reflection,
        // giving an asset manager over the temp apk.
        WithAssets.assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(WithAssets.assets, apk.getPath());
        Video_detail activity = Robolectric.buildActivity(WithAssets.class).setup().get();
        assertEquals("3000000000 views", adapter(activity).items.get(0).description);
    }

    @Test
    public void rowMenuFavouritesCopiesSharesAndOpensTheWallpaper() {
        Video_detail activity = VideoDetailTest.start(0);
        SongAdapter adapter = adapter(activity);
        SongParcel first = adapter.items.get(0);
        // A PopupMenu supplies an empty Menu to inflate cell_menu into, so the listener gets real
        // MenuItems without any popup being shown.
        Menu menu = new PopupMenu(activity, list(activity)).getMenu();
        activity.getMenuInflater().inflate(R.menu.cell_menu, menu);
        SongMenuListener listener = new SongMenuListener(adapter, 0);

        listener.onMenuItemClick(menu.findItem(R.id.fav));
        assertTrue(new SongStore(prefs(activity)).containsSong(first.id));
        // The fav item acts on its title: once renamed to Remove Favourite, the same click removes
        // the song from SongStore instead of adding it.
        MenuItem fav = menu.findItem(R.id.fav).setTitle("Remove Favourite");
        listener.onMenuItemClick(fav);
        assertFalse(new SongStore(prefs(activity)).containsSong(first.id));

        listener.onMenuItemClick(menu.findItem(R.id.copy));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("https://www.youtube.com/watch?v=" + first.id, clipboard.getPrimaryClip().getItemAt(0).getText());

        listener.onMenuItemClick(menu.findItem(R.id.share));
        // Share starts a chooser, so the text is read from the Intent inside EXTRA_INTENT; it must
        // begin with the song's watch link, and more may follow.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.youtube.com/watch?v=" + first.id));

        listener.onMenuItemClick(menu.findItem(R.id.wallpaper));
        Intent wallpaper = shadowOf(activity).getNextStartedActivity();
        assertEquals(clswallpaper.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals(first.imageUrl, wallpaper.getStringExtra("ImageLink"));
    }

    @Test
    public void storedPagesListFavouritesAndRecentlyPlayedAndReloadOnResume() {
        // Page 14 is Favourites; with nothing stored it shows the No Record Found toast.
        Video_detail favourites = VideoDetailTest.start(14);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());

        SongParcel song = new SongParcel("https://i.ytimg.com/vi/abc/mqdefault.jpg", "Mogra Phulala", "12 views", "abc");
        // Seeds both maps keyed by song id, with the song's toString form as the value.
        prefs(favourites).putMapEntry("Marathi_SONGS", song.id, song.toString());
        prefs(favourites).putMapEntry("RECENT_PLAYED_CONTENT_LIST", song.id, song.toString());
        // Writing to Prefs alone changes nothing shown; the page may not even have an adapter yet.
        assertEquals(0, list(favourites).getAdapter() == null ? 0 : adapter(favourites).items.size());
        // Calling the page fragment's onResume reloads from Prefs, so the stored song appears.
        favourites.getSupportFragmentManager().findFragmentById(R.id.container_body).onResume();
        assertEquals("Mogra Phulala", adapter(favourites).items.get(0).title);

        Video_detail recent = VideoDetailTest.start(17);
        assertEquals("abc", adapter(recent).items.get(0).id);
    }

    @Test
    public void searchFiltersTheListAndKeepsWhatASubmittedQueryMatched() throws InterruptedException {
        Video_detail activity = VideoDetailTest.start(6);
        // Page 6 is a VideoGridFragmentC; its options menu is built by hand so the SearchView
        // action view can be reached directly.
        VideoGridFragmentC page = (VideoGridFragmentC) VideoDetailTest.page(activity);
        Menu menu = new PopupMenu(activity, list(activity)).getMenu();
        page.onCreateOptionsMenu(menu, activity.getMenuInflater());
        SearchView search = (SearchView) menu.getItem(0).getActionView();
        String title = page.adapter.items.get(1).title;
        int all = page.adapter.items.size();

        // An upper-cased five-character prefix must match only the second song, so matching
        // ignores case; this needs that prefix to be unique in the list.
        search.setQuery(title.substring(0, 5).toUpperCase(), false);
        awaitFilter(() -> page.adapter.items.size() == 1);
        assertEquals(title, page.adapter.items.get(0).title);
        // A row made while the filter holds, then a shorter query (a blank matches every title).
        page.adapter.onCreateViewHolder(list(activity), 0);
        search.setQuery(" ", false);
        awaitFilter(() -> page.adapter.items.size() == all);
        assertEquals(all, page.adapter.items.size());
        search.setQuery(title.substring(0, 5), false);
        awaitFilter(() -> page.adapter.items.size() == 1);
        search.setQuery("", false);
        awaitFilter(() -> page.adapter.items.size() == all);
        assertEquals(all, page.adapter.items.size());

        // Submitting the full title stores it in the search history map; the wait ends once that
        // map exists.
        search.setQuery(title, true);
        awaitFilter(() -> prefs(activity).getMap(SongSearch.HISTORY) != null);
        Video_detail history = VideoDetailTest.start(16);
        assertEquals(title, adapter(history).items.get(0).title);
        // Page 16, Search History, must list exactly the one song the submitted title matched.
        assertEquals(1, adapter(history).items.size());
    }
}
