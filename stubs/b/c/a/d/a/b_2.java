// Stand-in for the YouTube Android Player API's activity base (the YouTube app plays; not
// served): a plain Activity that player views live in.
package b.c.a.d.a;

import android.app.Activity;

public class b_2 extends Activity {
}
