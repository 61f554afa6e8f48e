/*
 * Wraps several interstitial ad networks for one activity and opens the song player once an ad
 * flow ends. One constructor only initializes the ad SDKs; the other loads a primary interstitial
 * chosen by number plus a StartApp fallback. showInterstitial shows a loading dialog, waits 3.5
 * seconds, then picks a network by a count value and falls back to StartApp when the chosen ad is
 * not ready. Callers such as DelayedAdShow set the song fields before openPlayer forwards them as
 * intent extras, and the listener classes share progressDialog, maxAd and failedLoads through this
 * object.
 */
package app.song.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.R;
import com.ralralin.song.marathioldsongs.djmarathi.bhojpuri.video.bhaktisong.mp3.marathisongs.youtubeplayer;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Objects;

public class AdManager {

    public Activity activity;
    public MaxInterstitialAd maxAd;
    public InterstitialAd facebookAd;
    public StartAppAd startAppAd;
    public LoadingDialog progressDialog;
    /**
     * The song fields hold the pending player request; openPlayer copies them into the intent, so
     * they must be set before any ad listener calls it.
     */
    public String songIds;
    public String songTitle;
    public int songPosition;
    public String songDescription;
    public ArrayList songList;
    public int mediaType;
    /**
     * Set only by the two-argument constructor and read by the count 12 branch of
     * showInterstitial.
     */
    public String unityPlacementId;

    /**
     * Initializes the Audience Network, AppLovin with MAX mediation, Unity Ads and StartApp SDKs
     * but sets no fields, so activity, progressDialog and startAppAd stay null on an instance
     * built this way.
     */
    public AdManager(final Activity activity){
        AudienceNetworkAds.initialize(activity);

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        // The init callback is empty, so nothing here waits for AppLovin to finish starting.
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        UnityAds.initialize(activity, activity.getString(R.string.unity_game_id), false);

        StartAppSDK.init(activity, activity.getString(R.string.startapp_app_id), false);
        // Turns off StartApp's splash ad before consent is recorded.
        StartAppAd.disableSplash();
        // Records a consent value of false, stamped with the current time.
        StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), false);
    }

    /**
     * primaryAd picks the primary interstitial: 1 loads facebookAd, 2 loads maxAd. Any other value
     * leaves both null. Both branches also start a StartApp load unless one is already ready, as
     * the fallback.
     */
    public AdManager(Activity activity,int primaryAd){
        this.activity = activity;
        String facebookInterstatialId = activity.getString(R.string.facebook_interstatial_id);
        unityPlacementId = activity.getString(R.string.unity_interstatial_id);


        // startAppAd and progressDialog are created whatever primaryAd is, so showStartAppAd and
        // dismissProgress have objects to work on even when neither primary ad exists.
        startAppAd = new StartAppAd(activity);
        progressDialog = new LoadingDialog(activity);


        if (primaryAd == 1) {
            facebookAd = new InterstitialAd(activity, activity.getString(R.string.facebook_interstatial_id));
            // The listener hides the dialog when the ad shows or fails and opens the player when
            // the ad is dismissed.
            InterstitialAdListener adListener = new FacebookAdListener(this);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig()
                    .withAdListener(adListener).build());

            // isReady avoids reloading a StartApp ad that is already loaded.
            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        } else if (primaryAd == 2) {
            maxAd = new MaxInterstitialAd(activity.getResources().getString(R.string.applovin_interstatial_id), activity);
            maxAd.loadAd();

            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        }


    }

    //open interstatial ad based on provider
    public void showInterstitial(final int count, b.c.a.d.a.d player, String videoId) {
        // The dialog stays up through the 3.5 second delay below.
        progressDialog.show();

        // player must be of this cast type or a ClassCastException is thrown. RemoteException is
        // rethrown wrapped, so the method declares no checked exception.
        b.c.a.d.a.g.p playerImpl = (b.c.a.d.a.g.p) player;
        Objects.requireNonNull(playerImpl);
        try {
            playerImpl.b_4.b();
        } catch (RemoteException e) {
            throw new b.c.a.d.a.g.l(e);
        }


        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only 6, 12 and 18 show anything: 6 tries MAX, 12 tries Unity, 18 goes straight
                // to StartApp, and any other count does nothing after the delay.
                if (count == 6) {
                    dismissProgress();
                    if (maxAd.isReady()) {
                        // The listener is set just before showing, so hidden and failure events
                        // reach AppLovinAdListener, which reloads and retries.
                        maxAd.setListener(new AppLovinAdListener(AdManager.this));
                        maxAd.showAd();
                    } else {
                        showStartAppAd(player, videoId);
                    }
                } else if (count == 12) {
                    if (UnityAds.isReady(unityPlacementId)) {
                        dismissProgress();
                        UnityAds.show(activity, unityPlacementId);
                    } else {
                        showStartAppAd(player, videoId);
                    }
                } else if (count == 18) {
                    showStartAppAd(player, videoId);
                }
            }
        }, 3500);
    }

    //show interstatial ad
    public void showStartAppAd(b.c.a.d.a.d player, String videoId) {
        // The dialog is hidden before either branch so it never covers the ad.
        dismissProgress();
        // If no StartApp ad is ready, nothing is shown, the player calls are skipped and a load
        // starts for the next call.
        if (startAppAd.isReady()) {
            startAppAd.showAd();
            // With a null player only the ad is shown.
            if (player != null) {
                b.c.a.d.a.g.p playerImpl = (b.c.a.d.a.g.p) player;
                boolean adDisplayed;
                try {
                    adDisplayed = playerImpl.b_4.c();
                } catch (RemoteException e) {
                    throw new b.c.a.d.a.g.l(e);
                }
                // The second player call runs only when the first returned false and videoId is
                // non-null.
                if (!adDisplayed && videoId != null) {
                    try {
                        playerImpl.b_4.F(videoId, 0);
                    } catch (RemoteException e) {
                        throw new b.c.a.d.a.g.l(e);
                    }
                }
            }
        } else
            startAppAd.loadAd();
    }

    /**
     * Starts youtubeplayer with the song fields under the keys Ids, Title, Position, Description,
     * arr and type, which the player must read back by the same names; songList goes in as a
     * parcelable list, so its items must be Parcelable, such as SongParcel.
     */
    public final void openPlayer() {
        Intent intent = new Intent(activity, youtubeplayer.class);
        intent.putExtra("Ids", songIds);
        intent.putExtra("Title", songTitle);
        intent.putExtra("Position", songPosition);
        intent.putExtra("Description", songDescription);
        intent.putParcelableArrayListExtra("arr", songList);
        intent.putExtra("type", mediaType);
        startActivityLogged(activity, intent);
    }

    /**
     * Counts consecutive MAX load failures; AppLovinAdListener raises it on each failure and
     * resets it to zero on a successful load.
     */
    public int failedLoads = 0;

    public void dismissProgress() {
        // The null check matters because the one-argument constructor never creates the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Activity target, Intent intent) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }

}
