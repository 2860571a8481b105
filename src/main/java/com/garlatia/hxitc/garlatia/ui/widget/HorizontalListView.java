/*
 * The adapter's observer marks the data as changed and asks for a layout; onLayout then rebuilds
 * every child from the adapter only when that mark is set. Each layout measures every child at the
 * view's height, clamps the scroll offset and places the children side by side from -offset. Drags
 * from the GestureDetector add to offset and trigger another layout, and taps are matched by x
 * position to a child, whose index is the adapter position. When the height is not exact,
 * onMeasure makes the view as tall as item 0.
 */
package com.garlatia.hxitc.garlatia.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A one-row list that lays its adapter's views out left to right, scrolls sideways by dragging
 * and reports taps through the OnItemClickListener. It builds a view for every item (the lists
 * shown here are a few photos), without recycling.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels scrolled from the left end; 0 puts item 0 at the left edge. It is only clamped during
     * layout.
     */
    private int offset;
    /**
     * Starts true so the first layout builds the children.
     */
    private boolean dataChanged = true;
    private final GestureDetector gestureDetector;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set is rebuilt the same way as a changed one.
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report scrolls and
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging the finger left
                // makes it positive and moves the row left.
                offset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child bounds already include the -offset shift, so the tap x from the view's
                    // own coordinates matches the visible item; children are added in adapter
                    // order, so i is the adapter position.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts scrolled to its first item.
        offset = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        // Selection is not supported: there is no selected view, and setSelection does nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view from getView here is only measured and is never added; with an AT_MOST height,
        // resolveSize caps item 0's height at the given limit.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            // Wrapping height: as tall as the first item.
            View child = adapter.getView(0, null, this);
            measureItem(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getMeasuredWidth(), resolveSize(child.getMeasuredHeight(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            // With no adapter the row is emptied and nothing is placed.
            removeAllViewsInLayout();
            return;
        }
        if (dataChanged) {
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView makes the adapter build a new view for every item on
                // each rebuild.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Items without params wrap their width and take the full row height.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout with true prevents a new layout request while this layout is
                // running.
                addViewInLayout(child, -1, params, true);
            }
            dataChanged = false;
        }
        int height = bottom - top;
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Height is exact, so MATCH_PARENT items fill the row; widths are added up for the
            // scroll limit.
            measureItem(child, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            total += child.getMeasuredWidth();
        }
        // Keep the row inside the view: no scrolling past either end.
        offset = Math.max(0, Math.min(offset, total - (right - left)));
        // Example: 900px of items in a 600px view clamp an offset of 500 to 300; when the items
        // are narrower than the view, the limit is negative and offset becomes 0.
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child starts at y 0 and uses its measured height; x moves on by the child's
            // width, so the items touch.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private void measureItem(View child, int heightSpec) {
        LayoutParams params = child.getLayoutParams();
        // An item without params wraps its width and fills the height; a fixed pixel width gets an
        // exact spec, and other widths are measured against an unspecified width.
        int width = params == null ? LayoutParams.WRAP_CONTENT : params.width;
        int height = params == null ? LayoutParams.MATCH_PARENT : params.height;
        child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, width),
                getChildMeasureSpec(heightSpec, 0, height));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports the event as handled, which it does from the first touch down,
        // the AdapterView's own handling is skipped.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
