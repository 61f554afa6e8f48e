/*
 * Plays YouTube videos picked from a song list that arrives in the launching intent, with a custom
 * seek bar, a remaining-time label, next, previous and fullscreen buttons, and a related-videos
 * list. onCreate copies the intent extras into the static fields currentVideoId,
 * currentDescription, currentPosition, parcelList and songs, builds the list, and starts both the
 * asynchronous player setup and a one-second progress loop on a main-thread Handler. The player
 * exists only after InitializationListener.a receives it; that callback loads the first video and
 * attaches the button listeners. Every later track change goes through play_video, which also uses
 * the offset that onStop records. Row clicks index songs while the buttons and menu index
 * parcelList, and both lists hold the same elements in the same order.
 */
package com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;
import app.prefs.SongStore;
import app.song.ui.handlers.AdDialogListener;
import app.song.ui.handlers.AdManager;
import app.song.ui.handlers.SongParcel;
import app.song.ui.handlers.SongRecyclerAdapter;

import b.c.a.d.a.c;
import b.c.a.d.a.c$a;
import b.c.a.d.a.g.l;
import b.c.a.d.a.g.n;
import b.c.a.d.a.g.p;
import b.c.a.d.a.g.u;

import com.facebook.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayerView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps playback state in public fields so that the inner listener classes and the static trackAd
 * helper, which receives the activity as an argument, can read and change it.
 */
public class youtubeplayer extends b.c.a.d.a.b_2 {

    /**
     * Backs the related-videos adapter and is indexed by the clicked row's adapter position.
     * Because it is static, its contents outlive this activity; onCreate clears and refills it
     * only when an "arr" extra is present.
     */
    public static ArrayList<SongParcel> songs = new ArrayList<>();
    /**
     * List from the "arr" extra, read by next/previous, share, copy URL, favourite and wallpaper.
     * Without that extra onCreate does not assign it, so those paths see whatever an earlier
     * instance left, or null.
     */
    public static ArrayList<? extends SongParcel> parcelList;

    /**
     * Id of the video last passed to play_video; share, copy URL and wallpaper find the matching
     * parcelList entry by comparing against it.
     */
    public static String currentVideoId;
    /**
     * Updated on every track change with the new song's title, while currentTitle is set only from
     * the "Title" extra in onCreate.
     */
    public static String currentDescription;
    public static String currentTitle;

    public YouTubePlayerView playerView;
    /**
     * Null until InitializationListener.a stores the player; each call site casts it to p before
     * use.
     */
    public b.c.a.d.a.d player;
    public final Runnable progressRunnable = new ProgressRunnable(this);

    public TextView currentTimeView;
    public ImageButton optionsButton;
    public SeekBar seekBar;
    public SongStore songStore;


    /**
     * Index of the current song in parcelList and songs; it comes from the "Position" extra and
     * changes on row clicks and on next/previous.
     */
    public int currentPosition;
    /** Where onStop left the video, for the reload on resume; 0 starts a video from its beginning. */
    public int resumeMillis;

    public TextView titleView, descriptionView;
    public RelativeLayout topLayout;
    public RelativeLayout bottomLayout;

    public LinearLayout controlsLayout;
    public ImageView nextButton;
    public ImageView previousButton;
    public ImageView fullscreenButton;

    public RecyclerView recyclerView;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the main thread's
     * looper; onDestroy uses it to cancel the progress loop.
     */
    public Handler handler = null;

    public Context context;

    /**
     * Builds a new adapter over songs on every call, so each next/previous press rebuilds the
     * whole list. It scrolls one row past the given index, so index 3 brings row 4 into view.
     */
    public final void setupRecycler(int index) {
        if (recyclerView != null) {
            SongRecyclerAdapter songAdapter = new SongRecyclerAdapter(getApplicationContext(), songs);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(songAdapter);
            // The listener is set after construction; each row's click then reaches
            // itemClickListener, which expects the clicked view's tag to hold its ViewHolder.
            songAdapter.clickListener = itemClickListener;
            recyclerView.scrollToPosition(index + 1);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) v.getTag();
            // The adapter position indexes songs directly, so the row order must match the list
            // given to the adapter.
            int position = viewHolder.getAdapterPosition();

            SongParcel song = songs.get(position);
            currentVideoId = song.id;
            SongParcel recentSong = songs.get(position);
            System.out.println("save Recent Song is called");
            // Stores the clicked song in the recent-played map under its id, with the song's
            // toString form as the value; this happens even before a player exists.
            songStore.prefs.putMapEntry("RECENT_PLAYED_CONTENT_LIST", recentSong.id, recentSong.toString());


            // Without a player only currentVideoId changes, and the initialization callback later
            // loads that id. The title and currentPosition move only when a player exists.
            if (player != null) {
                play_video(player, currentVideoId);
                currentDescription = song.title;
                titleView.setText(currentDescription);
                descriptionView.setText(currentDescription);

                currentPosition = position;
            }
            // Scrolls one row past the clicked position, the same offset setupRecycler uses.
            recyclerView.scrollToPosition(position + 1);
        }
    };

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekListener(this);


    /**
     * Maps the bar's 0 to 100 progress onto a seek position in the player's time units.
     */
    public class SeekListener implements SeekBar.OnSeekBarChangeListener {

        public final youtubeplayer activity;

        public SeekListener(youtubeplayer activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags cause a seek. The progress loop calls setProgress with fromUser
            // false, so its updates do not feed back into seeks.
            if (activity.player != null && fromUser) {
                // Multiplying before dividing keeps sub-percent precision: progress 25 with a()
                // returning 200000 gives 5000000 / 100 = 50000. The product fits in an int while
                // a() stays under 21474837.
                int millis = progress * ((p) activity.player).a() / 100;
                try {
                    ((p) activity.player).b_4.a(millis);
                } catch (RemoteException e) {
                    // The RemoteException is wrapped in l, which this method can throw without
                    // declaring, so the listener keeps the interface signature.
                    throw new l(e);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Each run updates the time label with the time left, not the time elapsed, and moves the seek
     * bar to the played fraction.
     */
    public class ProgressRunnable implements Runnable {
        public final youtubeplayer activity;

        public ProgressRunnable(youtubeplayer activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity != null) {
                // Any null among player, label and bar skips the update but still re-posts, so the
                // loop waits for initialization to finish.
                if (activity.player != null && activity.currentTimeView != null && activity.seekBar != null) {
                    int duration = ((p) activity.player).a();
                    int elapsed;
                    try {
                        elapsed = ((p) activity.player).b_4.h();
                    } catch (RemoteException e) {
                        throw new l(e);
                    }
                    // The code treats both values as milliseconds: 245000 minus 60000 leaves 185
                    // seconds, which is 3 minutes and 5 seconds.
                    int totalSeconds = (duration - elapsed) / 1000;
                    int totalMinutes = totalSeconds / 60;
                    int hours = totalMinutes / 60;
                    // The hour prefix appears only when it is non-zero. For example, 185 s shows
                    // "03:05", and 3725 s (62 minutes) shows "1:02:05" because minutes are taken
                    // mod 60.
                    String time = (hours == 0 ? "" : hours + ":") + String.format("%02d:%02d", totalMinutes % 60, totalSeconds % 60);
                    activity.currentTimeView.setText(time);
                    int current;
                    try {
                        current = ((p) activity.player).b_4.h();
                    } catch (RemoteException e) {
                        throw new l(e);
                    }
                    // The float cast keeps the ratio from truncating to zero. If a() is 0 the
                    // ratio is NaN or infinite; the int cast turns NaN into 0 and infinity into
                    // Integer.MAX_VALUE, which setProgress clamps to the bar's maximum.
                    activity.seekBar.setProgress((int) (((float) current / ((p) activity.player).a()) * 100));
                }

                // Re-posts itself every second, even while the player or views are still null, so
                // updates start as soon as they exist. onDestroy removes the callback.
                activity.handler.postDelayed(this, 1000);
            }
        }
    }


    /**
     * Loads videoId starting at resumeMillis and does nothing when the player is null. An
     * IllegalStateException from the player starts a fresh initialization instead.
     */
    public void play_video(b.c.a.d.a.d youtubePlayer, String videoId) {
        if (youtubePlayer != null)
            try {
                p playerImpl = (p) youtubePlayer;
                try {
                    playerImpl.b_4.F(videoId, resumeMillis);
                    // Cleared only after a successful load, so only the first load after onStop
                    // resumes mid-video and later tracks start at 0. If the call throws, the
                    // offset is kept.
                    resumeMillis = 0;
                } catch (RemoteException e) {
                    throw new l(e);
                }
            } catch (IllegalStateException e) {
                // The player was released; initialize it again
                String developerKey = getString(R.string.key);
                b.b.a.l.f.b(developerKey, "Developer key cannot be null or empty");
                // Starts a new InitializationListener, whose callback replaces player and, when
                // not restored, reloads currentVideoId and attaches the button listeners again.
                playerView.c_3.b(playerView, developerKey, new InitializationListener(this));
            }
    }

    /**
     * Builds a plain-text ACTION_SEND intent. The text is added only when currentVideoId appears
     * in parcelList; otherwise the chooser opens with no text.
     */
    public final void shareVideo(View view) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");


        // The loop does not stop at a match, but each match writes the same text, so the result is
        // unchanged.
        for (int i = 0; i < parcelList.size(); i++) {
            String id = parcelList.get(i).id;

            if (id.equals(currentVideoId)) {
                String shareBody = "https://www.youtube.com/watch?v=" + currentVideoId + "    And found this awesome app at : https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            }

        }


        // Goes through safedkActivityStartActivity, which logs the call and reports the intent
        // before starting it.
        safedkActivityStartActivity(this, Intent.createChooser(sendIntent, "Share Video!"));

    }


    /**
     * In landscape, Back returns to portrait and shows every control again instead of leaving. In
     * portrait it asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        final int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreenButton.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            currentTimeView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);


            // Passes false to the same player call the fullscreen button passes true to, undoing
            // that step.
            try {
                ((p) player).b_4.b(false);
            } catch (RemoteException e) {
                throw new l(e);
            }

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // "No" has a null listener, so it only dismisses the dialog; the Yes action is handled
            // by AdDialogListener.
            builder.setIcon(R.mipmap.ic_launcher)
                    .setTitle("Go Back")
                    .setMessage("Are you sure you want to exit from this page ?")
                    .setPositiveButton("Yes", new AdDialogListener(youtubeplayer.this))
                    .setNegativeButton("No", null)
                    .show();
        }
    }


    /**
     * Landscape hides all chrome around the player, and portrait restores it with the seek bar that
     * fullscreen hid.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            titleView.setVisibility(View.GONE);
            fullscreenButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            currentTimeView.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The seek bar is left as it was here; only the fullscreen button hides it, so it
            // stays visible after a manual rotation.
            titleView.setVisibility(View.GONE);


            fullscreenButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
            currentTimeView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            controlsLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A builder with no detections yields an empty policy, so this replaces any VM policy set
        // earlier in the process with one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.activity_youtubeplayer);
        context = this;

        // SongStore wraps this private preferences file; its prefs field is also used directly for
        // the recent-played and favourite map entries.
        final SharedPreferences preferences = getApplicationContext().getSharedPreferences(getString(R.string.preferences), MODE_PRIVATE);

        final Prefs prefs = new Prefs(preferences);

        songStore = new SongStore(prefs);


        playerView = (YouTubePlayerView) findViewById(R.id.player_view);
        previousButton = (ImageView) findViewById(R.id.previous_button);
        nextButton = (ImageView) findViewById(R.id.next_button);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen_button);
        currentTimeView = (TextView) findViewById(R.id.current_time);
        titleView = (TextView) findViewById(R.id.title_text);
        descriptionView = (TextView) findViewById(R.id.title_text);

        optionsButton = findViewById(R.id.options_button);
        optionsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onOptionsButtonClick(view);
            }
        });

        topLayout = (RelativeLayout) findViewById(R.id.layout_top);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);
        controlsLayout = (LinearLayout) findViewById(R.id.layout_controls);

        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        // Attached before the player exists; the listener's null check ignores drags until
        // initialization finishes.
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_relatedVideos);

        // SRC_IN replaces the track's colours with white while keeping its alpha, so the track
        // keeps its shape.
        seekBar.getProgressDrawable().setColorFilter(
                new android.graphics.PorterDuffColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN));
        seekBar.getThumb().setColorFilter(new android.graphics.PorterDuffColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_OVER));

        // Initialize youtubePlayerView
        String developerKey = getString(R.string.key);
        b.b.a.l.f.b(developerKey, "Developer key cannot be null or empty");
        // Setup is asynchronous: InitializationListener.a runs on success and
        // InitializationListener.b on failure.
        playerView.c_3.b(playerView, developerKey, new InitializationListener(this));

        // Initialize Handler instance
        handler = new Handler();
        // The first update runs at once; after that the runnable schedules itself.
        handler.post(progressRunnable);

        Intent fromIntent = getIntent();


        // "Position" falls back to 0 through getInt when it is absent. The "type" value is read
        // but not stored.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Ids")) {

            currentVideoId = fromIntent.getExtras().getString("Ids");
            currentTitle = currentDescription = fromIntent.getExtras().getString("Title");
            currentPosition = fromIntent.getExtras().getInt("Position");
            fromIntent.getExtras().getInt("type");
        }



        // songs is cleared only after the extra is read without throwing. On a throw, parcelList
        // stays the empty list created just above, the loop adds nothing, and songs keeps its
        // earlier items.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("arr")) {
            parcelList = new ArrayList<>();

            try {
                parcelList = getIntent().getParcelableArrayListExtra("arr");
                songs.clear();

            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Copies the elements so that songs and parcelList are separate lists in the same
            // order, which lets row positions and button positions refer to the same song.
            for (SongParcel song : parcelList) {
                songs.add(song);
            }

        }

        // Needs currentPosition and songs filled in first, so it runs after both extras are read.
        setupRecycler(currentPosition);

        adManager = new AdManager(this, 2);
    }

    /**
     * Counts track changes from next and previous only, and cycles from 1 to 18.
     */
    public int adCounter = 0;
    public AdManager adManager;

    // Lets the ad manager act on every sixth track change
    public static void trackAd(youtubeplayer activity, b.c.a.d.a.d player, String videoId) {
        activity.adCounter++;
        int count = activity.adCounter;
        // Counts 6, 12 and 18 each pass their own count to showInterstitial. Resetting after 18
        // makes the 24th change overall count 6 again.
        if (count == 6 || count == 12 || count == 18) {
            activity.adManager.showInterstitial(count, player, videoId);
        }
        if (activity.adCounter == 18) {
            activity.adCounter = 0;
        }
    }


    /**
     * Inflates a fresh menu on every press, so the favourite item's title is rebuilt from the
     * store each time.
     */
    public void onOptionsButtonClick(View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

        popupMenu.getMenuInflater().inflate(R.menu.options, popupMenu.getMenu());
        MenuItem item = popupMenu.getMenu().findItem(R.id.item_favourite);

        // The inflated item's title comes from the menu resource. Only when it reads "Set
        // Favourite" is the store checked, and the title becomes "Remove Favourite" if the current
        // song's id is saved. Any other resource title becomes "Set Favourite".
        if (item.getTitle().equals("Set Favourite")) {
            if (songStore.containsSong(parcelList.get(currentPosition).id))
                item.setTitle("Remove Favourite");
            else
                item.setTitle("Set Favourite");

        } else

            item.setTitle("Set Favourite");


        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {

                    case R.id.item_share:
                        shareVideo(view);

                        return true;


                    case R.id.item_copyUrl:
                        // Copies the URL of the first entry matching currentVideoId. With no match
                        // the clipboard is left unchanged, and the press still counts as handled.
                        for (int i = 0; i < parcelList.size(); i++) {
                            String id = parcelList.get(i).id;

                            if (id.equals(currentVideoId)) {

                                String videoUrl = "https://www.youtube.com/watch?v=" + id;

                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Video Url :", videoUrl);
                                clipboard.setPrimaryClip(clip);
                                break;
                            }
                        }

                        return true;
                    case R.id.item_favourite:

                        // Chooses the action by the title set above. "Set Favourite" writes the
                        // song under its id in the "Marathi_SONGS" map, and "Remove Favourite"
                        // removes it through songStore.
                        if (menuItem.getTitle().equals("Set Favourite")) {
                            SongParcel song = parcelList.get(currentPosition);
                            songStore.prefs.putMapEntry("Marathi_SONGS", song.id, song.toString());
                            return true;
                        } else if (menuItem.getTitle().equals("Remove Favourite")) {
                            songStore.removeSong(parcelList.get(currentPosition).id);
                            return true;
                        }

                        return true;
                    case R.id.item_set_wallpaper:

                        // Both values stay empty strings when currentVideoId is not in parcelList,
                        // and the wallpaper screen still opens with them.
                        String imageLink = "";
                        String title = "";

                        for (int i = 0; i < parcelList.size(); i++) {
                            String id = parcelList.get(i).id;

                            if (id.equals(currentVideoId)) {
                                imageLink = parcelList.get(i).imageUrl;
                                title = parcelList.get(i).title;

                                break;
                            }
                        }


                        Intent intentWallpaperOptions = new Intent(context, clswallpaper.class);

                        intentWallpaperOptions.putExtra("title", title);
                        intentWallpaperOptions.putExtra("ImageLink", imageLink);
                        // Starts the wallpaper screen in a new task.
                        intentWallpaperOptions.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        safedkContextStartActivity(context, intentWallpaperOptions);
                        return true;

                    default:
                        return false;
                }
            }

            // Logs the call and returns without starting anything when the intent is null.
            public void safedkContextStartActivity(Context startContext, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                startContext.startActivity(intent);
            }
        });

        popupMenu.show();
    }

    /**
     * Removing the callback stops the loop; otherwise the posted runnable would keep running after
     * destruction and keep a reference to this activity.
     */
    @Override
    public void onDestroy() {
        if (adManager != null) {
            InterstitialAd facebookAd = adManager.facebookAd;
            if (facebookAd != null)
                facebookAd.destroy();
        }
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    /**
     * Creates its state and playback listeners at construction and registers them with the player
     * in a(). Both listener classes only keep a reference back to this initializer.
     */
    public class InitializationListener implements b.c.a.d.a.d.b_2 {
        public final b.c.a.d.a.d.c stateListener = new InitializationListener.StateListener(this);
        public final b.c.a.d.a.d.d_2 playbackListener = new InitializationListener.PlaybackListener(this);
        public final youtubeplayer activity;

        public InitializationListener(youtubeplayer activity) {
            this.activity = activity;
        }

        public class StateListener implements b.c.a.d.a.d.c {
            public final InitializationListener initializer;

            public StateListener(InitializationListener initializer) {
                this.initializer = initializer;
            }

        }

        @Override
        public void a(b.c.a.d.a.d.f provider, b.c.a.d.a.d youtubePlayer, boolean wasRestored) {
            if (youtubePlayer != null) {
                player = youtubePlayer;
                p playerImpl = (p) youtubePlayer;
                try {
                    playerImpl.b_4.A(new n(playerImpl, playbackListener));
                } catch (RemoteException e) {
                    throw new l(e);
                }
                p currentPlayer = (p) player;
                try {
                    currentPlayer.b_4.R(new b.c.a.d.a.g.o(currentPlayer, stateListener));
                } catch (RemoteException e) {
                    throw new l(e);
                }

                // Use the minimal player style
                if (!wasRestored) {
                    try {
                        ((p) player).b_4.a(b.c.a.d.a.d.e.MINIMAL.name());
                    } catch (RemoteException e) {
                        throw new l(e);
                    }
                    play_video(player, currentVideoId);
                    titleView.setText(currentDescription);
                    // Two different fields are written here: the title view gets
                    // currentDescription and the description view gets currentTitle, which both
                    // came from the "Title" extra in onCreate.
                    descriptionView.setText(currentTitle);

                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Advances while not at the last index. At the last index it hides the
                            // next button and wraps to index 0; for a list of 5, position 4 goes
                            // to 0.
                            if (currentPosition < parcelList.size() - 1) {

                                currentPosition = currentPosition + 1;
                                currentVideoId = parcelList.get(currentPosition).id;

                                play_video(player, currentVideoId);
                                currentDescription = parcelList.get(currentPosition).title;
                                titleView.setText(currentDescription);
                                descriptionView.setText(currentDescription);
                                setupRecycler(currentPosition);

                                // Shows the previous button again in case reaching index 0 had
                                // hidden it.
                                previousButton.setVisibility(View.VISIBLE);
                            } else {

                                if (currentPosition == parcelList.size() - 1) {
                                    nextButton.setVisibility(View.INVISIBLE);
                                }

                                currentPosition = 0;
                                currentVideoId = parcelList.get(currentPosition).id;

                                play_video(player, currentVideoId);
                                currentDescription = parcelList.get(currentPosition).title;
                                titleView.setText(currentDescription);
                                descriptionView.setText(currentDescription);
                                setupRecycler(currentPosition);
                            }

                            // Counts every press for the ad cycle, including a wrap.
                            trackAd(youtubeplayer.this, player, currentVideoId);
                        }
                    });

                    previousButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nextButton.setVisibility(View.VISIBLE);

                            // Steps back while above 0. At index 0 it hides the previous button
                            // and reloads index 0, which starts over unless an offset from onStop
                            // is pending.
                            if (currentPosition > 0) {
                                currentPosition -= 1;
                                currentVideoId = parcelList.get(currentPosition).id;

                                play_video(player, currentVideoId);
                                currentDescription = parcelList.get(currentPosition).title;
                                titleView.setText(currentDescription);
                                descriptionView.setText(currentDescription);
                                setupRecycler(currentPosition);
                            } else {
                                previousButton.setVisibility(View.INVISIBLE);

                                currentPosition = 0;
                                currentVideoId = parcelList.get(currentPosition).id;

                                play_video(player, currentVideoId);
                                currentDescription = parcelList.get(currentPosition).title;
                                titleView.setText(currentDescription);
                                descriptionView.setText(currentDescription);
                                setupRecycler(currentPosition);
                            }

                            trackAd(youtubeplayer.this, player, currentVideoId);
                        }
                    });


                    fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Forces landscape and hides all controls, including the seek bar,
                            // which the landscape branch of onConfigurationChanged leaves as it
                            // was.
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


                            try {
                                ((p) player).b_4.b(true);
                            } catch (RemoteException e) {
                                throw new l(e);
                            }

                            fullscreenButton.setVisibility(View.GONE);
                            titleView.setVisibility(View.GONE);
                            nextButton.setVisibility(View.GONE);
                            previousButton.setVisibility(View.GONE);
                            currentTimeView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            topLayout.setVisibility(View.GONE);
                            controlsLayout.setVisibility(View.GONE);
                            bottomLayout.setVisibility(View.GONE);
                            seekBar.setVisibility(View.GONE);
                        }
                    });

                }
            } else {
                // A null player means no controls are wired, so the buttons have no listeners.
                Toast.makeText(activity, "Player initialization is failure", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void b(b.c.a.d.a.d.f provider, c errorReason) {
            // Cases 1 to 3 are the results the user can resolve through the YouTube app
            int[] reasonCases = c$a.$SwitchMap$b$c$a$d$a$c;
            boolean playServicesResolutionRequired = false;
            switch (reasonCases[errorReason.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    playServicesResolutionRequired = true;
                    break;
            }

            if (playServicesResolutionRequired) {
                android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(activity);
                Intent playServicesIntent = null;
                // Cases 1 and 3 build a VIEW intent on u.a with an "id" query parameter set from
                // u.a(activity), aimed at the app-store package named in the code. Case 2 opens
                // this app's details page in system settings.
                switch (reasonCases[errorReason.ordinal()]) {
                    case 1:
                    case 3:
                        String packageName = u.a(activity);
                        playServicesIntent = (new Intent("android.intent.action.VIEW")).setData(u.a.buildUpon().appendQueryParameter("id", packageName).build()).setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        break;
                    case 2:
                        Uri uri = Uri.fromParts("package", u.a(activity), null);
                        playServicesIntent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).setData(uri);
                        break;
                }

                c.b_2 retryListener = new c.b_2(activity, playServicesIntent, 1);
                // Falls back to Locale.getDefault when the resources, configuration or locale is
                // null.
                Locale locale = activity.getResources() != null && activity.getResources().getConfiguration() != null && activity.getResources().getConfiguration().locale != null ? activity.getResources().getConfiguration().locale : Locale.getDefault();
                // The map starts with English texts and is passed to f twice, first with the
                // language code and then with language_country; for English in the US these are
                // "en" and then "en_US".
                HashMap<String, String> strings = new HashMap<>();
                strings.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
                strings.put("get_youtube_app_title", "Get YouTube App");
                strings.put("get_youtube_app_text", "This app won\'t run without the YouTube App, which is missing from your device");
                strings.put("get_youtube_app_action", "Get YouTube App");
                strings.put("enable_youtube_app_title", "Enable YouTube App");
                strings.put("enable_youtube_app_text", "This app won\'t work unless you enable the YouTube App.");
                strings.put("enable_youtube_app_action", "Enable YouTube App");
                strings.put("update_youtube_app_title", "Update YouTube App");
                strings.put("update_youtube_app_text", "This app won\'t work unless you update the YouTube App.");
                strings.put("update_youtube_app_action", "Update YouTube App");
                b.b.a.l.f.f(strings, locale.getLanguage());
                String language = String.valueOf(locale.getLanguage());
                String country = String.valueOf(locale.getCountry());
                // The capacity is exactly the length of the result: 1 + 2 + 2 = 5 for "en_US".
                b.b.a.l.f.f(strings, (new StringBuilder(1 + language.length() + country.length())).append(language).append("_").append(country).toString());
                String errorTitle = strings.get("error_initializing_player");
                String getAppTitle = strings.get("get_youtube_app_title");
                String getAppText = strings.get("get_youtube_app_text");
                String getAppAction = strings.get("get_youtube_app_action");
                String enableAppTitle = strings.get("enable_youtube_app_title");
                String enableAppText = strings.get("enable_youtube_app_text");
                String enableAppAction = strings.get("enable_youtube_app_action");
                String updateAppTitle = strings.get("update_youtube_app_title");
                String updateAppText = strings.get("update_youtube_app_text");
                String updateAppAction = strings.get("update_youtube_app_action");
                // The default branch cannot run here, because this block runs only when the reason
                // maps to case 1, 2 or 3.
                switch (reasonCases[errorReason.ordinal()]) {
                    case 1:
                        dialogBuilder.setTitle(getAppTitle).setMessage(getAppText).setPositiveButton(getAppAction, retryListener);
                        break;
                    case 2:
                        dialogBuilder.setTitle(enableAppTitle).setMessage(enableAppText).setPositiveButton(enableAppAction, retryListener);
                        break;
                    case 3:
                        dialogBuilder.setTitle(updateAppTitle).setMessage(updateAppText).setPositiveButton(updateAppAction, retryListener);
                        break;
                    default:
                        String reasonName = String.valueOf(errorReason.name());
                        // Uses concat only for a non-empty reason name, so an empty name yields
                        // the bare prefix.
                        throw new IllegalArgumentException(reasonName.length() != 0 ? "Unexpected errorReason: ".concat(reasonName) : new String("Unexpected errorReason: "));
                }

                android.app.AlertDialog dialog = dialogBuilder.create();
                dialog.show();
            }

        }

        public class PlaybackListener implements b.c.a.d.a.d.d_2 {

            public final InitializationListener initializer;

            public PlaybackListener(InitializationListener initializer) {
                this.initializer = initializer;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The "Ids1" extra exists only after onStop has run, so the first resume after onCreate
        // leaves playback to the initialization callback. With a null player the call does
        // nothing. Otherwise the video goes on from where onStop left it.
        if (getIntent().hasExtra("Ids1")) {
            play_video(player, currentVideoId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        getIntent().putExtra("Ids1", currentVideoId);
        getIntent().putExtra("Title1", currentTitle);
        getIntent().putExtra("Description1", currentDescription);
        getIntent().putExtra("Position1", currentPosition);
        getIntent().putParcelableArrayListExtra("arr1", parcelList);
        if (player != null) {
            try {
                // Records the player's current position so that the play_video call in onResume
                // continues from there; play_video then clears it.
                resumeMillis = ((p) player).b_4.h();
            } catch (RemoteException e) {
                throw new l(e);
            }
        }
    }

    /**
     * Logs the call and skips a null intent, then passes the intent to
     * BrandSafetyUtils.detectAdClick, tagged with the YouTube player package, before starting it.
     */
    public static void safedkActivityStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.google.android.youtube.player");
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch to DetectTouchUtils first; normal dispatch follows and its result is
        // returned unchanged.
        DetectTouchUtils.activityOnTouch("com.google.android.youtube.player", event);
        return super.dispatchTouchEvent(event);
    }

}
