// Stand-in for an SDK initialiser (Fresco.initialize-like) called from App.onCreate: it only keeps the application context.
package e.c.f.b.a;

import android.content.Context;

public class b_2 {
    public static Context context;

    public static void a(Context applicationContext) {
        context = applicationContext;
    }
}
