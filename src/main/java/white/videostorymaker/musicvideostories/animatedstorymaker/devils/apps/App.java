package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ExitAdHelper;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        // The base onCreate runs before Fresco.initialize receives the application context.
        super.onCreate();
        Fresco.initialize(this.getApplicationContext());
        // ExitAdHelper learns which screen is in front, the one that back and exit leave.
        registerActivityLifecycleCallbacks(new ExitAdHelper());
    }
}
