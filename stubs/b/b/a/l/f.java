package b.b.a.l;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import app.prefs.DeserializeExclusion;
import app.prefs.SerializeExclusion;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.listener.SnackbarUtils;

import java.util.Map;

/**
 * Stand-in for a helper class the shrinker merged from several libraries; each member hands on to
 * the library it came from.
 */
public final class f {

    /** The app's JSON builder: Gson that honours the expose annotation through the two strategies. */
    public static GsonBuilder E() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializeExclusion())
                .addDeserializationExclusionStrategy(new DeserializeExclusion());
    }

    /** Throws with the message when the string is null or empty. */
    public static void b(String value, String message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
    }

    /**
     * Puts the YouTube player's dialog strings for a locale ("mr", then "mr_IN") over the English
     * ones in strings. No translations are shipped, so the English strings stay.
     */
    public static void f(Map<String, String> strings, String locale) {
    }

    /**
     * The storage permission was denied: Dexter's snackbar on the activity's screen says it is
     * needed, and its action opens the app's settings page, where it can be granted.
     */
    public static void f0(Activity activity) {
        SnackbarUtils.show(activity.findViewById(android.R.id.content), "Storage permission is needed to save the image.",
                Snackbar.LENGTH_LONG, "Settings", view -> activity.startActivity(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))), null);
    }
}
