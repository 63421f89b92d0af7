package activity.listeners;

import e.e.b.a.a.q.a;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Only a() is overridden, and its body is empty.
 */
public class HomeInterstitialListener extends a {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity act) {
        this.activity = act;
    }


    @Override
    public void a() {
    }

}
