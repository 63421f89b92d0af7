package j.a.a.geometry.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j.a.a.geometry.Offset;

public class LinearScrollCalculator extends ScrollBase {
    public LinearScrollCalculator(Offset range) {
        super(range);
    }

    // Progress of the last completely visible item over the positions that can be scrolled past.
    public float computeScrollProgress(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastChildIndex = linearLayoutManager.getChildCount() - 1;
        int lastVisiblePosition = -1;
        View lastVisibleChild = linearLayoutManager.findOneVisibleChild(lastChildIndex, -1, true, false);
        if (lastVisibleChild != null) {
            lastVisiblePosition = linearLayoutManager.getPosition(lastVisibleChild);
        }
        // With no child laid out there is no row height, so progress is 0.
        View firstChild = recyclerView.getChildAt(0);
        if (firstChild == null) {
            return 0.0f;
        }
        int height = recyclerView.getChildViewHolder(firstChild).itemView.getHeight();
        // Assumes every row is as tall as the first child.
        int visibleCount = recyclerView.getHeight() / height;
        int itemCount = recyclerView.getAdapter().getItemCount();
        int scrollableCount = itemCount - visibleCount;
        // When every item fits on screen nothing can be scrolled, so the list stays at the top.
        if (scrollableCount <= 0) {
            return 0.0f;
        }
        // Example: a 1000px list of 200px rows shows 5 rows; with 20 items, 15 are scrollable.
        // Last visible 4 gives 0, and 19 gives 15/15 = 1.
        return ((float) (lastVisiblePosition - ((itemCount - scrollableCount) - 1))) / ((float) scrollableCount);
    }
}
