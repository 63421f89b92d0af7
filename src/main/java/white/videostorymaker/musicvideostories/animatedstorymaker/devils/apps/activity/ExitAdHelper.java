package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Activity;

import c.u.y;

import e.e.b.a.a.e_2;
import e.e.b.a.a.k;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Exit-ad hooks for the screens a user leaves. The screen is the one in front, which the ads
 * library keeps once it is initialised (y.resumedActivity; Home and My Creation initialise
 * it in onCreate).
 */
public class ExitAdHelper {
    /** Interstitial for leaving; requested on the first exit, shown on a later one once loaded. */
    public static k exitAd;

    /**
     * Shows the exit interstitial if it has loaded, else requests it. The ad stand-in never fills,
     * so nothing is shown and the caller goes on leaving.
     */
    public static void onExit() {
        Activity activity = y.resumedActivity;
        if (exitAd != null && exitAd.a()) {
            exitAd.f();
        } else if (activity != null) {
            // The application context, so the ad does not keep a finished screen alive.
            exitAd = new k(activity.getApplicationContext());
            exitAd.d(activity.getString(R.string.admob_interstitial));
            exitAd.b(new e_2.a().b());
        }
    }

    /** Back with nothing left to close on the screen: the exit hook, then the screen is left. */
    public static void handleBackPressed() {
        Activity activity = y.resumedActivity;
        onExit();
        if (activity != null) {
            activity.finish();
        }
    }
}
