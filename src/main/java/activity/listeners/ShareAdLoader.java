package activity.listeners;

import e.e.b.a.a.c_2;
import e.e.b.a.a.e_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;

public class ShareAdLoader extends c_2 {

    public final ShareVideoActivity activity;

    public ShareAdLoader(ShareVideoActivity activity) {
        this.activity = activity;
    }

    public void b() {
        activity.interstitialAd.b(new e_2.a().b());
    }


    /**
     * c and g are both empty.
     */
    public void c(int i) {

    }

    public void g() {

    }
}
