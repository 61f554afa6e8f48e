// Stand-in for the YouTube Android Player API's player interface and its listeners (the YouTube
// app plays; not served). The listeners' callbacks do nothing unless overridden.
package b.c.a.d.a;

public interface d {

    /** Told the outcome of initializing a player view. */
    interface b_2 {
        void a(f provider, d player, boolean wasRestored);

        void b(f provider, b.c.a.d.a.c result);
    }

    /** Told of a video's loading, start and end. */
    interface c {
        default void onLoading() {
        }

        default void onLoaded(String videoId) {
        }

        default void onVideoStarted() {
        }

        default void onVideoEnded() {
        }
    }

    /** Told of playback starting, pausing and seeking. */
    interface d_2 {
        default void onPlaying() {
        }

        default void onPaused() {
        }

        default void onSeekTo(int millis) {
        }
    }

    /** Player styles. */
    enum e {
        MINIMAL
    }

    /** What hands out players (the player view). */
    interface f {
    }
}
