// Stand-in for com.android.tools.r8.GeneratedOutlineSupport, where R8 puts code it outlines: the metrics of a display.
// R8 names each outlined method outline<number>; the number is not known here, so the method has a descriptive name.
package com.android.tools.r8;

import android.util.DisplayMetrics;
import android.view.Display;

public class GeneratedOutlineSupport {
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
