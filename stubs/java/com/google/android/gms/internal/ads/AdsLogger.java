// Stand-in for a class R8 merged from two libraries: Mobile Ads' internal logging (error, warning) and
// PhotoMovie's PhotoMovieFactory.generatePhotoMovie (F).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    /** generatePhotoMovie(source, type): one segment per photo with the type's transition (see e.f.a.a). */
    public static e.f.a.a F(e.f.a.i.d_2 photoSource, e.f.a.b_2 type) {
        return new e.f.a.a(photoSource, type);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
