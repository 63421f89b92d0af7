package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MyCreationActivity;

public class MyCreationAdResultListener implements c_2 {
    public final MyCreationActivity activity;

    public MyCreationAdResultListener(MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
