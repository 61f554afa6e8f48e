/*
 * Starts MainActivity under chosen network states and checks what it builds. With a validated
 * connection, it checks the ad SDK set-up, 19 tabs in a fixed order, the banner, a filled first
 * list and no dialog. Without a network, a dialog's buttons retry or finish. The drawer and menu
 * items' outgoing intents are checked, as is back, which closes an open drawer before asking to
 * exit. Tests that need the connected path call online before start.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.unity3d.services.core.properties.ClientProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The validated internet connection MainActivity checks for. */
    static void online() {
        // Gives the active network both INTERNET and VALIDATED capabilities, so a check for a
        // usable connection finds one.
        Context app = RuntimeEnvironment.getApplication();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    static MainActivity start() {
        // setup runs create, start and resume; the idle then runs whatever the activity posted to
        // the main thread before the test looks at it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void onlineStartSetsUpTheAdsAndShowsTabsInOrderBannerAndFirstList() {
        online();
        // Clearing Unity's stored context first makes the non-null check below show that this
        // start set it.
        ClientProperties.setApplicationContext(null);
        MainActivity activity = start();
        // The ad SDKs' set-up ran (Unity's keeps the application context).
        assertNotNull(ClientProperties.getApplicationContext());
        assertEquals(19, activity.tabLayout.getTabCount());
        assertEquals("Video List", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Video Grid", activity.tabLayout.getTabAt(1).getText());
        assertEquals("Trending", activity.tabLayout.getTabAt(7).getText());
        assertEquals("Search History", activity.tabLayout.getTabAt(18).getText());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0) instanceof MaxAdView);
        RecyclerView list = activity.viewPager.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // A null dialog field means the offline dialog was not shown.
        assertNull(activity.dialog);
    }

    @Test
    public void offlineStartAsksToTryAgainOrExit() {
        // An inactive default network is the offline case; online is not called in this test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Try Again", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // While offline, the pager is left without an adapter.
        assertNull(controller.get().viewPager.getAdapter());

        // The positive button, not Try Again, finishes the activity once the click's posted work
        // has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void drawerItemsShareRateMoreAppsAndPrivacy() {
        online();
        MainActivity activity = start();
        // Both the share text and the rate intent's data must be this store link for the app's own
        // package.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share goes through a chooser, so the text is read from the Intent inside EXTRA_INTENT.
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_rate));
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_more_apps));
        assertEquals(activity.getString(R.string.more_apps), shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_privacy));
        assertEquals(activity.getString(R.string.privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());

        // The toolbar's more-apps action opens the same address as the drawer item.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
        assertEquals(activity.getString(R.string.more_apps), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeFinishing() {
        online();
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opens without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        // Robolectric draws no frames: the drawer's slide settles as frames would drive it.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // computeScroll lets the drawer advance its settling slide to the current time; 60
            // frames of 16 ms give about one second.
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the drawer.
        assertFalse(activity.isFinishing());

        // With the drawer closed, back shows the exit confirmation, and its positive button
        // finishes the activity.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
