// Stand-in for an R8-outlined library helper: the metrics of a display.
package e.a.a.a;

import android.util.DisplayMetrics;
import android.view.Display;

public class a {
    public static DisplayMetrics B(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
