// Stand-in for the colour picker's OnColorSelectedListener: told the colour the user picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
