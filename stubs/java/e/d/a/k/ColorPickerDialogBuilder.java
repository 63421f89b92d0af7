// Stand-in for the colour picker's ColorPickerDialogBuilder (name free: the sources never name it): a dialog of colour swatches that reports the touched colour.
package e.d.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridLayout;

import e.d.a.e_2;
import e.d.a.f_2;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {
    /** the colours offered, one swatch each */
    public static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};
    public final AlertDialog.Builder builder;
    public final List<e_2> changedListeners = new ArrayList<>();
    public final List<f_2> selectedListeners = new ArrayList<>();
    public int selectedColor = COLORS[0];

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(e_2 listener) {
        changedListeners.add(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(f_2 listener) {
        selectedListeners.add(listener);
        return this;
    }

    /** the positive button hands the last touched colour to listener */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, a listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.a(dialog, selectedColor, null));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** the dialog with a 4-column grid of swatches; touching one selects it and tells both kinds of listener */
    public AlertDialog build() {
        Context context = builder.getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                for (e_2 listener : changedListeners) {
                    listener.a(color);
                }
                for (f_2 listener : selectedListeners) {
                    listener.a(color);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            grid.addView(swatch, params);
        }
        builder.setView(grid);
        return builder.create();
    }
}
