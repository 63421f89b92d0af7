package activity.listeners;

import e.e.b.a.a.w.b_2;
import e.e.b.a.a.w.c_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditAdResultListener implements c_2 {
    public final EditActivity activity;

    public EditAdResultListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void a(b_2 nativeAdAppInstall) {
    }
}
