package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import app.grid.DragEndListener;
import app.grid.DragStartListener;
import app.grid.InvalidateListener;
import app.grid.RectEvaluator;
import app.grid.Reorderable;

import java.util.ArrayList;

/**
 * A GridView whose cells can be dragged to a new place. A long press (ArrangeItemLongClickListener)
 * starts edit mode and lifts the pressed cell: a picture of it (the hover cell) follows the finger
 * while the real cell stays hidden; when the hover cell's centre is over another cell the adapter
 * (a Reorderable, e.g. DynamicGridAdapter) moves the item there; on release the picture glides
 * into the item's new cell. While in edit mode a touch on any cell lifts it at once, until
 * stopEditMode().
 */
public class DynamicGridView extends GridView {

    /** adapter item ids are never -1, so -1 means no cell is being dragged */
    public static final long INVALID_ID = -1;

    public boolean editModeEnabled = true;
    public boolean wobbleInEditMode = true;
    public boolean editMode = false;
    public OnEditModeChangeListener editModeChangeListener;
    /** set by DragStartListener / DragEndListener while their animations run */
    public boolean dragStartAnimating;
    public boolean dragEndAnimating;
    /** either animation running (updateAnimationState); no new drag starts meanwhile */
    public boolean animating;

    /** picture of the dragged cell, drawn over the grid in dispatchDraw */
    public BitmapDrawable hoverCell;
    /** where the hover cell was when the drag started; the finger's offset moves it from here */
    public Rect hoverStartBounds;
    /** stable id (adapter.getItemId) and current position of the dragged item */
    public long mobileItemId = INVALID_ID;
    public int mobilePosition = INVALID_POSITION;
    /** where the finger went down, in this view's coordinates */
    public float downX;
    public float downY;
    public ArrayList<ObjectAnimator> wobbleAnimators = new ArrayList<>();

    public DynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean inEditMode);
    }

    /**
     * Marks the grid as animating while the lift or the drop animation runs.
     */
    public static void updateAnimationState(DynamicGridView grid) {
        grid.animating = grid.dragStartAnimating || grid.dragEndAnimating;
    }

    /**
     * Lifts the cell at position: hides it and puts a picture of it under the finger. Does nothing
     * while a drag or its drop animation is still going, or when the cell is not on screen.
     */
    public void startDragAtPosition(int position) {
        View cell = getChildAt(position - getFirstVisiblePosition());
        if (hoverCell != null || animating || cell == null) {
            return;
        }
        mobileItemId = getAdapter().getItemId(position);
        mobilePosition = position;
        hoverStartBounds = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
        // a cell not laid out yet still gets a 1x1 picture, createBitmap refuses 0
        Bitmap picture = Bitmap.createBitmap(Math.max(1, cell.getWidth()), Math.max(1, cell.getHeight()),
                Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(picture));
        hoverCell = new BitmapDrawable(getResources(), picture);
        hoverCell.setBounds(hoverStartBounds);
        cell.setVisibility(View.INVISIBLE);
        // the picture fades a little to show it is lifted
        ObjectAnimator lift = ObjectAnimator.ofInt(hoverCell, "alpha", 255, 180);
        lift.addUpdateListener(new InvalidateListener(this));
        lift.addListener(new DragStartListener(this));
        lift.start();
    }

    /**
     * Rotates each visible cell back and forth by 2 degrees until stopEditMode (a new layout
     * restarts it on the cells then shown).
     */
    public void startWobbleAnimation() {
        stopWobble();
        for (int i = 0; i < getChildCount(); i++) {
            ObjectAnimator wobble = ObjectAnimator.ofFloat(getChildAt(i), View.ROTATION, -2f, 2f);
            wobble.setDuration(180);
            wobble.setRepeatMode(ValueAnimator.REVERSE);
            wobble.setRepeatCount(ValueAnimator.INFINITE);
            wobble.start();
            wobbleAnimators.add(wobble);
        }
    }

    public void stopWobble() {
        for (ObjectAnimator wobble : wobbleAnimators) {
            wobble.cancel();
            ((View) wobble.getTarget()).setRotation(0);
        }
        wobbleAnimators.clear();
    }

    /**
     * Leaves edit mode: cells stop wobbling and parents may take touches again. A drag still in
     * progress keeps going until the finger is lifted.
     */
    public void stopEditMode() {
        editMode = false;
        stopWobble();
        requestDisallowInterceptTouchEvent(false);
        if (editModeChangeListener != null) {
            editModeChangeListener.onEditModeChanged(false);
        }
    }

    /**
     * After the drop animation: shows the item's real cell again and forgets the drag.
     */
    public void finishDragEnd(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        hoverCell = null;
        hoverStartBounds = null;
        mobileItemId = INVALID_ID;
        mobilePosition = INVALID_POSITION;
        // a new layout makes every cell visible (the dragged one may sit elsewhere by now)
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // in edit mode a touch lifts the cell at once, no long press needed
                int position = pointToPosition((int) downX, (int) downY);
                if (editMode && position != INVALID_POSITION) {
                    startDragAtPosition(position);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hoverCell != null) {
                    // the picture moves by as much as the finger has since it went down
                    Rect bounds = new Rect(hoverStartBounds);
                    bounds.offset((int) (event.getX() - downX), (int) (event.getY() - downY));
                    hoverCell.setBounds(bounds);
                    invalidate();
                    moveOverCell(bounds.centerX(), bounds.centerY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hoverCell != null) {
                    dropHoverCell();
                    // the list still waits for a long press from this touch: a cancel stops it
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * When (x, y) is over a cell other than the dragged item's, the adapter moves the item there;
     * its cells are redrawn on the next layout.
     */
    public void moveOverCell(int x, int y) {
        int target = pointToPosition(x, y);
        Reorderable adapter = (Reorderable) getAdapter();
        if (target != INVALID_POSITION && target != mobilePosition && adapter.isItemMovable(target)) {
            adapter.moveItem(mobilePosition, target);
            mobilePosition = target;
        }
    }

    /**
     * Glides the picture into the dragged item's cell, then finishDragEnd (via DragEndListener).
     */
    public void dropHoverCell() {
        View cell = getChildAt(mobilePosition - getFirstVisiblePosition());
        Rect target = cell == null ? hoverStartBounds
                : new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
        // an explicit start value: getBounds() is the drawable's own Rect, which the animation changes
        ObjectAnimator drop = ObjectAnimator.ofObject(hoverCell, "bounds", new RectEvaluator(this),
                new Rect(hoverCell.getBounds()), target);
        drop.addUpdateListener(new InvalidateListener(this));
        drop.addListener(new DragEndListener(this, cell));
        drop.start();
    }

    /**
     * Hides the cell that now shows the dragged item (it moves with every swap) and shows the
     * others; restarts the wobble on the new cells.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            boolean dragged = mobileItemId != INVALID_ID
                    && getAdapter().getItemId(getFirstVisiblePosition() + i) == mobileItemId;
            getChildAt(i).setVisibility(dragged ? View.INVISIBLE : View.VISIBLE);
        }
        if (editMode && wobbleInEditMode) {
            startWobbleAnimation();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // the lifted picture is drawn above every cell
        if (hoverCell != null) {
            hoverCell.draw(canvas);
        }
    }
}
