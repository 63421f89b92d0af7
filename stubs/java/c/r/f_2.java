// Stand-in for androidx.multidex.MultiDexApplication: a plain Application (the JVM needs no multidex).
package c.r;

import android.app.Application;

public class f_2 extends Application {
}
