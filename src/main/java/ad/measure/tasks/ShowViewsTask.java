/*
 * Sends a view snapshot to the matching ad views only when it differs from the last one stored in
 * the shared TaskContext. The comparison and the update of lastData run in doInBackground. A null
 * result means nothing changed, so completion skips the views but still starts the next queued
 * task.
 */
package ad.measure.tasks;

import android.text.TextUtils;

import ad.measure.adsession.AdSession;
import ad.measure.registry.AdSessionRegistry;
import ad.measure.registry.ScriptBridge;
import ad.measure.util.MeasureUtils;
import ad.measure.view.AdView;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Sends changed view data to the matching ad views and marks them as visible.
 */
public final class ShowViewsTask extends ViewTask {
    @Override
    public final Object doInBackground(Object[] params) {
        // After a ClearJsonTask has set lastData to null, the next snapshot always counts as
        // changed and is sent.
        if (!MeasureUtils.isSameJson(this.data, ((TaskContext)host).lastData)) {
            ((TaskContext)host).lastData = data;
            return this.data.toString();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        completeTask((String) result);
    }

    @Override
    public final void completeTask(String result) {
        // Null or empty text leaves every ad view untouched.
        if (!TextUtils.isEmpty(result)) {
            AdSessionRegistry adSessions = AdSessionRegistry.instance;
            if (adSessions != null) {
                for (AdSession session : adSessions.getAdSessions()) {
                    if (viewIds.contains(session.rootViewId)) {
                        AdView adView = session.adView;
                        if (timestamp > adView.elapsedTimeFromInit) {
                            // Unlike the hide task, the state is set and the text resent on every
                            // change, even for a view that is already visible.
                            adView.adState = AdView.AdState.AD_STATE_VISIBLE;
                            ScriptBridge.instance.callMethod(adView.getWebView(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }
        }

        //call the super class
        super.completeTask(result);
    }

    public ShowViewsTask(TaskHost host, HashSet<String> viewIds, JSONObject data, double timestamp) {
        super(host, viewIds, data, timestamp);
    }
}
