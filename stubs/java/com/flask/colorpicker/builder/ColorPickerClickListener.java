// Stand-in for the colour picker's ColorPickerClickListener: told the chosen colour when the positive button is pressed (no-op unless overridden).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    default void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
    }
}
