// Stand-in for the YouTube Android Player API's carrier of a video state listener to the YouTube
// app (not served).
package b.c.a.d.a.g;

import b.c.a.d.a.d;

public class o {
    public final d.c listener;

    /** player is the one whose videos listener tells of. */
    public o(p player, d.c listener) {
        this.listener = listener;
    }
}
