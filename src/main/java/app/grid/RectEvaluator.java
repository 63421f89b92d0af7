/*
 * Lets a ValueAnimator tween Rect bounds for the grid by interpolating each of the four edges in a
 * straight line between start and end.
 */
package app.grid;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class RectEvaluator implements TypeEvaluator {
   public final DynamicGridView gridView;

   public RectEvaluator(DynamicGridView gridView) {
      this.gridView = gridView;
   }

   public Object evaluate(float fraction, Object startValue, Object endValue) {
      Rect start = (Rect)startValue;
      Rect end = (Rect)endValue;
      return new Rect(this.interpolate(start.left, end.left, fraction), this.interpolate(start.top, end.top, fraction), this.interpolate(start.right, end.right, fraction), this.interpolate(start.bottom, end.bottom, fraction));
   }

   public int interpolate(int start, int end, float fraction) {
      // The cast truncates toward zero; for example, start 10, end 20 and fraction 0.25 give 10 +
      // 2.5 = 12.5, which becomes 12.
      return (int)(start + fraction * (end - start));
   }
}
