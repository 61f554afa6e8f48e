package ad.measure.view;

import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebView;

import ad.measure.Clock;
import ad.measure.util.MeasureUtils;

/**
 * An ad's web view as the tracker sees it: the state last sent to it and when it was made.
 */
public final class AdView {

    public enum AdState {
        AD_STATE_VISIBLE,
        AD_STATE_HIDDEN
    }

    /**
     * The state last sent to the web view; null until the tracker sends one.
     */
    public AdState adState;

    /**
     * Clock.now() when this view was made. Passes that began before it leave the view alone.
     */
    public final double elapsedTimeFromInit;

    private final WebView webView;

    public AdView(WebView webView) {
        this.webView = webView;
        elapsedTimeFromInit = Clock.now();
        // The app's window manager measures the screen for the tracker.
        MeasureUtils.windowManager = (WindowManager) webView.getContext().getApplicationContext()
            .getSystemService(Context.WINDOW_SERVICE);
    }

    public WebView getWebView() {
        return webView;
    }
}
