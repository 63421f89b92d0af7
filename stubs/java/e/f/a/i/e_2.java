// Stand-in for PhotoMovie's model.SimplePhotoData: a photo given by its path.
package e.f.a.i;

import android.content.Context;

public class e_2 extends b_2 {
    // state 2 = STATE_LOCAL: the only kind of photo here, a local file
    public e_2(Context context, String uri, int state) {
        super(uri);
    }
}
