/*
 * Redraws the dynamic grid on every frame of a value animation by invalidating it from each update
 * callback.
 */
package app.grid;

import android.animation.ValueAnimator;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {
   public final DynamicGridView gridView;

   public InvalidateListener(DynamicGridView gridView) {
      this.gridView = gridView;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      this.gridView.invalidate();
   }
}
