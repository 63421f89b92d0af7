// Stand-in for PhotoMovie's util.AppResources: a singleton holding the app's Resources.
package e.f.a.q.a;

import android.content.res.Resources;

public class b_2 {
    // getInstance(): created with the class so it is never null
    public static b_2 a = new b_2();
    // mResources, set by VideoActivity.onCreate (init(getResources()))
    public Resources a_4;
}
