package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

public class VideoAdResultListener implements c_2 {
    public final VideoActivity activity;

    public VideoAdResultListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    /**
     * The argument is ignored, and the activity reference is never read in this class.
     */
    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
