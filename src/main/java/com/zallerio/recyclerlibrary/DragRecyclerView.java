/*
 * RecyclerView that attaches an ItemTouchHelper to itself through MyItemTouchHelperCallback and
 * gets move and swipe events back through CallbackItemTouch. setAdapter wraps a BaseViewAdapter in
 * a DragAdapter. Both move and swipe turn list positions into positions of that inner adapter by
 * subtracting the DragAdapter's offset, then call move or remove.
 */
package com.zallerio.recyclerlibrary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.zallerio.recyclerlibrary.adapter.BaseViewAdapter;
import com.zallerio.recyclerlibrary.adapter.drag.DragAdapter;
import com.zallerio.recyclerlibrary.callback.CallbackItemTouch;
import com.zallerio.recyclerlibrary.callback.MyItemTouchHelperCallback;
import com.zallerio.recyclerlibrary.callback.OnDragItemEnableListener;

/**
 * List whose rows can be dragged to a new place (after a long press, when enabled).
 */
public class DragRecyclerView extends RecyclerView implements CallbackItemTouch {
    private final MyItemTouchHelperCallback callback;
    private DragAdapter dragAdapter;

    public DragRecyclerView(Context context) {
        this(context, null, 0);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The callback is created before the helper, and the helper is attached at construction
        // time, so dragging works as soon as an adapter is set.
        callback = new MyItemTouchHelperCallback(this);
        new ItemTouchHelper(callback).attachToRecyclerView(this);
    }

    /**
     * Shows the adapter's items; a drag moves them inside its list.
     */
    public void setAdapter(BaseViewAdapter adapter) {
        // This overload takes only a BaseViewAdapter. If RecyclerView's own setAdapter is used
        // instead, dragAdapter stays null and the move and swipe callbacks do nothing. The same
        // DragAdapter goes to the callback and to the view.
        dragAdapter = new DragAdapter(adapter);
        callback.setDragAdapter(dragAdapter);
        super.setAdapter(dragAdapter);
    }

    public void setLongPressDrawEnable(boolean enable) {
        callback.setLongPressDragEnabled(enable);
    }

    public void setOnDragItemEnableListener(OnDragItemEnableListener listener) {
        callback.setOnDragItemEnableListener(listener);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (null != dragAdapter) {
            // The offset is looked up for fromPosition and used for both ends: with an offset of
            // 1, moving row 3 to row 5 moves inner items 2 to 4.
            int offset = dragAdapter.getItemOffset(fromPosition);
            dragAdapter.getAdapter().move(fromPosition - offset, toPosition - offset);
        }
    }

    @Override
    public void onItemSwiped(int position) {
        if (null != dragAdapter) {
            // The same offset subtraction applies here: with an offset of 1, swiping row 4 removes
            // inner item 3.
            dragAdapter.getAdapter().remove(position - dragAdapter.getItemOffset(position));
        }
    }
}
