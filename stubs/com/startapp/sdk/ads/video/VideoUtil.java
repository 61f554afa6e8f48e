// Stand-in for the StartApp SDK's view cache of the viewability tracker (ad service, not served):
// each pass it reads the registered ad sessions, sorts them into shown and hidden, and tells the
// tracker each view's role and the session a view belongs to or is a friendly obstruction for.
package com.startapp.sdk.ads.video;

import android.view.View;

import ad.measure.adsession.AdSession;
import ad.measure.registry.AdSessionRegistry;
import ad.measure.tasks.ViewRole;
import ad.measure.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class VideoUtil {

    private final HashSet<String> shown = new HashSet<>();
    private final HashSet<String> hidden = new HashSet<>();
    private final HashMap<View, String> sessionViews = new HashMap<>();
    // the shown ads' views and every view above them
    private final HashSet<View> parents = new HashSet<>();
    private final HashMap<View, List<String>> obstructions = new HashMap<>();
    // set once the walk has passed an ad's view: views after it are drawn over it
    private boolean sessionViewDone;

    /**
     * Reads the registered sessions. An ad is shown when its view is in a window and it and every
     * view above it are visible.
     */
    public void c() {
        for (AdSession session : AdSessionRegistry.instance.getAdSessions()) {
            View view = session.adView.getWebView();
            List<View> path = new ArrayList<>();
            boolean onScreen = view.isAttachedToWindow();
            for (View v = view; onScreen && v != null;
                 v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                onScreen = ViewUtils.isVisible(v);
                path.add(v);
            }
            if (!onScreen) {
                hidden.add(session.rootViewId);
                continue;
            }
            shown.add(session.rootViewId);
            sessionViews.put(view, session.rootViewId);
            parents.addAll(path);
            for (View obstruction : session.friendlyObstructions) {
                obstructions.computeIfAbsent(obstruction, k -> new ArrayList<>()).add(session.rootViewId);
            }
        }
    }

    /** The ids of the shown sessions. */
    public HashSet<String> a() {
        return shown;
    }

    /** The ids of the hidden sessions. */
    public HashSet<String> b() {
        return hidden;
    }

    /**
     * An ad's view or a view above one leads to the ad; any other view covers the ad once the walk
     * has passed an ad's view, and lies under it before.
     */
    public ViewRole c(View view) {
        if (parents.contains(view)) {
            return ViewRole.PARENT_VIEW;
        }
        return sessionViewDone ? ViewRole.OBSTRUCTION_VIEW : ViewRole.UNDERLYING_VIEW;
    }

    /** The id of the shown session whose ad view this is, or null. */
    public String a(View view) {
        return sessionViews.get(view);
    }

    /** The ids of the shown sessions this view is a friendly obstruction for, or null. */
    public List<String> b(View view) {
        return obstructions.get(view);
    }

    /** The walk has passed an ad's view. */
    public void e() {
        sessionViewDone = true;
    }

    /** Forgets this pass. */
    public void d() {
        shown.clear();
        hidden.clear();
        sessionViews.clear();
        parents.clear();
        obstructions.clear();
        sessionViewDone = false;
    }
}
