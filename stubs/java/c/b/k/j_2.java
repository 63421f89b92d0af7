// Stand-in for androidx.appcompat.app.AppCompatDelegate: only the vector-drawable switch, which the platform needs no help with.
package c.b.k;

public abstract class j_2 {
    // setCompatVectorFromResourcesEnabled: the platform loads vector drawables itself, so nothing is switched
    public static void l(boolean enabled) {
    }
}
