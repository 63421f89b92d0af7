// Stand-in for PhotoMovie's util.AppResources: a singleton holding the app's Resources.
package com.hw.photomovie.util;

import android.content.res.Resources;

public class AppResources {
    // what getInstance() returns: created with the class so it is never null
    public static AppResources instance = new AppResources();
    // mResources, set by VideoActivity.onCreate (init(getResources()))
    public Resources resources;
}
