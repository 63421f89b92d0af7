// Stand-in for the colour picker's ColorPickerClickListener: told the chosen colour when the positive button is pressed (no-op unless overridden).
package e.d.a.k;

import android.content.DialogInterface;

public interface a {
    default void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
    }
}
