// Stand-in for androidx.core.app.ActivityCompat: the activity's own permission calls.
package c.i.d;

import android.app.Activity;

public class a extends c.i.e.a {
    // requestPermissions: the answer comes to the activity's onRequestPermissionsResult.
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    // shouldShowRequestPermissionRationale
    public static boolean l(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
