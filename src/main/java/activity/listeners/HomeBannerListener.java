package activity.listeners;

import e.e.b.a.a.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.HomeActivity;

/**
 * Only c(int) is overridden, and it does nothing.
 */
public class HomeBannerListener extends c_2 {
    public final HomeActivity activity;

    public HomeBannerListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void c(int i) {
    }

}
