package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom bar of an order screen: its first child is a detail panel (the chosen items) that opens
 * above the bar and shuts again; it opens only while there are items. An arrow view turns with it.
 */
public class BottomDisplayMenuLayout extends LinearLayout {
    private View arrowView;
    private boolean hasItems;
    private boolean showItemDetail;

    public BottomDisplayMenuLayout(Context context) {
        this(context, null);
    }

    public BottomDisplayMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The panel counts as child 0 only when there are at least two children. With a single
        // child there is no panel, and opening just turns the arrow.
        View detail = getDetailView();
        if (detail != null) {
            // The panel always starts shut, whatever the layout says.
            detail.setVisibility(GONE);
        }
    }

    private View getDetailView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    public void setArrowView(View arrowView) {
        this.arrowView = arrowView;
    }

    /**
     * Without items the panel shuts and can't open.
     */
    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
        // Losing items shuts the panel. Gaining items does not open it.
        if (!hasItems) {
            hideItemDetail();
        }
    }

    /**
     * True while the panel is open.
     */
    public boolean getmShowItemDetail() {
        return showItemDetail;
    }

    public void showItemDetail() {
        // With no items the panel stays shut, and the state stays false.
        if (hasItems) {
            setShown(true);
        }
    }

    public void hideItemDetail() {
        setShown(false);
    }

    public void toggleItemDetail() {
        if (showItemDetail) {
            hideItemDetail();
        } else {
            showItemDetail();
        }
    }

    private void setShown(boolean shown) {
        showItemDetail = shown;
        View detail = getDetailView();
        if (detail != null) {
            detail.setVisibility(shown ? VISIBLE : GONE);
        }
        if (arrowView != null) {
            // The arrow points the other way (180°) while the panel is open.
            arrowView.setRotation(shown ? 180 : 0);
        }
    }
}
