package activity.listeners;

import e.d.a.f_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class NoOpProgressListener implements f_2 {

    public final EditActivity activity;

    public NoOpProgressListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int recordingTime) {
    }
}
