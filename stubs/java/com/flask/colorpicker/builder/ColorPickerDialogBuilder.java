// Stand-in for the colour picker's ColorPickerDialogBuilder: a dialog of colour swatches that reports the touched colour.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a plain AlertDialog whose view is a grid of fixed colour swatches; touching one records
 * it as selectedColor and calls every registered listener of both kinds.
 */
public class ColorPickerDialogBuilder {
    /** the colours offered, one swatch each */
    public static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};
    public final AlertDialog.Builder builder;
    public final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    public final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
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

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
        return this;
    }

    /** the positive button hands the last touched colour to listener */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        // allColors is always null in this stub, unlike the library, which hands over an array of
        // the picker's colours.
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, selectedColor, null));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** the dialog with a 4-column grid of swatches; touching one selects it and tells both kinds of listener */
    public AlertDialog build() {
        // The picker here is a grid of twelve fixed 48dp swatches, unlike the library's colour
        // wheel.
        Context context = builder.getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                for (OnColorChangedListener listener : changedListeners) {
                    listener.onColorChanged(color);
                }
                for (OnColorSelectedListener listener : selectedListeners) {
                    listener.onColorSelected(color);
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
