// Stand-in for a class R8 merged from two libraries: Mobile Ads logging (b2 = error, f2 = warning) and
// PhotoMovie's PhotoMovieFactory.generatePhotoMovie (F).
package e.e.b.a.e.a;

import android.util.Log;

public class hk {
    public static void b2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
