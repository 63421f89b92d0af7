// Stand-in for androidx.recyclerview.widget.RecyclerView: every item is a child (no recycling), laid out in a line and scrolled by offsetting the children.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter changes reach every attached list through AdapterDataObservable, which calls rebuild,
 * and layout stacks the children from scrollOffset. Unlike the library, releasing a drag never
 * flings, and layout and scrolling also run with no layout manager set.
 */
public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    public Adapter adapter;
    public LayoutManager layoutManager;
    // One holder per item, in adapter order, so holders.get(i).itemView == getChildAt(i).
    public final List<ViewHolder> holders = new ArrayList<>();
    // Pixels scrolled along the orientation; 0 shows the first item at the start edge.
    public int scrollOffset;
    public float lastTouch;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    // Items show their changes at once (rebuild), so there is nothing to animate.
    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.observable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.views.add(this);
        }
        scrollOffset = 0;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    // Creates and binds a holder for every item again (notifyDataSetChanged).
    @SuppressWarnings("unchecked")
    public void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
        requestLayout();
    }

    public boolean isVertical() {
        // With no LinearLayoutManager, including none at all, the list lays out vertically. The
        // library's RecyclerView skips layout when no layout manager is attached.
        return !(layoutManager instanceof LinearLayoutManager) || ((LinearLayoutManager) layoutManager).orientation == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Along the orientation an item takes the room it wants; across it, the parent's.
            measureChildWithMargins(child, vertical ? widthSpec : free, 0, vertical ? free : heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            length += vertical ? h : w;
            cross = Math.max(cross, vertical ? w : h);
        }
        int width = (vertical ? cross : length) + getPaddingLeft() + getPaddingRight();
        int height = (vertical ? length : cross) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        boolean vertical = isVertical();
        int at = (vertical ? getPaddingTop() : getPaddingLeft()) - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = vertical ? getPaddingLeft() + lp.leftMargin : at + lp.leftMargin;
            int top = vertical ? at + lp.topMargin : getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            at += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    // Length of all items past the visible part, i.e. how far the list can scroll.
    public int maxScroll() {
        boolean vertical = isVertical();
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            content += vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int room = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, content - room);
    }

    // Moves the items by the part of (x, y) along the orientation, stopping at both ends.
    @Override
    public void scrollBy(int x, int y) {
        int wanted = isVertical() ? y : x;
        int next = Math.max(0, Math.min(scrollOffset + wanted, maxScroll()));
        int delta = next - scrollOffset;
        scrollOffset = next;
        for (int i = 0; i < getChildCount(); i++) {
            if (isVertical()) {
                getChildAt(i).offsetTopAndBottom(-delta);
            } else {
                getChildAt(i).offsetLeftAndRight(-delta);
            }
        }
        invalidate();
    }

    // A drag longer than the touch slop scrolls the list instead of clicking an item.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float at = isVertical() ? event.getY() : event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = at;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(at - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float at = isVertical() ? event.getY() : event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - at);
            scrollBy(delta, delta);
        }
        // Lifting the finger stops the list where it is; the library flings on with the release
        // velocity.
        lastTouch = at;
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The library throws IllegalStateException here when no layout manager is set and hands
        // out RecyclerView.LayoutParams; this stub always gives plain MarginLayoutParams.
        return isVertical() ? new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // The library's mObservable: the lists showing this adapter.
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    public static class AdapterDataObservable {
        public final List<RecyclerView> views = new ArrayList<>();

        // Every list showing the adapter binds all items again.
        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        // The adapter position of an item view.
        public int getPosition(View view) {
            return recyclerView.getChildViewHolder(view).getAdapterPosition();
        }
    }

    public abstract static class ItemAnimator {
    }
}
