// Stand-in for the StartApp SDK's source of the viewability tracker's view processor (ad
// service, not served): the screen, whose children are the root views of the windows that hold
// the registered ads' views.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.view.View;

import ad.measure.adsession.AdSession;
import ad.measure.processor.ViewProcessor;
import ad.measure.registry.AdSessionRegistry;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /**
     * The screen as it is now; an ad view in no window adds no root.
     */
    public ViewProcessor a() {
        List<View> roots = new ArrayList<>();
        for (AdSession session : AdSessionRegistry.instance.getAdSessions()) {
            View root = session.adView.getWebView().getRootView();
            if (root.isAttachedToWindow() && !roots.contains(root)) {
                roots.add(root);
            }
        }
        return new ViewProcessor(roots);
    }
}
