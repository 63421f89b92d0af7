/*
 * Marks the grid as animating while a drag-start animation runs, setting dragStartAnimating on
 * start and clearing it on end, each time followed by updateAnimationState so the grid sees the
 * change at once.
 */
package app.grid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class DragStartListener extends AnimatorListenerAdapter {
   public final DynamicGridView gridView;

   public DragStartListener(DynamicGridView gridView) {
      this.gridView = gridView;
   }

   public void onAnimationStart(Animator animation) {
      this.gridView.dragStartAnimating = true;
      DynamicGridView.updateAnimationState(this.gridView);
   }

   public void onAnimationEnd(Animator animation) {
      this.gridView.dragStartAnimating = false;
      DynamicGridView.updateAnimationState(this.gridView);
   }
}
