/*
 * Drives the viewability tracker under Robolectric. The layout holds a plain view, the ad's 300 by
 * 250 px web view, and a 20 px close button registered as a friendly obstruction. Each test
 * advances the main looper so tracking passes run, then waits for the tasks they queued. It reads
 * the script last evaluated in the web view to learn what was sent. The tests check that an
 * unchanged tree is sent only once, and that hiding the ad sends data without childViews. They
 * also check that showing the ad again resends the identical tree.
 */
package ad.measure.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ad.measure.adsession.AdSession;
import ad.measure.registry.AdSessionRegistry;
import ad.measure.view.AdView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {

    /**
     * The prefix ScriptBridge builds for this call; sent() parses the JSON between it and the
     * closing ")}".
     */
    private static final String CALL = "omidBridge.setNativeViewHierarchy(";

    private Activity activity;
    private WebView webView;
    private AdSession session;

    @Before
    public void showAd() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        layout.addView(new View(activity));  // drawn under the ad: left out
        webView = new WebView(activity);
        layout.addView(webView, new FrameLayout.LayoutParams(300, 250));
        View closeButton = new View(activity);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(20, 20);
        // A 40 px left margin, which the view data should report as 40 / density dp.
        at.leftMargin = 40;
        layout.addView(closeButton, at);
        activity.setContentView(layout);
        // Creating the AdView also sets MeasureUtils.windowManager, which supplies the real screen
        // size checked in the first test.
        session = new AdSession(new AdView(webView));
        session.friendlyObstructions.add(closeButton);
        AdSessionRegistry.instance.getAdSessions().add(session);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));  // one frame: layout
        ViewabilityTracker.scheduleTracking();
    }

    @After
    public void stopTracking() {
        // The registry is a static singleton, so the session is removed here to keep it out of
        // later tests.
        ViewabilityTracker.workerHandler = null;
        AdSessionRegistry.instance.getAdSessions().clear();
    }

    /** Runs the passes due within ms and waits for every task they queued. */
    private void track(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Passes queue tasks on the tracker's TaskQueue. get waits for the running task, and
        // idling lets its completion start the next, until nothing is current.
        TaskQueue queue = ViewabilityTracker.instance.session.queue;
        while (queue.current != null) {
            queue.current.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String lastScript() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private JSONObject sent() throws Exception {
        String script = lastScript();
        assertTrue(script, script.contains(CALL));
        // The argument runs from just after CALL to the last ")}", the characters that close both
        // the bridge call and the if block.
        return new JSONObject(script.substring(script.indexOf(CALL) + CALL.length(), script.lastIndexOf(")}")));
    }

    /** The view data of the view that holds the ad's view, found in the tree under node. */
    private static JSONObject adHolder(JSONObject node) throws Exception {
        JSONArray children = node.optJSONArray("childViews");
        for (int i = 0; children != null && i < children.length(); i++) {
            JSONObject child = children.getJSONObject(i);
            // When a child carries adSessionId, this node is the ad's holder; otherwise the search
            // descends into that child.
            JSONObject holder = child.has("adSessionId") ? node : adHolder(child);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    @Test
    public void sendsViewTreeToShownAdOnce() throws Exception {
        // A zero-length idle still runs the pass that is already due.
        track(0);

        JSONObject screen = sent();
        assertEquals(AdView.AdState.AD_STATE_VISIBLE, session.adView.adState);
        float density = activity.getResources().getDisplayMetrics().density;
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        // The screen's width comes from the display's real size in dp, not the zero width
        // buildJson gives the screen.
        assertEquals(size.x / density, screen.getDouble("width"), 0.01);
        JSONArray views = adHolder(screen).getJSONArray("childViews");
        // Two entries in draw order: the ad's view first, then the close button drawn over it.
        assertEquals(2, views.length());
        assertEquals(session.rootViewId, views.getJSONObject(0).getString("adSessionId"));
        JSONObject closeButton = views.getJSONObject(1);
        assertEquals(40 / density, closeButton.getDouble("x"), 0.01);
        assertEquals(20 / density, closeButton.getDouble("width"), 0.01);
        assertEquals(session.rootViewId, closeButton.getJSONArray("isFriendlyObstructionFor").getString(0));

        // A marker replaces the last evaluated script. If it is still last after 200 ms of passes,
        // no pass resent the unchanged tree.
        webView.evaluateJavascript("marker", null);
        track(200);
        assertEquals("marker", lastScript());
    }

    @Test
    public void sendsHiddenOnceThenTheSameTreeAgainWhenShownAgain() throws Exception {
        track(0);
        String shown = sent().toString();

        // Hiding the web view makes the next pass send the hidden state, and its data has no
        // childViews.
        webView.setVisibility(View.INVISIBLE);
        track(200);
        assertEquals(AdView.AdState.AD_STATE_HIDDEN, session.adView.adState);
        assertFalse(sent().has("childViews"));
        // The marker staying last shows that later hidden passes send nothing more.
        webView.evaluateJavascript("marker", null);
        track(200);
        assertEquals("marker", lastScript());

        // Hidden passes cleared the last data sent, so the unchanged tree goes out again.
        webView.setVisibility(View.VISIBLE);
        track(200);
        assertEquals(AdView.AdState.AD_STATE_VISIBLE, session.adView.adState);
        // The resent data is identical as text to the first send, because the tree and the build
        // order are both unchanged.
        assertEquals(shown, sent().toString());
    }
}
