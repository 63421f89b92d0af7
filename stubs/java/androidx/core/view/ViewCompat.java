// Stand-in for androidx.core.view.ViewCompat: the platform View calls behind it.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
