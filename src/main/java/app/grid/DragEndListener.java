/*
 * Tracks the drop animation of a dragged grid cell by raising the grid's dragEndAnimating flag
 * while it runs and having the grid recompute its animation state.
 */
package app.grid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class DragEndListener extends AnimatorListenerAdapter {
   public final View view;
   public final DynamicGridView gridView;

   public DragEndListener(DynamicGridView gridView, View view) {
      this.gridView = gridView;
      this.view = view;
   }

   public void onAnimationStart(Animator animation) {
      this.gridView.dragEndAnimating = true;
      DynamicGridView.updateAnimationState(this.gridView);
   }

   public void onAnimationEnd(Animator animation) {
      this.gridView.dragEndAnimating = false;
      DynamicGridView.updateAnimationState(this.gridView);
      // Runs after the flag is cleared and the state recomputed, so the grid finishes the drop
      // with the end animation already counted as over.
      this.gridView.finishDragEnd(this.view);
   }
}
