/*
 * Turns a view snapshot into JSON text on the queue's worker thread, then on completion marks each
 * matching ad view hidden and sends that text to its web view. A view switches state and gets the
 * text only when it was not already hidden. The next queued task then starts through the base
 * class.
 */
package ad.measure.tasks;

import ad.measure.adsession.AdSession;
import ad.measure.registry.AdSessionRegistry;
import ad.measure.registry.ScriptBridge;
import ad.measure.view.AdView;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Marks the matching ad views as hidden and sends them the view hierarchy.
 */
public final class HideViewsTask extends ViewTask {
    @Override
    public final Object doInBackground(Object[] params) {
        return data.toString();
    }

    @Override
    public final void onPostExecute(Object result) {
        completeTask((String) result);
    }

    @Override
    public final void completeTask(String result) {
        AdSessionRegistry adSessions = AdSessionRegistry.instance;
        if (adSessions != null) {
            for (AdSession session : adSessions.getAdSessions()) {
                // Only sessions whose root view id is in the copied id set count, and only if the
                // snapshot timestamp is later: timestamp 5000 against elapsedTimeFromInit 5200
                // skips the view.
                if (viewIds.contains(session.rootViewId)) {
                    AdView adView = session.adView;
                    if (timestamp > adView.elapsedTimeFromInit) {
                        if (adView.adState != AdView.AdState.AD_STATE_HIDDEN) {
                            adView.adState = AdView.AdState.AD_STATE_HIDDEN;
                            ScriptBridge.instance.callMethod(adView.getWebView(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }
        }

        //call the super class
        super.completeTask(result);
    }

    public HideViewsTask(TaskHost host, HashSet<String> viewIds, JSONObject data, double timestamp) {
        super(host, viewIds, data, timestamp);
    }
}
