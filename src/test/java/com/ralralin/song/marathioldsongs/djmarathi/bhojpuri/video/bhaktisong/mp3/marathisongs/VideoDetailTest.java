/*
 * Starts Video_detail with a fragment index extra and checks which page it shows. For indexes 0 to
 * 17, each start must give a title, a resumed page and a banner. It also checks the fragment class
 * for some indexes, the list page when the extra is absent, and no page at 18. ListPagesTest
 * reuses start and page.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;

import app.ui.list.FavoriteVideosFragment;
import app.ui.list.TrendingVideosFragment;
import app.ui.list.VideoGridFragmentA;
import app.ui.list.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {

    /**
     * Takes an Integer so that null sends an Intent with no fragment extra at all.
     */
    static Video_detail start(Integer index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_detail.class);
        if (index != null) intent.putExtra("fragment", index);
        Video_detail activity = Robolectric.buildActivity(Video_detail.class, intent).setup().get();
        // Runs main-thread work posted during setup before the caller looks at the page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment page(Video_detail activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    @Test
    public void showsThePageOfItsExtraWithTitleAndBanner() {
        // Entry i is the title expected for extra value i.
        String[] titles = {"Video List", "Video Grid", "Grid View", "By Category", "New Videos", "Round List",
                "Rounded Grid", "Trending", "Rounded Grid B", "List A", "Popular", "Small Round List", "Round List B",
                "Grid A", "Favourites", "Big Grid", "Search History", "Recently Played"};
        for (int i = 0; i < titles.length; i++) {
            Video_detail activity = start(i);
            assertEquals(titles[i], activity.getTitle().toString());
            assertTrue(page(activity).isResumed());
            assertTrue(((ViewGroup) activity.findViewById(R.id.banner_frame)).getChildAt(0) instanceof MaxAdView);
        }
        assertTrue(page(start(7)) instanceof TrendingVideosFragment);
        assertTrue(page(start(13)) instanceof VideoGridFragmentA);
        assertTrue(page(start(14)) instanceof FavoriteVideosFragment);
        assertTrue(page(start(null)) instanceof VideoListFragment);
        // Index 18 is past the last title and leaves the container without a fragment.
        assertEquals(null, page(start(18)));
    }

    @Test
    public void menuOpensMoreAppsAndBackFinishes() {
        Video_detail activity = start(3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
        assertEquals(activity.getString(R.string.more_apps), shadowOf(activity).getNextStartedActivity().getDataString());
        // Back on this activity finishes it at once, with no confirmation dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
