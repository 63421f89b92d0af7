package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Exit-ad hooks for the screens a user leaves. The screen is the one in front, which this class
 * keeps from the activity callbacks that App registers.
 */
public class ExitAdHelper implements Application.ActivityLifecycleCallbacks {
    /** The app's resumed activity, null when none is. */
    public static Activity resumedActivity;
    /** Interstitial for leaving; requested on the first exit, shown on a later one once loaded. */
    public static InterstitialAd exitAd;

    /**
     * Shows the exit interstitial if it has loaded, else requests it. The ad stand-in never fills,
     * so nothing is shown and the caller goes on leaving.
     */
    public static void onExit() {
        Activity activity = resumedActivity;
        if (exitAd != null && exitAd.isLoaded()) {
            exitAd.show();
        } else if (activity != null) {
            // The application context, so the ad does not keep a finished screen alive.
            exitAd = new InterstitialAd(activity.getApplicationContext());
            exitAd.setAdUnitId(activity.getString(R.string.admob_interstitial));
            exitAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Back with nothing left to close on the screen: the exit hook, then the screen is left. */
    public static void handleBackPressed() {
        Activity activity = resumedActivity;
        onExit();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
