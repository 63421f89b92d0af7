package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

/**
 * Only b() acts: each call builds a new argument for the activity's interstitialAd.
 */
public class EditAdListener extends c_2 {
    public final EditActivity activity;

    public EditAdListener(EditActivity editActivity) {
        this.activity = editActivity;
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
