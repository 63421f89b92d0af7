package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * c(int) and g() are left empty. Only b() acts, on the activity's interstitialAd.
 */
public class HomeAdListener extends c_2 {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity act) {
        this.activity = act;
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void g() {
    }

    @Override
    public void b() {
        // A new argument is built on every call rather than reused.
        activity.interstitialAd.b(new e_2.a().b());
    }
}
