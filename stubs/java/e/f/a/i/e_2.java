// Stand-in for PhotoMovie's model.SimplePhotoData: a photo given by its path.
package e.f.a.i;

import android.content.Context;

public class e_2 extends b_2 {
    public e_2(Context context, String uri, int state) {
        super(uri, state);
    }
}
