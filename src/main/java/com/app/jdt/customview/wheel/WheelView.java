/*
 * Draws a vertical picker whose rows come from a WheelAdapter, with the current item at the centre
 * and smaller, differently coloured rows above and below it. Touches go to a GestureDetector:
 * drags feed doScroll directly, and flings start a Scroller that computeScroll drains frame by
 * frame into doScroll. doScroll keeps scrollingOffset under one row height by moving currentItem
 * through setCurrentItem, which tells the listeners. When a gesture ends, justify snaps the
 * leftover offset to a whole row.
 */
package com.app.jdt.customview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of values: the current item sits in the middle between two lines, with
 * visibleItems rows shown in all. Dragging or flinging turns it; a cyclic wheel runs on from the
 * last value to the first. Each change of the current item is told to the changing listeners.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final float DEFAULT_TEXT_SIZE = 24f;

    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic;
    private String unit;
    private float unitSize;
    private int unitColor = 0xff888888;
    private int lineColor = 0xffcccccc;
    private int valueTextColor = 0xff333333;
    private int itemsTextColor = 0xff999999;
    private float textSize = DEFAULT_TEXT_SIZE;
    private int offsetTextSize;
    /**
     * Both length limits cut text only when positive, so -1 or 0 leaves texts whole.
     */
    private int maxValueLength = -1;
    private int maxItemLength = -1;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private boolean equalSize;
    private int padding;
    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /** how far the wheel is turned past the current item, in pixels (down positive) */
    private int scrollingOffset;
    /**
     * Holds the scroller y seen at the previous computeScroll step, so each frame passes only the
     * new distance to doScroll.
     */
    private int lastScrollY;

    public WheelView(Context context) {
        this(context, null, 0);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the wheel halts under the finger.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old finger y minus the new one, so it is negated to make a
                // downward drag positive, as scrollingOffset counts it.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts from y 0, so the last seen position restarts there too.
                lastScrollY = 0;
                int itemHeight = getItemHeight();
                // Travel is capped at twenty rows either way: with 24 px text that is 960 px.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -itemHeight * 20, itemHeight * 20);
                // The redraw leads to computeScroll, which moves the wheel along the fling.
                postInvalidate();
                return true;
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Drops any part-turned offset from the old values; currentItem is kept as it was.
        scrollingOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes this index the current item and tells the listeners when it changed. On a cyclic wheel an
     * index out of range wraps round (count + 1 is 1); otherwise it is ignored.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into 0..count-1, negative numbers included: with 12 items, -1 gives 11.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The wheel now rests exactly on the new item; doScroll puts its own leftover offset
            // back after this call.
            scrollingOffset = 0;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /**
     * The current item's text.
     */
    public String getCurrentItemValue() {
        return adapter == null ? null : adapter.getItem(currentItem);
    }

    /**
     * The current item's text with a leading zero when it is a single character ("7" gives "07").
     */
    public String getCurrentItemWithZero() {
        String value = getCurrentItemValue();
        return value != null && value.length() == 1 ? "0" + value : value;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        // The row count sets the measured height, so layout is redone rather than just redrawn.
        requestLayout();
    }

    /**
     * Label drawn right of the current value, at textSize pixels.
     */
    public void setUnit(String unit, float textSize) {
        this.unit = unit;
        this.unitSize = textSize;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setText_size(float textSize) {
        this.textSize = textSize;
        // Text size sets the row height and so the measured height, hence a new layout.
        requestLayout();
    }

    /** colour of the current value */
    public void setValue_text_color(int color) {
        this.valueTextColor = color;
        invalidate();
    }

    /** colour of the other values */
    public void setItems_text_color(int color) {
        this.itemsTextColor = color;
        invalidate();
    }

    /**
     * Each row away from the middle is drawn this many pixels smaller.
     */
    public void setOffsetTextSize(int offsetTextSize) {
        this.offsetTextSize = offsetTextSize;
        invalidate();
    }

    /** the current value is cut to this many characters (-1: whole) */
    public void setMaxValueLength(int maxValueLength) {
        this.maxValueLength = maxValueLength;
        invalidate();
    }

    /** the other values are cut to this many characters (-1: whole) */
    public void setMaxItemLength(int maxItemLength) {
        this.maxItemLength = maxItemLength;
        invalidate();
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        invalidate();
    }

    /**
     * true draws every row at the current value's size.
     */
    public void setEqualSize(boolean equalSize) {
        this.equalSize = equalSize;
        invalidate();
    }

    /**
     * Space left and right of the values, in pixels.
     */
    public void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemHeight() {
        // Rows are twice the text size tall (24 px text gives 48 px rows), and measuring,
        // scrolling and drawing all use this height.
        return (int) (textSize * 2);
    }

    /**
     * Text of the item this many rows from the current one, or null where the wheel ends.
     */
    private String getItemText(int offset) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        int index = currentItem + offset;
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return null;
            }
            // Same wrap as in setCurrentItem, so a cyclic wheel shows the last items above the
            // first.
            index = ((index % count) + count) % count;
        }
        String text = adapter.getItem(index);
        // The middle row uses the value limit and the other rows the item limit: with a limit of
        // 3, "September" is drawn as "Sep".
        int max = offset == 0 ? maxValueLength : maxItemLength;
        if (text != null && max > 0 && text.length() > max) {
            text = text.substring(0, max);
        }
        return text;
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Whole rows turned, truncated toward zero; a zero row height (zero text size) would
        // otherwise divide by zero.
        int count = itemHeight == 0 ? 0 : scrollingOffset / itemHeight;
        // A downward turn (positive offset) brings earlier items to the middle, so the rows are
        // subtracted.
        int pos = currentItem - count;
        int itemsCount = adapter == null ? 0 : adapter.getItemsCount();
        if (itemsCount == 0) {
            scrollingOffset = 0;
            return;
        }
        // Without cycling, the turn stops at the first or last item, and count becomes the rows
        // actually moved.
        if (!cyclic) {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
            }
        }
        // setCurrentItem zeroes scrollingOffset, so the offset is kept here and the moved rows are
        // taken off it afterwards.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        // Example with 48 px rows at item 5: an offset of 100 gives count 2, item 3 and 100 - 96 =
        // 4 px left over.
        scrollingOffset = offset - count * itemHeight;
        // A non-cyclic wheel cannot be pulled past its ends: at item 1 a 100 px drag moves to item
        // 0, and the 52 px left over is dropped here.
        if (!cyclic && ((currentItem == 0 && scrollingOffset > 0) || (currentItem == itemsCount - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an adapter there is nothing to turn, but the touch is still taken.
        if (adapter == null) {
            return true;
        }
        // When the detector did not handle the release and no fling is running, the wheel is
        // snapped here; otherwise computeScroll snaps it once the scroller stops.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    /** turns the wheel to the nearest whole item */
    private void justify() {
        int itemHeight = getItemHeight();
        // With 48 px rows, an offset of 30 is past half a row, so doScroll(18) completes the turn
        // to the previous item; an offset of -30 turns by -18 to the next one.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            doScroll(scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset);
        }
        // An offset of half a row or less just springs back to the current item.
        scrollingOffset = 0;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw, and each frame the scroller's new y minus the last one turns the
        // wheel.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            // When the fling ends the wheel is snapped to a whole row; until then another frame is
            // asked for.
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 48 px give 240 px plus vertical padding, and the parent's spec may still
        // override that.
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        // One extra row is drawn beyond each end so rows sliding in at the edges appear: five
        // visible rows draw offsets -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            String text = getItemText(offset);
            if (text == null) {
                continue;
            }
            // Rows shrink by offsetTextSize per step away from the middle, never below 1 px: 24 px
            // text with an offset of 4 gives 16 px two rows away.
            float size = equalSize || offset == 0 ? textSize : Math.max(1, textSize - offsetTextSize * Math.abs(offset));
            paint.setTextSize(size);
            paint.setColor(offset == 0 ? valueTextColor : itemsTextColor);
            // Row centres lie one row height apart and move with the drag; subtracting half of
            // descent plus ascent (ascent is negative) centres the text on that line.
            float y = centerY + offset * itemHeight + scrollingOffset - (paint.descent() + paint.ascent()) / 2;
            float textWidth = paint.measureText(text);
            float x;
            // ALIGN_NORMAL keeps to the left and ALIGN_OPPOSITE to the right, both inside the view
            // padding plus padding; any other value centres the text.
            if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                x = padding + getPaddingLeft();
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                x = getWidth() - getPaddingRight() - padding - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            canvas.drawText(text, x, y, paint);
            // The unit follows the current value at its own size, or at the text size when
            // unitSize is not positive, placed padding plus 8 px beyond the value.
            if (offset == 0 && unit != null) {
                paint.setTextSize(unitSize > 0 ? unitSize : textSize);
                paint.setColor(unitColor);
                canvas.drawText(unit, x + textWidth + padding + 8, y, paint);
            }
        }
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        // Two lines, half a row above and below the centre, frame the current item.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }
}
