// Stand-in for androidx.core.view.ViewCompat: the platform View calls behind it.
package c.i.k;

import android.view.View;

public class n {
    // isLaidOut
    public static boolean C(View view) {
        return view.isLaidOut();
    }

    // setElevation
    public static void a0(View view, float elevation) {
        view.setElevation(elevation);
    }
}
