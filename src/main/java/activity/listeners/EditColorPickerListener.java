/*
 * Color picker callback that only logs each picked color under the ColorPicker tag; the
 * EditActivity it holds is not changed.
 */
package activity.listeners;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditColorPickerListener implements OnColorChangedListener {
    public final EditActivity activity;

    public EditColorPickerListener(EditActivity editActivity) {
        activity=editActivity;
    }

    @Override
    public void onColorChanged(int color) {
        // toHexString drops leading zeros, so 0x00FF00 logs as 0xff00.
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
