/*
 * Receives a view holder's change in touch action state and whether it is currently active.
 */
package com.zallerio.recyclerlibrary.callback;

import android.support.v7.widget.RecyclerView;

/**
 * <p>
 * 可选择的类
 */

public interface Selectable {

    void onSelectionChanged(RecyclerView.ViewHolder viewHolder, int actionState, boolean isCurrentlyActive);

}
