// Stand-in for PhotoMovie's com.hw.photomovie.render.GLTextureView (the preview surface).
// No GL thread here: the preview renderer (GLTextureMovieRender) draws each frame on a Canvas and,
// when the surface is available, posts it to this TextureView. onPause()/onResume() pause and resume
// that drawing.
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    // true between onPause() and onResume(): the renderer skips frames meanwhile
    public boolean paused;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // stop showing frames
    public void onPause() {
        paused = true;
    }

    // show frames again
    public void onResume() {
        paused = false;
    }
}
