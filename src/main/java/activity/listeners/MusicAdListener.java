package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;

/**
 * Of the three overrides only b() does anything: it calls interstitialAd.b with a new argument.
 */
public class MusicAdListener extends c_2 {
    public final MusicActivity activity;

    public MusicAdListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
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
