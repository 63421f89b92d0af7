// Stand-in for Fresco: initialize is called from App.onCreate; nothing here needs setting up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    public static void initialize(Context applicationContext) {
    }
}
