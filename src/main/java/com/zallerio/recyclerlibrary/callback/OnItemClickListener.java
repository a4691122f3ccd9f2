package com.zallerio.recyclerlibrary.callback;

import android.view.View;

/**
 * Reports a click on a list row with its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
