/*
 * Runs one of the app's activities under Robolectric with native graphics, set up through system
 * properties. start resolves the activity class, sets up the network and the YouTube package,
 * builds the intent, runs the activity through setup and lets the main looper run for the given
 * seconds. print then walks the window's views and writes each visible text and tab strip, also
 * for the newest dialog if it is still showing. save draws each window into a PNG under target/,
 * and songs turns a JSON asset into the list passed under arr.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part, not a test: starts one activity of the manifest as Android would, lets the
 * main looper run, prints what the screen shows and saves a PNG of it under target/.
 * -Dactivity=MainActivity (a class of the app package), -Dextras=key=value,... (numbers go in as
 * ints), -Darr=asset.json (a song list read from that asset), -Doffline (no network),
 * -Dseconds=N (how long the looper runs), -Dnoyoutube (the device lacks the YouTube app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivity {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The name defaults to MainActivity and is looked up in the app's package; Class.forName
        // throws ClassNotFoundException if it is absent, and asSubclass throws ClassCastException
        // if it is not an Activity.
        String name = System.getProperty("activity", "MainActivity");
        Class<? extends Activity> type = Class.forName(app.getPackageName() + "." + name).asSubclass(Activity.class);
        // Online means the active network reports INTERNET and VALIDATED; -Doffline instead marks
        // the default network inactive.
        if (System.getProperty("offline") == null) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        } else {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        }
        if (System.getProperty("noyoutube") == null) {
            // ApplicationInfo.enabled defaults to true, so this installs an enabled YouTube app;
            // -Dnoyoutube leaves it out.
            PackageInfo youtube = new PackageInfo();
            youtube.packageName = "com.google.android.youtube";
            youtube.applicationInfo = new ApplicationInfo();
            youtube.applicationInfo.packageName = youtube.packageName;
            shadowOf(app.getPackageManager()).installPackage(youtube);
        }
        Intent intent = new Intent(app, type);
        // Pairs are split at commas and then at the first '=', so values may hold '=' but not ','.
        // Items without '=' are skipped, and an unset property gives one empty item and no extras.
        // For example Position=2,Title=Song 2 puts the int 2 and the string Song 2.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                // A whole number past the int range still matches the pattern and makes parseInt
                // throw NumberFormatException.
                if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
                else intent.putExtra(key, value);
            }
        }
        if (System.getProperty("arr") != null) {
            // The list goes under arr, the key the player screen reads its songs from.
            intent.putParcelableArrayListExtra("arr", songs(app, System.getProperty("arr")));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // seconds defaults to 1; the looper's clock moves that far and runs each task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 1)));

        System.out.println("== " + name + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
        // Only the newest dialog is looked at, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        save(activity.getWindow().getDecorView(), new File("target/screen-" + name + ".png"));
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), new File("target/screen-" + name + "-dialog.png"));
        }
    }

    /** Each text on screen (and the tab titles), indented by depth. */
    static void print(View view, String indent) {
        // Views that are hidden or have no part on screen are skipped along with their whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // A TabLayout prints its tab titles on one line joined by |, and its children are not
        // visited, so tab texts are not printed twice.
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            System.out.println(indent + "tabs: " + titles);
            return;
        }
        // Empty texts are skipped; each level of descent adds one space of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + " ");
        }
    }

    static void save(View view, File file) throws Exception {
        // A view never laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so nothing is saved for it.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file);
    }

    /** A song list the way the list pages read their assets. */
    static ArrayList<android.os.Parcelable> songs(Context app, String asset) throws Exception {
        byte[] bytes = app.getAssets().open(asset).readAllBytes();
        // The asset must be a JSON object with an items array; each item needs id, snippet.title
        // and statistics.viewCount, or getString throws JSONException.
        JSONArray items = new JSONObject(new String(bytes, "UTF-8")).getJSONArray("items");
        ArrayList<android.os.Parcelable> songs = new ArrayList<>();
        // SongParcel is found by name and built through its four-string constructor, in the order
        // thumbnail address made from the id, title, view count, id.
        Class<?> parcel = Class.forName("app.song.ui.handlers.SongParcel");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String id = item.getString("id");
            songs.add((android.os.Parcelable) parcel.getConstructor(String.class, String.class, String.class, String.class)
                    .newInstance("https://i.ytimg.com/vi/" + id + "/mqdefault.jpg", item.getJSONObject("snippet").getString("title"),
                            item.getJSONObject("statistics").getString("viewCount"), id));
        }
        return songs;
    }
}
