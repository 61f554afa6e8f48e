package app.song.ui.handlers;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner AdManager shows while an ad is chosen; AdManager.dismissProgress or the ad
 * listeners close it.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage("Loading Ad...");
    }
}
