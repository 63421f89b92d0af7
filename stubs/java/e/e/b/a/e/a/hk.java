// Stand-in for a class R8 merged from two libraries: Mobile Ads logging (b2 = error, f2 = warning) and
// PhotoMovie's PhotoMovieFactory.generatePhotoMovie (F).
package e.e.b.a.e.a;

import android.util.Log;

public class hk {
    /** generatePhotoMovie(source, type): one segment per photo with the type's transition (see com.hw.photomovie.PhotoMovie). */
    public static com.hw.photomovie.PhotoMovie F(com.hw.photomovie.model.PhotoSource photoSource, com.hw.photomovie.PhotoMovieFactory.PhotoMovieType type) {
        return new com.hw.photomovie.PhotoMovie(photoSource, type);
    }

    public static void b2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void f2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
