// Stand-in for the YouTube Android Player API's carrier of a playback listener to the YouTube app
// (not served).
package b.c.a.d.a.g;

import b.c.a.d.a.d;

public class n {
    public final d.d_2 listener;

    /** player is the one whose playback listener tells of. */
    public n(p player, d.d_2 listener) {
        this.listener = listener;
    }
}
