package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

/**
 * c(int) and g() are empty. b() gives interstitialAd.b a new argument on every call.
 */
public class ArrangeAdListener extends c_2 {
    public final ArrangeActivity activity;

    public ArrangeAdListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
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
