/*
 * Base for list dividers: the Builder gathers a colour, a drawable and a size as per-row
 * providers, and a subclass turns them into each divider's rectangle and the space kept for it.
 * getItemOffsets reserves that space next to each row, and onDraw paints the rectangles for the
 * rows on screen. Both skip the same rows, so the reserved space and the drawing match. A
 * subclass's build, as in HorizontalDividerItemDecoration, calls checkBuilderParams first, so a
 * colour divider gets both a colour and a size provider.
 */
package com.app.jdt.customview.xrecycleview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider drawn after each row of a list, of one colour (paint) or a drawable, with a size per row.
 * The last row gets none unless showLastDivider was set.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected enum DividerType {
        DRAWABLE, PAINT, COLOR
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        float dividerSize(int position, RecyclerView parent);
    }

    protected DividerType dividerType;
    protected PaintProvider paintProvider;
    protected ColorProvider colorProvider;
    protected DrawableProvider drawableProvider;
    protected SizeProvider sizeProvider;
    protected boolean showLastDivider;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder builder) {
        // A drawable takes precedence: when both a drawable and a colour were given, only the
        // drawable is drawn, and the colour and size are not kept.
        if (builder.drawableProvider != null) {
            dividerType = DividerType.DRAWABLE;
            drawableProvider = builder.drawableProvider;
        } else {
            dividerType = DividerType.COLOR;
            colorProvider = builder.colorProvider;
            sizeProvider = builder.sizeProvider;
        }
        showLastDivider = builder.showLastDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // Only rows attached to the list are walked, so rows off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows without an adapter position (being removed) are skipped, and so is the last row
            // unless showLastDivider is set: with 10 items, position 9 gets none.
            if (position == RecyclerView.NO_POSITION || (!showLastDivider && position >= itemCount - 1)) {
                continue;
            }
            // The subclass places the divider from the row's own position and translation.
            Rect bounds = getDividerBound(position, parent, child);
            if (dividerType == DividerType.DRAWABLE) {
                Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(c);
            } else {
                // One Paint is shared by all rows, so its colour is set again for each one.
                paint.setColor(colorProvider.dividerColor(position, parent));
                c.drawRect(bounds, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Same skip rule as in onDraw, so no space is left where no divider is drawn.
        if (adapter == null || position == RecyclerView.NO_POSITION
                || (!showLastDivider && position >= adapter.getItemCount() - 1)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only the subclass knows on which side of the row the space goes.
        setItemOffsets(outRect, position, parent);
    }

    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /**
     * T is the concrete builder type, so calls chain without casts in a subclass; each method
     * returns this, cast to T.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        protected final Context context;
        protected final Resources resources;
        private ColorProvider colorProvider;
        private DrawableProvider drawableProvider;
        private SizeProvider sizeProvider;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        public T color(final int color) {
            // The colour is captured once, and every row gets that same colour.
            colorProvider = new ColorProvider() {
                @Override
                public int dividerColor(int position, RecyclerView parent) {
                    return color;
                }
            };
            return (T) this;
        }

        public T colorResId(int colorId) {
            // The colour resource is read now, through the context, not at draw time.
            return color(ContextCompat.getColor(context, colorId));
        }

        public T drawable(final Drawable drawable) {
            drawableProvider = new DrawableProvider() {
                @Override
                public Drawable dividerDrawable(int position, RecyclerView parent) {
                    return drawable;
                }
            };
            return (T) this;
        }

        public T size(final float size) {
            sizeProvider = new SizeProvider() {
                @Override
                public float dividerSize(int position, RecyclerView parent) {
                    return size;
                }
            };
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            // The dimension is turned into whole pixels now, when the builder is called.
            return size(resources.getDimensionPixelSize(sizeId));
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        /**
         * A colour divider without a colour is see-through; one without a size is 2 px.
         */
        protected void checkBuilderParams() {
            // With a drawable set, the constructor reads neither colour nor size, so no defaults
            // are needed.
            if (drawableProvider == null) {
                if (colorProvider == null) {
                    color(0);
                }
                if (sizeProvider == null) {
                    size(2);
                }
            }
        }
    }
}
