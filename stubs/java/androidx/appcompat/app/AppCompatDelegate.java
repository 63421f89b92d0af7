// Stand-in for androidx.appcompat.app.AppCompatDelegate: only the vector-drawable switch, which the platform needs no help with.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    // The platform loads vector drawables itself, so nothing is switched.
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
