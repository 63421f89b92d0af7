// Stand-in for androidx.core.content.ContextCompat: the platform calls behind it.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
