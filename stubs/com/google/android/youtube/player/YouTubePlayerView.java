// Stand-in for the YouTube Android Player API's player view (the YouTube app plays; not served):
// a dark box showing the loaded video's id; initializing it hands a player when the YouTube app
// is installed and enabled.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import b.c.a.d.a.c;
import b.c.a.d.a.d;
import b.c.a.d.a.g.p;
import b.c.a.d.a.g.u;

public class YouTubePlayerView extends TextView implements d.f {

    public final Initializer c_3 = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(33, 33, 33));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public static final class Initializer {
        /**
         * Asks the YouTube app for a player for view and answers listener on the main looper,
         * after the caller's onCreate: the app missing or disabled, else a new player. The key
         * goes unchecked, as no service is there to check it.
         */
        public void b(final YouTubePlayerView view, String key, final d.b_2 listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Context context = view.getContext();
                    try {
                        if (!context.getPackageManager().getApplicationInfo(u.a(context), 0).enabled) {
                            listener.b(view, c.SERVICE_DISABLED);
                            return;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        listener.b(view, c.SERVICE_MISSING);
                        return;
                    }
                    listener.a(view, new p(view), false);
                }
            });
        }
    }
}
