/*
 * Color-selection listener for EditActivity whose onColorSelected ignores the chosen color; it
 * holds the activity but acts on no selection.
 */
package activity.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class NoOpProgressListener implements OnColorSelectedListener {

    public final EditActivity activity;

    public NoOpProgressListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int selectedColor) {
    }
}
