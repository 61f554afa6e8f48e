/*
 * Adds a SliderFragment to a bare FragmentActivity and drives the main looper by hand. It checks
 * that the slider holds five slides and the first slide's thumbnail gets a drawable. It also
 * checks that the current item goes 0, then 1 after three seconds of idle time, then 2 after a tap
 * on the page.
 */
package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;
import com.smarteist.autoimageslider.SliderView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderFragmentTest {

    @Test
    public void showsItsImagesAndTurnsOnItsOwnAndOnATap() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SliderFragment fragment = new SliderFragment();
        // commitNow runs the transaction before it returns, so the fragment's view and its
        // sliderView field are ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SliderView slider = fragment.sliderView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(5, slider.i.getCount());
        // Glide decodes the slide's drawable on its own threads and hands it back on the main one.
        ViewGroup page = (ViewGroup) slider.h.getChildAt(0);
        ImageView thumbnail = page.findViewById(R.id.thumbnail);
        // Up to 500 tries 10 ms apart, about five seconds: sleeping lets other threads finish and
        // idling runs what they post back, and the loop stops as soon as a drawable is set.
        for (int n = 0; n < 500 && thumbnail.getDrawable() == null; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());
        assertEquals(0, slider.h.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, slider.h.getCurrentItem());
        page.performClick();
        assertEquals(2, slider.h.getCurrentItem());
    }
}
