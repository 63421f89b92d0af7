package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ShareVideoActivity;

public class ShareAdListener implements c_2 {

    public final ShareVideoActivity activity;

    public ShareAdListener(ShareVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a (b_2 throwable){

    }
}
