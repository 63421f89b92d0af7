package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps;

import androidx.multidex.MultiDexApplication;

import e.c.f.b.a.b_2;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ExitAdHelper;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        // The base onCreate runs before b_2.a receives the application context.
        super.onCreate();
        b_2.a(this.getApplicationContext());
        // ExitAdHelper learns which screen is in front, the one that back and exit leave.
        registerActivityLifecycleCallbacks(new ExitAdHelper());
    }
}
