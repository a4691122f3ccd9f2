/*
 * Passes ItemTouchHelper drag and swipe events on to a CallbackItemTouch, with an optional
 * DragAdapter and OnDragItemEnableListener deciding which rows may be picked up or dropped onto.
 * getMovementFlags grants drag in all four directions unless the row is blocked. onMove checks the
 * target row and forwards the move only when it is allowed. onSelectedChanged passes selection
 * changes to the adapter, and onSwiped forwards the swiped position. The adapter and the listener
 * are set through setters after construction and may stay null.
 */
package com.zallerio.recyclerlibrary.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zallerio.recyclerlibrary.adapter.drag.DragAdapter;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private CallbackItemTouch callback;
    private OnDragItemEnableListener dragItemEnableListener;
    private DragAdapter adapter;
    private boolean dragChildren; //拖动是否拖动子成员
    /**
     * Read by isLongPressDragEnabled, so long-press dragging stays off until
     * setLongPressDragEnabled(true) is called.
     */
    private boolean longPressDragEnabled;//长按是否可以拖动

    public MyItemTouchHelperCallback(CallbackItemTouch callback) {
        this.callback = callback;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // 设置item拖动方向
        int dragFlag = makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        if (adapter != null) {
            // && binds tighter than ||, so the row is blocked either when it is a dynamic item and
            // dragChildren is set, or when the listener rejects its data index; for example
            // position 5 with an item offset of 2 asks canDrag(3).
            if (-1 != adapter.indexOfDynamicItem(position) && dragChildren || dragItemEnableListener != null && !dragItemEnableListener.canDrag(position - adapter.getItemOffset(position))) {
                //不可拖动
                dragFlag = ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.DOWN);
            }
        }
        return dragFlag;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    //调用onMove是根据true和false来控制的，所以返回false，则拖动到集合和集合 也不会调用onMove;
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        boolean enable = true;
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (adapter != null) {
            if (-1 != adapter.indexOfDynamicItem(to)) {
                enable = dragChildren;
            } else {
                // The target is turned into a data index using the offset at the source position;
                // with no listener set, dropping onto ordinary rows is refused.
                enable = dragItemEnableListener != null && dragItemEnableListener.canDrag(to - adapter.getItemOffset(from));
            }
        } else {
            // Without an adapter, adapter positions go to the listener unchanged.
            enable = (dragItemEnableListener != null && dragItemEnableListener.canDrag(to));
        }
        if (enable) {
            callback.onItemMove(from, to);
        }
        // Returning false tells ItemTouchHelper the move did not happen, so the dragged view keeps
        // its old slot.
        return enable;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The adapter is notified only when one has been set through setDragAdapter.
        if (adapter != null) {
            adapter.onSelectionChanged(viewHolder, actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Forwards the adapter position at swipe time, which may be RecyclerView.NO_POSITION if
        // the holder is no longer bound.
        callback.onItemSwiped(viewHolder.getAdapterPosition());
    }

    public void setOnDragItemEnableListener(OnDragItemEnableListener dragItemEnableListener) {
        this.dragItemEnableListener = dragItemEnableListener;
    }


    public void setDragAdapter(DragAdapter adapter) {
        this.adapter = adapter;
    }
}
