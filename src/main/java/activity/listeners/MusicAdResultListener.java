package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.MusicActivity;

public class MusicAdResultListener implements c_2 {

    public final MusicActivity activity;

    public MusicAdResultListener(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
