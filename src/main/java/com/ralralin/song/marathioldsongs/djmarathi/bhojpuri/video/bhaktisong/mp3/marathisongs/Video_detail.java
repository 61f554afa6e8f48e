/*
 * Hosts one of eighteen list or grid fragments in a full-screen window with a banner ad. The
 * fragment is chosen by the integer extra "fragment" on the launching intent. onCreate sets up the
 * window, builds and loads the banner, reads the index, then sets the title and puts the matching
 * fragment into container_body. Every fragment is given the same AdManager. onDestroy releases the
 * banner, and the options menu opens a link built from a string resource.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.list.TrendingVideosFragment;
import app.ui.list.PopularVideosFragment;
import app.ui.list.RecentPlayedFragment;
import app.ui.list.FavoriteVideosFragment;
import app.ui.list.NewVideosFragment;
import app.ui.list.MusicVideosFragment;
import app.ui.list.VideoGridFragmentA;
import app.ui.list.VideoGridFragmentB;
import app.ui.list.VideoListFragment;
import app.ui.list.VideoGridFragmentC;
import app.ui.list.VideoGridFragmentD;
import app.ui.list.VideoGridFragmentE;
import app.ui.list.VideoListFragmentA;
import app.ui.list.VideoListFragmentB;
import app.ui.list.VideoListFragmentC;
import app.ui.list.VideoListFragmentD;
import app.ui.list.VideoListFragmentE;
import app.song.ui.handlers.AdManager;

import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

public class Video_detail extends AppCompatActivity {
    /**
     * Banner created in onCreate and released in onDestroy; it lives in banner_frame, not in the
     * fragment container.
     */
    public MaxAdView adView;
    /**
     * Stays 0 when the intent has no "fragment" extra, so the plain video list is the default
     * screen.
     */
    public int fragmentIndex;
    /**
     * One instance per activity, passed to the constructor of whichever fragment is shown.
     */
    public AdManager adManager;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish() closes this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title bar. Window features must be requested before setContentView,
        // or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_detail);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container_body);
        this.adManager = new AdManager(this, 1);
        // The ad unit id comes from the appLovin_Banner_ID string resource.
        this.adView = new MaxAdView(getResources().getString(R.string.appLovin_Banner_ID), this);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.banner_height);
        // The banner is full width, with a fixed height taken from banner_height.
        this.adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.banner_frame);
        // The banner is added to the layout before loadAd is called.
        viewGroup.addView(this.adView);
        this.adView.loadAd();
        // Raises banner_frame above its sibling views in the parent, so fragment content cannot
        // draw over the banner.
        viewGroup.bringToFront();
        Intent intent = getIntent();
        // Both checks stop a missing bundle or key from changing the index. For example, an extra
        // of 7 gives fragmentIndex 7 and the trending screen, while no extra keeps 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fragment")) {
            this.fragmentIndex = intent.getExtras().getInt("fragment");
        }
        // One transaction is opened here, and at most one branch below commits it.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // A negative index skips every branch, so the container stays empty and the title is not
        // set.
        if (this.fragmentIndex >= 0) {
            int i = this.fragmentIndex;
            // Indexes 0 to 2 are handled by this if chain and 3 to 17 by the switch. Each branch
            // sets the title before committing a replace into container_body, so any fragment
            // already there is removed.
            if (i == 0) {
                setTitle(getString(R.string.video_list));
                beginTransaction.replace(R.id.container_body, new VideoListFragment(this.adManager)).commit();
            } else if (i == 1) {
                setTitle(getString(R.string.video_grid));
                beginTransaction.replace(R.id.container_body, new VideoListFragmentE(this.adManager)).commit();
            } else if (i == 2) {
                setTitle(getString(R.string.video_grid_view));
                beginTransaction.replace(R.id.container_body, new VideoListFragmentC(this.adManager)).commit();
            } else {
                switch (i) {
                    // Each return only ends onCreate early, since nothing follows the switch.
                    case 3:
                        setTitle(getString(R.string.video_category_based));
                        beginTransaction.replace(R.id.container_body, new MusicVideosFragment(this.adManager)).commit();
                        return;
                    case 4:
                        setTitle(getString(R.string.new_videos_list));
                        beginTransaction.replace(R.id.container_body, new NewVideosFragment(this.adManager)).commit();
                        return;
                    case 5:
                        setTitle(getString(R.string.video_list_round));
                        beginTransaction.replace(R.id.container_body, new VideoGridFragmentD(this.adManager)).commit();
                        return;
                    case 6:
                        setTitle(getString(R.string.video_grid_rounded));
                        beginTransaction.replace(R.id.container_body, new VideoGridFragmentC(this.adManager)).commit();
                        return;
                    case 7:
                        setTitle(getString(R.string.trending_videos));
                        beginTransaction.replace(R.id.container_body, new TrendingVideosFragment(this.adManager)).commit();
                        return;
                    case 8:
                        setTitle(getString(R.string.video_grid_rounded_b));
                        beginTransaction.replace(R.id.container_body, new VideoGridFragmentB(this.adManager)).commit();
                        return;
                    case 9:
                        setTitle(getString(R.string.video_list_a));
                        beginTransaction.replace(R.id.container_body, new VideoListFragmentA(this.adManager)).commit();
                        return;
                    case 10:
                        setTitle(getString(R.string.popular_videos));
                        beginTransaction.replace(R.id.container_body, new PopularVideosFragment(this.adManager)).commit();
                        return;
                    case 11:
                        setTitle(getString(R.string.video_list_round_smaller));
                        beginTransaction.replace(R.id.container_body, new VideoListFragmentD(this.adManager)).commit();
                        return;
                    case 12:
                        setTitle(getString(R.string.video_list_round_b));
                        beginTransaction.replace(R.id.container_body, new VideoListFragmentB(this.adManager)).commit();
                        return;
                    case 13:
                        setTitle(getString(R.string.video_grid_a));
                        beginTransaction.replace(R.id.container_body, new VideoGridFragmentA(this.adManager)).commit();
                        return;
                    case 14:
                        setTitle(getString(R.string.favourite_videos));
                        beginTransaction.replace(R.id.container_body, new FavoriteVideosFragment(this.adManager)).commit();
                        return;
                    case 15:
                        setTitle(getString(R.string.video_grid_bigger));
                        beginTransaction.replace(R.id.container_body, new VideoGridFragmentE(this.adManager)).commit();
                        return;
                    case 16:
                        setTitle(getString(R.string.searched_history));
                        beginTransaction.replace(R.id.container_body, new RecentSearchFragment(this.adManager)).commit();
                        return;
                    case 17:
                        setTitle(getString(R.string.recently_played_videos));
                        beginTransaction.replace(R.id.container_body, new RecentPlayedFragment(this.adManager)).commit();
                        return;
                    // An index above 17 commits nothing, which leaves an empty container under the
                    // banner.
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the banner is released as the activity is torn down.
        this.adView.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only action_more_apps is handled here. It builds a VIEW intent from the URI text in the
        // more_apps string, and all other items fall through to the superclass.
        if (itemId == R.id.action_more_apps) {
            startActivitySafely(this, new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_apps))));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Static helper that writes a fixed log line, returns without doing anything when the intent
     * is null, and otherwise starts the intent from the given activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
