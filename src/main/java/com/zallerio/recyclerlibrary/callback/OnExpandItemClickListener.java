package com.zallerio.recyclerlibrary.callback;

import android.view.View;

/**
 * Reports a click on a child row inside an expandable group.
 */
public interface OnExpandItemClickListener {
    void onExpandItemClick(View view, int groupPosition, int childPosition);
}
