/*
 * Long-press handler for the arrange grid. When the grid allows edit mode, it may start wobbling,
 * drags the pressed item and switches the grid into edit mode.
 */
package activity.listeners;

import android.view.View;
import android.widget.AdapterView;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ArrangeActivity;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class ArrangeItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ArrangeActivity activity;

    public ArrangeItemLongClickListener(ArrangeActivity arrangeActivity) {
        this.activity = arrangeActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (activity.gridView.editModeEnabled) {
            // Keeps parent views from intercepting the touches that follow, so they reach the
            // drag.
            activity.gridView.requestDisallowInterceptTouchEvent(true);
            if (activity.gridView.wobbleInEditMode) {
                activity.gridView.startWobbleAnimation();
            }
            // An invalid position does not start a drag.
            if (position != AdapterView.INVALID_POSITION) {
                activity.gridView.startDragAtPosition(position);
            }
            // The flag is set before the listener call, so the listener sees the grid already in
            // edit mode.
            activity.gridView.editMode = true;
            DynamicGridView.OnEditModeChangeListener listener = activity.gridView.editModeChangeListener;
            if (listener != null) {
                listener.onEditModeChanged(true);
            }
        }
        // Returns true even with edit mode disabled, so every long press counts as handled.
        return true;
    }
}
