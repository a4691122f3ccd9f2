/*
 * Decides whether a given row may take part in a drag.
 */
package com.zallerio.recyclerlibrary.callback;

public interface OnDragItemEnableListener {
    boolean canDrag(int from);
}
