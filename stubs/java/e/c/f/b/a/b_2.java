// Stand-in for an SDK initialiser (Fresco.initialize-like) called from App.onCreate: nothing here needs setting up.
package e.c.f.b.a;

import android.content.Context;

public class b_2 {
    public static void a(Context applicationContext) {
    }
}
