// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: keeps the orientation the RecyclerView stand-in lays out in and finds visible items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    // Items are always laid out from the start edge: reverseLayout is not drawn.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    // Walks the children from fromIndex towards toIndex (exclusive) and returns the first one that is
    // completely (or, with completelyVisible false, at all) inside the list's padded bounds; failing
    // that, with acceptPartiallyVisible, the first one partly inside.
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        RecyclerView list = recyclerView;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int start = vertical ? list.getPaddingTop() : list.getPaddingLeft();
        int end = vertical ? list.getHeight() - list.getPaddingBottom() : list.getWidth() - list.getPaddingRight();
        int step = toIndex > fromIndex ? 1 : -1;
        View partial = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = list.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childStart = vertical ? child.getTop() - lp.topMargin : child.getLeft() - lp.leftMargin;
            int childEnd = vertical ? child.getBottom() + lp.bottomMargin : child.getRight() + lp.rightMargin;
            boolean whole = childStart >= start && childEnd <= end;
            boolean some = childStart < end && childEnd > start;
            if (completelyVisible ? whole : some) {
                return child;
            }
            if (acceptPartiallyVisible && some && partial == null) {
                partial = child;
            }
        }
        return partial;
    }
}
