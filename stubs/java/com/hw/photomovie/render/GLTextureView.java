// Stand-in for PhotoMovie's com.hw.photomovie.render.GLTextureView (the preview surface).
// No GL thread here: the preview renderer (e.f.a.n.c_2) draws each frame on a Canvas and, when the
// surface is available, posts it to this TextureView. b()/c() pause and resume that drawing.
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    // true between b() (onPause) and c() (onResume): the renderer skips frames meanwhile
    public boolean paused;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // onPause(): stop showing frames
    public void b() {
        paused = true;
    }

    // onResume(): show frames again
    public void c() {
        paused = false;
    }
}
