/*
 * Shows one remote image with a preview, a slider of six bundled thumbnails and a banner ad, and
 * lets the user download that image and apply it as the device wallpaper. The image link and title
 * arrive as intent extras and are kept in static fields, which Glide reads for the preview and
 * startDownload reads later. Each wallpaper button records its mode in isFull, asks for storage
 * read permission on Android 6.0 and later, fills the download fields and then calls
 * startDownload. startDownload either passes an already saved file straight to
 * setWallpaperFromUri, or queues a DownloadManager request and registers a
 * DownloadCompleteReceiver for the completion broadcast.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.song.ui.handlers.SongListAdapter;
import app.song.ui.handlers.ThumbnailItem;
import app.song.ui.handlers.DownloadCompleteReceiver;
import b.b.a.l.f;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import com.applovin.mediation.ads.MaxAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class clswallpaper extends AppCompatActivity {
    public SliderView sliderView;
    public SongListAdapter adapter;
    /**
     * Download parameters: startDownload does nothing while imageUrl, publicDirectory,
     * notificationTitle or fileName is still null, so each button handler fills them before
     * calling it.
     */
    public String imageUrl = null;
    public String publicDirectory = null;
    public String notificationTitle = null;
    public String notificationDescription = null;
    public String fileName = null;
    /**
     * Boxed, so an unset value (null) can be told apart from false; startDownload treats both null
     * and false as unset and stops.
     */
    public Boolean allowRoaming = null;
    /**
     * Matches each run of one or more characters that are neither letters, digits nor underscore;
     * sanitizeFileName replaces each run with a single space.
     */
    public Pattern invalidCharsPattern = Pattern.compile("[^\\w\\d]+");
    public Context activityContext;
    /**
     * Random for each activity instance, so the saved file name stays the same within one instance
     * and changes when the activity is recreated.
     */
    public String uniqueId;
    /**
     * Id returned by DownloadManager.enqueue; it stays 0 if enqueueing fails.
     */
    public long downloadId;
    public transient BroadcastReceiver downloadReceiver;
    public MaxAdView adView;
    /**
     * Static, so title and link outlive the activity and are shared by all instances; an intent
     * without a title extra leaves the last values, or these defaults.
     */
    public static String videotitle = "MyVideo";
    public static String imagelink = "ThumbnailViewerActivity";
    /**
     * Set by the buttons before the permission check; setWallpaperFromUri sets a wallpaper only
     * when this is true and otherwise just shows a toast.
     */
    public static boolean isFull = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        this.activityContext = this;
        uniqueId = UUID.randomUUID().toString();

        // The banner is optional: any failure while building, attaching or loading it is only
        // logged, and the rest of the screen still comes up.
        try {
            adView = new MaxAdView(this.getResources().getString(R.string
                    .bottom_banner_id), this);
            int height = this.getResources().getDimensionPixelSize(R.dimen
                    .banner_height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                    .MATCH_PARENT, height);
            adView.setLayoutParams(params);


            ViewGroup layout = (ViewGroup) findViewById(R.id.custom_ll);
            layout.addView(adView);

            adView.loadAd();
            layout.bringToFront();
        } catch (Exception e) {

            Log.e("WallPaper:", e.getMessage());
        }

        sliderView = findViewById(R.id.imageSlider);

        adapter = new SongListAdapter(this);


        sliderView.setSliderAdapter(adapter);

        // Six bundled drawables feed the slider; the adapter's list is filled directly, and the
        // adapter is notified after each add.
        ThumbnailItem item1 = new ThumbnailItem();
        ThumbnailItem item2 = new ThumbnailItem();
        ThumbnailItem item3 = new ThumbnailItem();
        ThumbnailItem item4 = new ThumbnailItem();
        ThumbnailItem item5 = new ThumbnailItem();
        ThumbnailItem item6 = new ThumbnailItem();

        item1.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_1);
        item2.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_2);
        item3.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_3);
        item4.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_4);
        item5.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_5);
        item6.icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.thumb_6);

        adapter.items.add(item1);
        adapter.notifyDataSetChanged();
        adapter.items.add(item2);
        adapter.notifyDataSetChanged();
        adapter.items.add(item3);
        adapter.notifyDataSetChanged();
        adapter.items.add(item4);
        adapter.notifyDataSetChanged();
        adapter.items.add(item5);
        adapter.notifyDataSetChanged();
        adapter.items.add(item6);
        adapter.notifyDataSetChanged();

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.WHITE);
        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds :
        sliderView.setAutoCycle(true);
        sliderView.c();

        // Both extras are read only when a title key is present; ImageLink is taken as it is and
        // becomes null if the sender left it out.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("title")) {
                videotitle = getIntent().getStringExtra("title");
                imagelink = getIntent().getStringExtra("ImageLink");
            }
        }


        (findViewById(R.id.fit_parent_wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button uses isFull false, so the download still runs, but
                // setWallpaperFromUri ends with a toast and leaves the wallpaper unchanged.
                isFull = false;
                // A runtime permission request is only needed from Android 6.0 (API 23) on, so
                // older versions go straight to the download in the else branch.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    Dexter.withContext(clswallpaper.this)
                            .withPermission(
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {

                                    imageUrl = imagelink;
                                    publicDirectory = Environment.DIRECTORY_PICTURES;
                                    // The title is used for both the notification title and its
                                    // description.
                                    notificationTitle = notificationDescription = videotitle;
                                    // The return value is ignored; the call matters because it
                                    // stores the sanitized UUID in fileName.
                                    sanitizeFileName(uniqueId);
                                    // startDownload rejects a null or false allowRoaming, so this
                                    // has to be true.
                                    setAllowRoaming(true);
                                    startDownload();

                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    // When the permission is refused, no download is started.
                                    f.f0(clswallpaper.this);
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                               PermissionToken token) {
                                    // Continues the request, so Dexter goes on to the system
                                    // permission dialog.
                                    token.continuePermissionRequest();
                                }

                            }).check();
                }
                else {
                    imageUrl = imagelink;
                    publicDirectory = Environment.DIRECTORY_PICTURES;
                    notificationTitle = notificationDescription = videotitle;
                    sanitizeFileName(uniqueId);
                    setAllowRoaming(true);
                    startDownload();
                }

            }
        });

        (findViewById(R.id.fit_window_wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only this mode lets setWallpaperFromUri actually change the wallpaper.
                isFull = true;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {


                    Dexter.withContext(clswallpaper.this)
                            .withPermission(
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // permission is granted
                                    imageUrl = imagelink;
                                    publicDirectory = Environment.DIRECTORY_PICTURES;
                                    notificationTitle = notificationDescription = videotitle;
                                    sanitizeFileName(uniqueId);
                                    setAllowRoaming(true);
                                    startDownload();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    f.f0(clswallpaper.this);
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                               PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                else {
                    imageUrl = imagelink;
                    publicDirectory = Environment.DIRECTORY_PICTURES;
                    notificationTitle = notificationDescription = videotitle;
                    sanitizeFileName(uniqueId);
                    setAllowRoaming(true);
                    startDownload();
                }

            }
        });


        /*####################################################
                        LOADING THE IMAGE
        #########################################*/


        final ImageView imageView = (ImageView) this.findViewById(R.id.image_view);

        View progresslayout = findViewById(R.id.progress_layout);

        // Glide loads the same static link that the download uses, so the preview and the saved
        // file come from one source.
        RequestBuilder<Drawable> build = Glide
                .with(this)
                .load(imagelink);

        // The progress overlay is hidden on both outcomes; returning false leaves Glide to its
        // normal handling, putting the image or its error drawable into the target.
        build.listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                             boolean isFirstResource) {

                progresslayout.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target,
                             DataSource dataSource, boolean isFirstResource) {
                progresslayout.setVisibility(View.GONE);
                return false;
            }

        });

        // Starts the asynchronous load; the listener must be attached before this call.
        build.into(imageView);

    }


    /**
     * Checks the download fields, then either reuses the file already saved in the public
     * directory or queues a new download. Every failure, the parameter checks included, ends in
     * the outer catch and is only logged, so callers get no error back.
     */
    public void startDownload() {

        try {

            if (imageUrl == null) {
                throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
            }

            if (publicDirectory == null) {
                throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
            }

            if (notificationTitle == null) {
                throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
            }

            if (fileName == null) {
                throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
            }

            // Roaming must be allowed explicitly; with null or false, the whole download is
            // skipped.
            if (allowRoaming == null || allowRoaming == false) {

                throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
            }


            downloadReceiver = new DownloadCompleteReceiver(this);

            /* Make sure the system has external storage available to write a file to */
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // Without mounted external storage nothing can be written, so the user gets a
                // toast and no receiver is registered.
                Toast.makeText(activityContext, R.string.EXTERNALSTORAGERSPD,
                        Toast.LENGTH_LONG).show();
                return;
            }

            /* Create our Uri from our download URL. */
            Uri remoteFileUri = null;
            try {

                // Parses imagelink, which the handlers also copied into imageUrl; if parsing
                // fails, remoteFileUri stays null and the toString call below throws into the
                // outer catch.
                remoteFileUri = Uri.parse(imagelink);
            } catch (Exception ex) {
                Log.e("remoteFileUri", ex.getMessage());
            }

            /* Determine our filename */
            String extension = MimeTypeMap.getFileExtensionFromUrl(remoteFileUri.toString());
            // For a link ending in /photos/sunset.jpg the extension is jpg, so fileName "3f2a9c1e
            // 77b0" becomes "3f2a9c1e 77b0.jpg"; a link without an extension gives an empty string
            // and a name ending in a dot.
            String fileNameToUse = fileName + "." + extension;

            /* Get a reference to our directory and file - we will use this for checking if the file exists */
            File publicFolderDirectoryRef = Environment.getExternalStoragePublicDirectory(publicDirectory);
            File publicFileRef = new File(publicFolderDirectoryRef, fileNameToUse);

            try {

                // A file with this UUID-based name means this instance already downloaded the
                // image, so the local copy is used and no new download is queued.
                if (!publicFileRef.exists()) {
                    //If the file does not exist then proceed to downloading it
                } else {
                    //Otherwise, just use the local URI
                    setWallpaperFromUri(true, Uri.parse(publicFileRef.toURI().toString()));
                    return;
                }

            } catch (Exception ex) {
                Log.e("wallpaper", ex.getMessage());
            }

            /* Create a request for the download manager */
            DownloadManager.Request downloadRequest = new DownloadManager.Request(remoteFileUri)
                    .setAllowedOverRoaming(allowRoaming)
                    .setTitle(notificationTitle)
                    .setDescription(notificationDescription)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Saves under the same directory and name that are checked above, so a repeated call
            // within this instance finds the file.
            downloadRequest.setDestinationInExternalPublicDir(publicDirectory, fileNameToUse);

            if (!allowRoaming) {
                throw new NullPointerException();
            }

            /* Register our receiver */
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            /* Enqueue the download */
            try {
                // The id that enqueue returns names this download in DownloadManager.
                downloadId = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(downloadRequest);
            } catch (Exception ex) {
                Log.e("downloadManager", ex.getMessage());
            }

        } catch (Exception ex) {
            Log.e("wallpaper", ex.getMessage());
        }

    }

    /**
     * Shows a result toast and, only when isFull is true, decodes the local file behind uri and
     * sets it as the system wallpaper; withNotification picks between the success and error
     * message texts.
     */
    public void setWallpaperFromUri(boolean withNotification, Uri uri) {


        // When isFull is false, the method stops after the toast and leaves the wallpaper
        // unchanged.
        if (!isFull) {
            Toast.makeText(activityContext, withNotification == true ? R.string.SETWALLPAPERSUCC :
                            R.string.SETWALLPAPEREOR,
                    Toast.LENGTH_LONG).show();
            return;
        }

        try {
            String imageUriStr = uri.toString();
            // The uri must use the file scheme. The File(URI) constructor throws for any other
            // scheme, and the outer catch shows the error message.
            URI uripath = new URI(imageUriStr);
            File file = new File(uripath);

            String path = file.getAbsolutePath();

            // decodeFile returns null instead of throwing when the file is missing or can't be
            // decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Drawable drawable = new BitmapDrawable(bitmap);

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activityContext);

                try {
                    // setBitmap needs the SET_WALLPAPER permission; without it the
                    // SecurityException ends in the outer catch.
                    wallpaperManager.setBitmap(bitmap);

                    Toast.makeText(activityContext, withNotification == true ? R.string.SETWALLPAPERSUCCSEC :
                                    R.string.SETWALLPAPEREORSEC,
                            Toast.LENGTH_LONG).show();

                } catch (IOException ioe) {
                    Toast.makeText(activityContext, R.string.SETWALLPAPEREORSEC, Toast.LENGTH_LONG).show();
                }
        } catch (Exception e) {
            // Any other failure, such as a URI that isn't a file URI, shows the same error
            // message.
            Toast.makeText(activityContext, R.string.SETWALLPAPEREORSEC, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the flag and returns it unboxed, so a null argument is stored and then throws
     * NullPointerException on return.
     */
    public boolean setAllowRoaming(Boolean allowRoaming) {

        this.allowRoaming = allowRoaming;
        return this.allowRoaming;
    }


    /**
     * Replaces each run of characters outside letters, digits and underscore with one space, trims
     * the ends, then stores the result in fileName and returns it; for example,
     * 3f2a9c1e-77b0-4d21-9a6e-0c5d8e4b1f23 becomes "3f2a9c1e 77b0 4d21 9a6e 0c5d8e4b1f23".
     */
    public String sanitizeFileName(String fileName) {


        Matcher m = invalidCharsPattern.matcher(fileName);

        this.fileName = m.replaceAll(" ").trim();

        return this.fileName;
    }

}
