/*
 * Tests AdManager's choice among ad networks under Robolectric. showAfterDelay opens the progress
 * dialog, runs a DelayedAdShow for song 7 directly, and expects the dialog closed afterwards.
 * assertPlayerOpened then reads the next started activity and checks every extra against that
 * song. Other tests call the network listeners directly and time AppLovin's reload after failed
 * loads. The last test follows showInterstitial's cadence from a running player.
 */
package app.song.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.YoutubePlayerTest;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.youtubeplayer;
import com.startapp.sdk.adsbase.StartAppAd;

import b.c.a.d.a.g.p;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh activity and no
     * started intents.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Empty except in the first test, which adds song 7; the player intent must carry this same
     * list.
     */
    final ArrayList<SongParcel> songs = new ArrayList<>();

    /**
     * Advances the main looper's clock, running posted work that falls due within millis.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Checks that the player was opened with the song DelayedAdShow stored. */
    void assertPlayerOpened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(youtubeplayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("vid7", intent.getStringExtra("Ids"));
        assertEquals("Song 7", intent.getStringExtra("Title"));
        assertEquals(7, intent.getIntExtra("Position", -1));
        assertEquals("7 views", intent.getStringExtra("Description"));
        assertEquals(songs, intent.getParcelableArrayListExtra("arr"));
        assertEquals(3, intent.getIntExtra("type", -1));
    }

    void showAfterDelay(AdManager manager) {
        manager.progressDialog.show();
        // The arguments are id, title, position, description, list and type, matching the extras
        // Ids, Title, Position, Description, arr and type.
        new DelayedAdShow(manager, "vid7", "Song 7", 7, "7 views", songs, 3).run();
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void delayedShowPlaysFacebookElseStartAppElseOpensThePlayerAtOnce() {
        songs.add(new SongParcel("file:///thumb7.jpg", "Song 7", "7 views", "vid7"));
        AdManager manager = new AdManager(activity, 1);
        // Facebook's interstitial shows; its dismissal opens the player.
        showAfterDelay(manager);
        assertPlayerOpened();
        // A shown Facebook interstitial is used up, so the next call falls through to StartApp.
        assertFalse(manager.facebookAd.isAdLoaded());
        // StartApp's shows next; its hiding opens the player.
        showAfterDelay(manager);
        assertPlayerOpened();
        assertFalse(manager.startAppAd.isReady());
        // Nothing is ready: the player opens at once and StartApp loads for the next time.
        showAfterDelay(manager);
        assertPlayerOpened();
        assertTrue(manager.startAppAd.isReady());
    }

    @Test
    public void listenersCloseTheDialogAndOpenThePlayerWhenNoAdIsDisplayed() {
        AdManager manager = new AdManager(activity, 1);
        // The StartApp listener's player intent takes its Ids extra from songIds.
        manager.songIds = "vid7";
        // Facebook's error only closes the dialog.
        manager.progressDialog.show();
        // Destroying the ad before show makes show report an error to the Facebook listener.
        manager.facebookAd.destroy();
        manager.facebookAd.show();
        assertFalse(manager.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // StartApp not displaying closes the dialog and opens the player.
        manager.progressDialog.show();
        // A fresh StartAppAd that was never loaded cannot display, so the listener receives the
        // not-displayed callback.
        new StartAppAd(activity).showAd(new StartAppDisplayListener(manager));
        assertFalse(manager.progressDialog.isShowing());
        assertEquals("vid7", shadowOf(activity).getNextStartedActivity().getStringExtra("Ids"));
        // AppLovin failing to display closes the dialog.
        manager.progressDialog.show();
        // This ad was never loaded, so showAd fails and reaches the listener's display-failure
        // callback.
        MaxInterstitialAd unloaded = new MaxInterstitialAd("unit", activity);
        unloaded.setListener(new AppLovinAdListener(manager));
        unloaded.showAd();
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void appLovinRetriesAFailedLoadAfterTwoToTheFailuresSeconds() {
        AdManager manager = new AdManager(activity, 2);
        AppLovinAdListener listener = new AppLovinAdListener(manager);
        // Expected waits are 2 s after 0 earlier failures, 4 s after 1, and 64 s after 6. Each
        // wait is checked 1 ms early and again on time.
        long[] waits = {2_000, 4_000, 64_000};
        int[] failures = {0, 1, 6};
        for (int i = 0; i < waits.length; i++) {
            manager.failedLoads = failures[i];
            manager.maxAd = new MaxInterstitialAd("unit", activity);
            manager.maxAd.setListener(listener);
            // The failure schedules a reload, so one millisecond before the wait ends the new ad
            // is still not ready.
            listener.onAdLoadFailed("unit", new MaxError());
            idle(waits[i] - 1);
            assertFalse(manager.maxAd.isReady());
            idle(1);
            assertTrue(manager.maxAd.isReady());
            // The successful reload sets failedLoads back to 0, so each round starts from the
            // count set at its top.
            assertEquals(0, manager.failedLoads);
        }
    }

    @Test
    public void showInterstitialPausesThePlayerAndShowsByTheCadenceAfterThreeAndAHalfSeconds() throws Exception {
        youtubeplayer player = YoutubePlayerTest.start(0, true).get();
        AdManager manager = player.adManager;
        p.Player remote = ((p) player.player).b_4;
        // The SDK set-up readies Unity's placement.
        new AdManager(player);
        // 6: AppLovin shows, is hidden and loads again.
        manager.failedLoads = 3;
        manager.showInterstitial(6, player.player, "vid0");
        assertTrue(manager.progressDialog.isShowing());
        assertFalse(remote.c());
        idle(3_499);
        // Nothing happens before the 3.5 s delay: at 3499 ms failedLoads is still the preset 3.
        assertEquals(3, manager.failedLoads);
        idle(1);
        assertFalse(manager.progressDialog.isShowing());
        // After the AppLovin ad shows and is hidden, the reload succeeds and clears failedLoads.
        assertEquals(0, manager.failedLoads);
        assertTrue(manager.maxAd.isReady());
        assertFalse(remote.c());
        // 12: Unity shows; StartApp stays ready.
        player.play_video(player.player, "vid1");
        manager.showInterstitial(12, player.player, "vid1");
        idle(3_500);
        assertFalse(manager.progressDialog.isShowing());
        assertTrue(manager.startAppAd.isReady());
        assertFalse(remote.c());
        // 18: StartApp shows and the paused player starts the video again.
        manager.showInterstitial(18, player.player, "vid2");
        idle(3_500);
        assertFalse(manager.progressDialog.isShowing());
        assertFalse(manager.startAppAd.isReady());
        assertTrue(remote.c());
        // playerView shows vid2, the id passed to this showInterstitial call.
        assertEquals("vid2", player.playerView.getText().toString());
    }
}
