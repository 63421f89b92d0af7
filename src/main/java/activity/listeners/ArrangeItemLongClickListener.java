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
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (activity.gridView.editModeEnabled) {
            // Keeps parent views from taking over the touches the drag now needs.
            activity.gridView.requestDisallowInterceptTouchEvent(true);
            if (activity.gridView.wobbleInEditMode) {
                activity.gridView.startWobbleAnimation();
            }
            // -1 is AdapterView.INVALID_POSITION, which does not start a drag.
            if (i != -1) {
                activity.gridView.startDragAtPosition(i);
            }
            activity.gridView.editMode = true;
            DynamicGridView.OnEditModeChangeListener listener = activity.gridView.editModeChangeListener;
            if (listener != null) {
                listener.onEditModeChanged(true);
            }
        }
        return true;
    }
}
