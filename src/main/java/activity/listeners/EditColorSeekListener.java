package activity.listeners;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditColorSeekListener implements ColorSeekBar.OnColorChangeListener {
    public final EditActivity activity;

    public EditColorSeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        // Only color is used, and both ends are color, so the gradient is a solid color.
        activity.paletteColors = new int[]{color, color};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, activity.paletteColors);
        gd.setCornerRadius(0.0f);
        float[] fArr = {0.0f, 1.0f};
        Shader.TileMode tileMode = Shader.TileMode.MIRROR;
        // Gradient from (2, 0) to (0, 48), mirrored beyond that span. With equal colors the text
        // paints in color.
        Shader shader = new LinearGradient(2.0f, 0.0f, 0.0f, 48.0f, activity.paletteColors, fArr, tileMode);
        activity.addTextEdit.getPaint().setShader(shader);
        activity.addTextEdit.setTextColor(activity.textColorSeekBar.getColor());
    }
}
