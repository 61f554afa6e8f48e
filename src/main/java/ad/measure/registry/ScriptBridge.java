package ad.measure.registry;

import android.webkit.WebView;

/**
 * Calls the measurement script that runs in an ad's web view.
 */
public final class ScriptBridge {

    public static final ScriptBridge instance = new ScriptBridge();

    /**
     * Runs method(arg) on the script's bridge object, if the page has one; arg is a JavaScript
     * value, such as view data in JSON. Call it on the main thread.
     */
    public void callMethod(WebView webView, String method, String arg) {
        webView.evaluateJavascript(
            "if(window.omidBridge!==undefined){omidBridge." + method + "(" + arg + ")}", null);
    }
}
