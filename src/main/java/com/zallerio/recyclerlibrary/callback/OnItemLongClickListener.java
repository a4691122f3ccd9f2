package com.zallerio.recyclerlibrary.callback;

import android.view.View;

/**
 * Reports a long click; the boolean result says whether it was consumed.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
