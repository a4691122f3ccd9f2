/*
 * Gives each list row the same inset in pixels on all four sides, and the list lays the row out
 * inside it.
 */
package com.app.jdt.customview.tools;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same space around every row of a list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring rows each add their own space, so space 8 leaves 16 px between two rows.
        outRect.set(space, space, space, space);
    }
}
