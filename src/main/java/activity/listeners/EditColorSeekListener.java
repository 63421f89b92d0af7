package activity.listeners;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditColorSeekListener implements ColorSeekBar.a {
    public final EditActivity activity;

    public EditColorSeekListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void a(int i, int j, int k) {
        // Only k is used, and both ends are k, so the gradient is a solid color.
        activity.paletteColors = new int[]{k, k};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, activity.paletteColors);
        gd.setCornerRadius(0.0f);
        float[] fArr = {0.0f, 1.0f};
        Shader.TileMode tileMode = Shader.TileMode.MIRROR;
        // Gradient from (2, 0) to (0, 48), mirrored beyond that span. With equal colors the text
        // paints in k.
        Shader shader = new LinearGradient(2.0f, 0.0f, 0.0f, 48.0f, activity.paletteColors, fArr, tileMode);
        activity.addTextEdit.getPaint().setShader(shader);
        activity.addTextEdit.setTextColor(activity.textColorSeekBar.getColor());
    }
}
