package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.PagerActivity;

public class PagerAdResultListener implements c_2 {
    public final PagerActivity activity;

    public PagerAdResultListener(PagerActivity pagerActivity) {
        this.activity = pagerActivity;
    }

    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
