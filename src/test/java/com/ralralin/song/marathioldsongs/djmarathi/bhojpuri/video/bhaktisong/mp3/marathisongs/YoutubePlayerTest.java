/*
 * Drives the YouTube player screen under Robolectric. start builds the activity with a three-song
 * list, can install the YouTube package enabled, disabled or not at all, and runs it through
 * setup. Each test then presses buttons, list rows, options-menu items or the back key, and checks
 * the views, the saved preferences or the started intents. The player helper reaches the player
 * object the activity holds, so a test can pause it, seek it and read its state. idle moves the
 * main looper's clock so the activity's timed work runs, and every video lasts the fixed
 * four-minute DURATION that the expected clock and bar values come from.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

import app.prefs.Prefs;
import app.prefs.SongStore;
import app.song.ui.handlers.SongParcel;
import b.c.a.d.a.g.p;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerTest {

    /** Starts the player on song position of three, with the YouTube app installed (enabled or not) or missing. */
    public static ActivityController<youtubeplayer> start(int position, Boolean youtube) {
        // A null youtube installs nothing, so the device lacks the app; true or false installs it
        // with that enabled flag, which decides between playing and the missing or disabled
        // dialog.
        Context app = RuntimeEnvironment.getApplication();
        if (youtube != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.google.android.youtube";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.enabled = youtube;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        ArrayList<SongParcel> songs = new ArrayList<>();
        for (int i = 0; i < 3; i++) songs.add(new SongParcel("file:///thumb" + i + ".jpg", "Song " + i, i + " views", "vid" + i));
        // Ids and Title must match the song at Position; the whole list goes in under arr for the
        // related list and for next and previous.
        Intent intent = new Intent(app, youtubeplayer.class).putExtra("Ids", "vid" + position)
                .putExtra("Title", "Song " + position).putExtra("Position", position).putParcelableArrayListExtra("arr", songs);
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // the views are laid out and the first video is loaded when a test begins.
        return Robolectric.buildActivity(youtubeplayer.class, intent).setup();
    }

    /**
     * Casts the activity's player field to p to reach the Player whose calls the tests drive; the
     * cast throws ClassCastException if that field holds another type.
     */
    static p.Player player(youtubeplayer a) {
        return ((p) a.player).b_4;
    }

    /**
     * Opens a SongStore over the same preferences file the app names, so a test reads what the
     * activity saved.
     */
    static SongStore store(Context context) {
        return new SongStore(new Prefs(context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE)));
    }

    /**
     * Advances the main looper's clock by millis and runs each task that falls due; idle(0) runs
     * only what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheChosenVideoWithItsTitle() throws Exception {
        youtubeplayer a = start(1, true).get();
        assertEquals("Song 1", a.titleView.getText().toString());
        assertEquals("vid1", a.playerView.getText().toString());
        // c() reports playing, which F() sets on load, so the chosen video starts without a tap.
        assertTrue(player(a).c());
        // The related list holds all three songs, the current one included.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void remainingTimeAndSeekBarFollowThePlayerOnceASecond() throws Exception {
        youtubeplayer a = start(0, true).get();
        // Thirty seconds of playing move the position to about 30000 ms before the pause.
        idle(30_000);
        // The YouTube app's own controls pause it at one minute.
        player(a).b();
        // Pausing first freezes the position, because h() adds the time since play started only
        // while playing. After the seek, 240000 - 60000 = 180000 ms remain, shown as 03:00, and
        // the bar shows 60000 * 100 / 240000 = 25.
        player(a).a(60_000);
        // One second lets the once-a-second update run.
        idle(1_000);
        assertEquals("03:00", a.currentTimeView.getText().toString());
        assertEquals(25, a.seekBar.getProgress());
        // Seeking to 236000 leaves 4000 ms, shown as 00:04, and 236000 * 100 / 240000 = 98.3,
        // which the bar holds as 98.
        player(a).a(236_000);
        idle(1_000);
        assertEquals("00:04", a.currentTimeView.getText().toString());
        assertEquals(98, a.seekBar.getProgress());
    }

    @Test
    public void draggingTheBarSeeks() throws Exception {
        youtubeplayer a = start(0, true).get();
        // fromUser true marks the change as a drag; progress 50 of 100 maps to half of DURATION,
        // 120000 ms.
        a.seekBarListener.onProgressChanged(a.seekBar, 50, true);
        assertEquals(p.DURATION / 2, player(a).h());
    }

    @Test
    public void nextAndPreviousMoveAndWrapAndEverySixthChangeGoesToTheAds() throws Exception {
        // Starting on the last song, next wraps to index 0.
        youtubeplayer a = start(2, true).get();
        a.nextButton.performClick();
        assertEquals("vid0", a.playerView.getText().toString());
        assertEquals("Song 0", a.titleView.getText().toString());
        // previous at index 0 does not wrap: the position stays 0 and the button is hidden.
        a.previousButton.performClick();
        assertEquals(0, a.currentPosition);
        assertEquals(View.INVISIBLE, a.previousButton.getVisibility());
        a.nextButton.performClick();
        a.nextButton.performClick();
        assertEquals("Song 2", a.titleView.getText().toString());
        // By here five presses have been made, counting the press on previous at index 0.
        a.previousButton.performClick();
        assertEquals("vid1", a.playerView.getText().toString());
        assertFalse(a.adManager.progressDialog.isShowing());
        // The sixth press still loads the next song, vid2, and also brings up the ad's progress
        // dialog.
        a.nextButton.performClick();
        // The sixth change: AdManager.showInterstitial pauses the player behind its progress dialog.
        assertTrue(a.adManager.progressDialog.isShowing());
        assertFalse(player(a).c());
        assertEquals("vid2", a.playerView.getText().toString());
    }

    @Test
    public void aTapOnTheRelatedListPlaysItAndAddsItToRecentlyPlayed() throws Exception {
        youtubeplayer a = start(0, true).get();
        // The holder exists because setup laid the list out; clicking its row plays that song.
        a.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("vid2", a.playerView.getText().toString());
        assertEquals("Song 2", a.titleView.getText().toString());
        // Recently played is kept as a map keyed by video id under RECENT_PLAYED_CONTENT_LIST.
        assertTrue(store(a).prefs.getMap("RECENT_PLAYED_CONTENT_LIST").containsKey("vid2"));
    }

    @Test
    public void fullscreenAndBackToPortrait() {
        ActivityController<youtubeplayer> controller = start(0, true);
        youtubeplayer a = controller.get();
        // One press requests landscape and makes the player fill its parent, with Player.b(true)
        // keeping the old height for the way back.
        a.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.playerView.getLayoutParams().height);
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        // Setting the land qualifier and sending a configuration change plays out the rotation
        // that the requested orientation brings.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.GONE, a.titleView.getVisibility());
        // Back while fullscreen brings back portrait, the saved height and the hidden views.
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertTrue(a.playerView.getLayoutParams().height > 0);
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.titleView.getVisibility());
        assertEquals(View.VISIBLE, a.seekBar.getVisibility());

        // A second round checks that turning to portrait while still fullscreen shows the seek
        // bar.
        a.fullscreenButton.performClick();
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, a.seekBar.getVisibility());
    }

    /** Opens the options popup as a tap would and returns its menu. */
    static MenuBuilder options(youtubeplayer a) {
        // Each call opens a fresh popup, so item titles reflect the favourite state at that
        // moment.
        a.optionsButton.performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content wraps its ListView, and the adapter is a HeaderViewListAdapter
        // around the MenuAdapter when the list has headers.
        ListAdapter adapter = find(content).getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        // Returning the MenuBuilder lets a test fire an item by id through performIdentifierAction
        // instead of clicking a row.
        return ((MenuAdapter) adapter).getAdapterMenu();
    }

    static ListView find(View view) {
        // Depth-first: the first ListView found is returned; a leaf that is not one, or a group
        // without one, gives null.
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void theOptionsMenuSharesCopiesSetsAndRemovesTheFavouriteAndOpensTheWallpaperScreen() {
        youtubeplayer a = start(1, true).get();
        options(a).performIdentifierAction(R.id.item_share, 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The share goes through a chooser, and the share intent itself sits in the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text opens with the watch address of vid1, followed by a space and further text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.youtube.com/watch?v=vid1 "));

        options(a).performIdentifierAction(R.id.item_copyUrl, 0);
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        // Copy puts the bare address on the clipboard, with nothing after it.
        assertEquals("https://www.youtube.com/watch?v=vid1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        options(a).performIdentifierAction(R.id.item_favourite, 0);
        assertTrue(store(a).containsSong("vid1"));
        // Reopened after adding, the item reads Remove Favourite, and firing it again removes
        // vid1.
        MenuBuilder menu = options(a);
        assertEquals("Remove Favourite", menu.findItem(R.id.item_favourite).getTitle().toString());
        menu.performIdentifierAction(R.id.item_favourite, 0);
        assertFalse(store(a).containsSong("vid1"));

        options(a).performIdentifierAction(R.id.item_set_wallpaper, 0);
        Intent wallpaper = shadowOf(a).getNextStartedActivity();
        // The wallpaper screen gets the song's title and thumbnail under title and ImageLink.
        assertEquals(clswallpaper.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals("Song 1", wallpaper.getStringExtra("title"));
        assertEquals("file:///thumb1.jpg", wallpaper.getStringExtra("ImageLink"));
    }

    @Test
    public void backAsksThenTheYesButtonShowsTheAdAndFinishes() {
        ActivityController<youtubeplayer> controller = start(0, true);
        youtubeplayer a = controller.get();
        // Back asks first: a confirm dialog shows and the activity is not yet finishing.
        a.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(a.isFinishing());
        // The exit ad is loaded and waiting before the Yes press.
        assertTrue(a.adManager.startAppAd.isReady());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the work the click posted; the ad is then shown and no longer ready, and
        // the activity finishes.
        idle(0);
        assertFalse(a.adManager.startAppAd.isReady());
        assertTrue(a.isFinishing());
        controller.destroy();
        // After destroy, the progress task must no longer be queued on the activity's handler.
        assertFalse(a.handler.hasCallbacks(a.progressRunnable));
    }

    @Test
    public void withoutTheYouTubeAppTheDialogOffersToGetItOrToEnableIt() {
        // Each case gives the package setup (null installs nothing, otherwise installed but
        // disabled), the expected dialog title and the data of the intent the button starts.
        String[][] cases = {{null, "Get YouTube App", "market://details?id=com.google.android.youtube"},
                {"disabled", "Enable YouTube App", "package:com.google.android.youtube"}};
        for (String[] c : cases) {
            // The first case installs nothing; the second installs the package with enabled false.
            Activity a = start(0, c[0] == null ? null : false).get();
            // getLatestAlertDialog returns the newest platform AlertDialog, so each pass reads the
            // dialog its own activity just showed.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(c[1], shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
            // The store page carries the package as its id parameter; the settings page uses a
            // package: address.
            assertEquals(c[2], shadowOf(a).getNextStartedActivityForResult().intent.getDataString());
        }
    }
}
