package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;

public class ArrangeAdResultListener implements c_2 {
    public final ArrangeActivity activity;

    public ArrangeAdResultListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
