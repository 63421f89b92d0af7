// Stand-in for androidx.core.content.ContextCompat: the platform calls behind it.
package c.i.e;

import android.content.Context;

public class a {
    // checkSelfPermission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    // getColor
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
