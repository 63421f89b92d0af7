package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

/**
 * Only b() has a body. It hands a freshly built argument to the activity's interstitialAd.
 */
public class MyCreationAdListener extends c_2 {
    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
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
