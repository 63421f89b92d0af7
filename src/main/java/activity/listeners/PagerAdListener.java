package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

/**
 * c(int) and g() do nothing. b() passes a new argument to the activity's interstitialAd.
 */
public class PagerAdListener extends c_2 {
    public final PagerActivity activity;

    public PagerAdListener(PagerActivity pagerActivity) {
        this.activity = pagerActivity;
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void g() {
    }

    @Override
    public void b() {
        activity.interstitialAd.b(new e_2.a().b());
    }
}
