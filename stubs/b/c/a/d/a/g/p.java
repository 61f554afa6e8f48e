// Stand-in for the YouTube Android Player API's player (the YouTube app plays; not served): it
// keeps the loaded video's id and a position that runs with the clock while playing, under a
// nominal duration, shows the id in the view and tells the listeners as a player would.
package b.c.a.d.a.g;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerView;

import b.c.a.d.a.d;

public class p implements d {
    /** Every video's length in ms: the YouTube app is not there to tell the real one. */
    public static final int DURATION = 4 * 60 * 1000;

    public final Player b_4;

    public p(YouTubePlayerView view) {
        b_4 = new Player(view);
    }

    /** The loaded video's duration in ms, 0 before one is loaded. */
    public int a() {
        return b_4.videoId == null ? 0 : DURATION;
    }

    /** The player's side in the YouTube app; calls to it may fail as remote calls. */
    public static class Player {
        private final YouTubePlayerView view;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = new Runnable() {
            @Override
            public void run() {
                playing = false;
                position = DURATION;
                if (state != null) state.listener.onVideoEnded();
            }
        };
        private n playback;
        private o state;
        private String videoId;
        private boolean playing;
        private boolean fullscreen;
        // Position in ms when playing last started (at startedAt) or stopped.
        private int position;
        private long startedAt;
        private int normalHeight;

        Player(YouTubePlayerView view) {
            this.view = view;
        }

        /** Sets the playback listener. */
        public void A(n listener) throws RemoteException {
            playback = listener;
        }

        /** Sets the video state listener. */
        public void R(o listener) throws RemoteException {
            state = listener;
        }

        /** Sets the style by name; the placeholder has no controls, so every style looks alike. */
        public void a(String style) throws RemoteException {
        }

        /** Loads the video and plays it from startMillis. */
        public void F(String id, int startMillis) throws RemoteException {
            videoId = id;
            view.setText(id);
            if (state != null) {
                state.listener.onLoading();
                state.listener.onLoaded(id);
            }
            position = Math.max(0, Math.min(startMillis, DURATION));
            play();
            if (playback != null) playback.listener.onPlaying();
            if (state != null) state.listener.onVideoStarted();
        }

        /** Seeks to millis, playing on if it was playing. */
        public void a(int millis) throws RemoteException {
            if (videoId == null) return;
            position = Math.max(0, Math.min(millis, DURATION));
            if (playing) play();
            if (playback != null) playback.listener.onSeekTo(millis);
        }

        /** The position in ms. */
        public int h() throws RemoteException {
            return playing ? (int) Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt) : position;
        }

        /** Lets the view fill its parent, or gives it back its own height. */
        public void b(boolean on) throws RemoteException {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (on != fullscreen && params != null) {
                if (on) normalHeight = params.height;
                params.height = on ? ViewGroup.LayoutParams.MATCH_PARENT : normalHeight;
                view.setLayoutParams(params);
            }
            fullscreen = on;
        }

        /** Pauses. */
        public void b() throws RemoteException {
            if (!playing) return;
            position = h();
            playing = false;
            handler.removeCallbacks(end);
            if (playback != null) playback.listener.onPaused();
        }

        /** Whether a video is playing. */
        public boolean c() throws RemoteException {
            return playing;
        }

        private void play() {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(end);
            handler.postDelayed(end, DURATION - position);
        }
    }
}
