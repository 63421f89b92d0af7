package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps;

import c.r.f_2;

import e.c.f.b.a.b_2;

public class App extends f_2 {

    @Override
    public void onCreate() {
        // The base onCreate runs before b_2.a receives the application context.
        super.onCreate();
        b_2.a(this.getApplicationContext());
    }
}
