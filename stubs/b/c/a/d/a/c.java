// Stand-in for the YouTube Android Player API's initialization results (the YouTube app plays;
// not served), with the dialog button that sends the user to fix one.
package b.c.a.d.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

public enum c {
    SERVICE_MISSING,
    SERVICE_DISABLED,
    SERVICE_VERSION_UPDATE_REQUIRED;

    /** Starts intent (the store or the app's settings) for a result, then closes the dialog. */
    public static class b_2 implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;
        private final int requestCode;

        public b_2(Activity activity, Intent intent, int requestCode) {
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                // No store or settings screen on this device: the dialog just closes.
            }
            dialog.dismiss();
        }
    }
}
