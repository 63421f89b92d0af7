package activity.listeners;

import e.d.a.k.a;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

/**
 * Only stores the activity and adds no members of its own.
 */
public class EditActivityRef implements a {

    public final EditActivity activity;

    public EditActivityRef(EditActivity activity) {
        this.activity = activity;
    }
}
