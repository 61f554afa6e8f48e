// Stand-in for the YouTube Android Player API's unchecked wrapper of a failed call to the YouTube
// app (not served).
package b.c.a.d.a.g;

import android.os.RemoteException;

public class l extends RuntimeException {
    public l(RemoteException cause) {
        super(cause);
    }
}
