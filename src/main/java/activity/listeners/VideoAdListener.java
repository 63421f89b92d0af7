package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.VideoActivity;

/**
 * c(int) and g() do nothing. b() passes a newly built argument to the activity's interstitialAd.
 */
public class VideoAdListener extends c_2 {
    public final VideoActivity activity;

    public VideoAdListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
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
