/*
 * Every 200 ms on the main looper, builds a JSON view tree and queues tasks on its TaskContext's
 * queue: a HideViewsTask for the ids in viewCache.b(), then either a ShowViewsTask for the ids in
 * viewCache.a() or a ClearJsonTask when that set is empty. The tree is filled by the processor
 * calling back into addViewData for each child view. That callback attaches the child JSON, a
 * session id or friendly-obstruction list, and counts the views it adds. The static runnables all
 * act on the single shared instance and its view cache, processor source and task context.
 */
package ad.measure.tasks;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import ad.measure.Clock;
import ad.measure.processor.ViewProcessor;
import ad.measure.util.MeasureUtils;
import ad.measure.util.ViewUtils;

import com.startapp.sdk.ads.video.VideoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Periodically walks the view tree and queues view hierarchy updates for the tracked ad sessions.
 */
public final class ViewabilityTracker implements ViewProcessor.ChildVisitor {

    public static ViewabilityTracker instance = new ViewabilityTracker();
    public int counter;

    public List<Object> pending = new ArrayList();

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler workerHandler = null;

    public static final Runnable trackRunnable = new Runnable() {
        @Override
        public final void run() {
            // Every pass works on the one shared tracker, never on a new one.
            final ViewabilityTracker tracker = instance;
            JSONObject rootJSON;

            //reset the view counter
            tracker.counter = 0;

            Clock.now();

            tracker.viewCache.c();

            double timestamp = Clock.now();
            final ViewProcessor processor = tracker.processorSource.a();

            if (tracker.viewCache.b().size() > 0) {
                // The hide snapshot is a bare root node; no children are visited for it.
                rootJSON = processor.buildJson(null);
                tracker.session.queue.enqueue(
                    new HideViewsTask(tracker.session, tracker.viewCache.b(), rootJSON, timestamp));
            }

            if (tracker.viewCache.a().size() > 0) {
                rootJSON = processor.buildJson(null);
                // With this tracker as visitor, each visited child reaches addViewData, which
                // nests its JSON under rootJSON's childViews.
                processor.visitChildren(null, rootJSON, tracker, true);

                //put screen dimensions in the json
                final Point dimensionPoint = MeasureUtils.windowManager != null
                    ? new Point(0,0) : null;
                float dimensionPointX = 0.0F, dimensionPointY = 0.0F;
                if (dimensionPoint != null) {
                    MeasureUtils.windowManager.getDefaultDisplay().getRealSize(dimensionPoint);
                    // Converts the real screen size to density-independent units: 1080×2340 pixels
                    // at density 3.0 give width 360 and height 780. With no window manager both
                    // stay 0.
                    dimensionPointX = dimensionPoint.x / MeasureUtils.density;
                    dimensionPointY = dimensionPoint.y / MeasureUtils.density;
                }
                try {
                    rootJSON.put("width", (double)dimensionPointX);
                    rootJSON.put("height", (double)dimensionPointY);
                } catch (JSONException e) { e.printStackTrace(); }

                // Enqueued after the hide task, so the queue runs it second.
                tracker.session.queue.enqueue(
                    new ShowViewsTask(tracker.session, tracker.viewCache.a(), rootJSON, timestamp));

            } else {
                // Clearing lastData makes the next non-empty snapshot be sent even if it equals
                // the last one sent.
                tracker.session.queue.enqueue(
                        new ClearJsonTask(tracker.session));
            }

            tracker.viewCache.d();

            Clock.now();

            if (tracker.pending.size() > 0) {
                for (Object pend : tracker.pending) {
                }
            }
        }
    };

    public static final Runnable repeatRunnable = new Runnable() {
        @Override
        public final void run() {
            if (workerHandler != null) {
                // Runs one pass now and reposts itself, so passes repeat every 200 ms for as long
                // as workerHandler stays set.
                workerHandler.post(trackRunnable);
                workerHandler.postDelayed(repeatRunnable, 200L);
            }
        }
    };

    public VideoUtil viewCache = new VideoUtil();
    public com.startapp.sdk.ads.banner.bannerstandard.b_2 processorSource = new com.startapp.sdk.ads.banner.bannerstandard.b_2();
    public TaskContext session = new TaskContext(new TaskQueue());

    /**
     * Starts the periodic tracking on the main looper if it isn't running yet.
     */
    public static void scheduleTracking() {
        // The null check keeps a second call from starting a second loop. Both handlers use the
        // main looper, so every pass runs on the main thread.
        if (workerHandler == null) {
            workerHandler = new Handler(Looper.getMainLooper());
            workerHandler.post(trackRunnable);
            workerHandler.postDelayed(repeatRunnable, 200L);
        }
    }

    @Override
    public final void addViewData(View view, ViewProcessor root, JSONObject parentJSON) {
        //skip views that are not visible
        if (!ViewUtils.isVisible(view)) {
            // An invisible view is dropped together with its whole subtree and is not counted.
            return;
        }
        ViewRole role = viewCache.c(view);
        if (role == ViewRole.UNDERLYING_VIEW) {
            // Underlying views are dropped with their subtrees as well.
            return;
        }

        //setup the json
        JSONObject json = root.buildJson(view);
        WindowManager windowManager = MeasureUtils.windowManager;

        //attempt to attach json to the parent JSON
        try {
            JSONArray viewChildren = parentJSON.optJSONArray("childViews");
            // The first child of a parent creates its childViews array; later children append to
            // it.
            if (viewChildren == null) {
                viewChildren = new JSONArray();
                parentJSON.put("childViews", viewChildren);
            }
            viewChildren.put(json);
        } catch (JSONException e) { e.printStackTrace(); }
        String adSessionForView = viewCache.a(view);

        //a view of an ad session gets the session id
        boolean belongsToSession = adSessionForView != null;
        // A view tied to an ad session gets that session's id, and its own children are not
        // walked.
        if (belongsToSession) {
            try {
                json.put("adSessionId", adSessionForView);
            } catch (JSONException e) {
                Log.e("OMIDLIB", "Error with setting ad session id", e);
            }
            viewCache.e();
        }

        //attach friendly views obstructions if no session
        if (!belongsToSession) {
            // Only views without a session can be marked as friendly obstructions, with the list
            // of ids they obstruct.
            List<String> friendlyObstructionId = viewCache.b(view);
            if (friendlyObstructionId != null) {
                JSONArray jSONArray = new JSONArray();
                for (String item : friendlyObstructionId) {
                    jSONArray.put(item);
                }
                try {
                    json.put("isFriendlyObstructionFor", jSONArray);
                } catch (JSONException e) {
                    Log.e("OMIDLIB", "Error with setting friendly obstruction", e);
                }
            }

            //walk the child views of this view
            root.visitChildren(view, json, this, role == ViewRole.PARENT_VIEW);
        }
        // Counts each view that got a JSON node; trackRunnable resets it to 0 at the start of each
        // pass.
        counter++;
    }
}
