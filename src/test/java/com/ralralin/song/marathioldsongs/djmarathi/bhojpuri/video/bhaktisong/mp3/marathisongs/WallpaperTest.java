/*
 * Drives clswallpaper's two buttons with the storage permission granted or denied. A granted click
 * queues a download. complete then plays the service's part: it sets the status, writes a 40 by 30
 * png at the destination on success, and broadcasts completion. After that, fit_window must set
 * the wallpaper while fit_parent only reports the saved image. WallpaperShadow, installed through
 * @Config, records the bitmap; each test starts in open with a cleared record and a fresh
 * activity.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;
import com.smarteist.autoimageslider.SliderView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The wallpaper screen's two buttons, from the permission through the download to the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.WallpaperShadow.class)
public class WallpaperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The DownloadManager the activity queues on, so its requests can be looked up by the
     * activity's downloadId.
     */
    private final DownloadManager downloads = app.getSystemService(DownloadManager.class);
    private clswallpaper activity;

    @Before
    public void open() {
        // The shadow's bitmap is static, so it is cleared before each test;
        // fitParentOnlyReportsTheSavedImage expects it to stay null.
        WallpaperShadow.wallpaper = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(app, clswallpaper.class).putExtra("title", "Song")
                .putExtra("ImageLink", "http://127.0.0.1:9/song.png");
        activity = Robolectric.buildActivity(clswallpaper.class, intent).setup().get();
    }

    @Test
    public void sliderShowsTheSixThumbnailsAndTurnsOnItsOwn() throws Exception {
        SliderView slider = activity.sliderView;
        // The wallpaper screen's slider holds six slides, one more than SliderFragment's.
        assertEquals(6, slider.i.getCount());
        // Glide decodes the slide's drawable on its own threads and hands it back on the main one.
        ImageView thumbnail = slider.h.getChildAt(0).findViewById(R.id.thumbnail);
        for (int n = 0; n < 500 && thumbnail.getDrawable() == null; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());
        // Three seconds of looper time must move the slider to its second slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, slider.h.getCurrentItem());
    }

    @Test
    public void grantedPermissionDownloadsAndSetsTheWallpaper() throws Exception {
        click(R.id.fit_window_wallpaper);
        // The request is found by the id the activity stored, so the click must have queued it
        // under downloadId.
        DownloadManager.Request request = shadowOf(downloads).getRequest(activity.downloadId);
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        assertEquals("Song", shadow.getTitle().toString());
        assertEquals("http://127.0.0.1:9/song.png", shadow.getUri().toString());
        complete(DownloadManager.STATUS_SUCCESSFUL);
        // Width 40 matches the png from writeImage, so the wallpaper bitmap came from the
        // downloaded file.
        assertEquals(40, WallpaperShadow.wallpaper.getWidth());
        assertEquals(app.getString(R.string.SETWALLPAPERSUCCSEC), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fitParentOnlyReportsTheSavedImage() throws Exception {
        click(R.id.fit_parent_wallpaper);
        complete(DownloadManager.STATUS_SUCCESSFUL);
        assertNull(WallpaperShadow.wallpaper);
        assertEquals(app.getString(R.string.SETWALLPAPERSUCC), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadReportsTheError() throws Exception {
        click(R.id.fit_parent_wallpaper);
        complete(DownloadManager.STATUS_FAILED);
        assertEquals(app.getString(R.string.SETWALLPAPEREOR), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alreadyDownloadedFileIsUsedAtOnce() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file is named from the activity's uniqueId with each '-' turned into a space, plus
        // .png, in Pictures; finding it there, the click sets the wallpaper without queueing any
        // download.
        writeImage(new File(pictures, activity.uniqueId.replace('-', ' ') + ".png"));
        click(R.id.fit_window_wallpaper);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals(40, WallpaperShadow.wallpaper.getWidth());
    }

    @Test
    public void deniedPermissionShowsTheSnackbarWithTheSettingsAction() {
        // Denies READ_EXTERNAL_STORAGE, the same permission click grants.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.fit_window_wallpaper).performClick();
        // Dexter asks through its own activity, and the user says no.
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The request Dexter made; answering it with PERMISSION_DENIED leads to the activity's
        // snackbar.
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Storage permission is needed to save the image.", message.getText().toString());
        // The snackbar action opens this app's details page in system settings, and no download
        // was queued.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    private void click(int button) {
        // Grants the permission first, then idles so the work the click posted has run before the
        // caller looks for the download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The download service ends the screen's download, with the image written when it succeeded. */
    private void complete(int status) throws Exception {
        // Call only after a click has queued a download, since the request is looked up by
        // activity.downloadId.
        DownloadManager.Request request = shadowOf(downloads).getRequest(activity.downloadId);
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        shadow.setStatus(status);
        // Only a successful download gets a file; a failed one writes nothing, and the screen
        // reports the error.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            File file = new File(shadow.getDestination().getPath());
            writeImage(file);
            // Android's download service gives the file's uri as Uri.fromFile does (the spaces of
            // the name escaped); Robolectric's gives the destination as the request set it.
            ReflectionHelpers.setField(request, "mDestinationUri", Uri.fromFile(file));
        }
        // Sent on the application with the id as EXTRA_DOWNLOAD_ID; the idle delivers it to
        // registered receivers before this method returns.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names a class SDK 35 lacks, so WallpaperManager
     * can't load with it. This one keeps the bitmap set as wallpaper.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so tests read it without the shadow instance; null until setBitmap runs.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // Returns a positive id as the platform does on success; the bitmap itself is kept,
            // not copied.
            return 1;
        }
    }

    private static void writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A black 40 by 30 RGB png, whose width 40 the tests check on the wallpaper; mkdirs runs
        // first because the target directory may not exist yet.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
    }
}
