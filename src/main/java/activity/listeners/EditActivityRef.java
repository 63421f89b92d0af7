/*
 * Wraps the EditActivity it is built with as a color-picker click listener, keeping that activity
 * as a public field.
 */
package activity.listeners;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditActivityRef implements ColorPickerClickListener {

    public final EditActivity activity;

    public EditActivityRef(EditActivity activity) {
        this.activity = activity;
    }
}
