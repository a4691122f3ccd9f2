/*
 * Wraps a view as a RecyclerView holder with full-width, wrap-content layout params, and stores
 * the holder in the view's tag so it can be found from the view.
 */
package com.app.jdt.customview.xrecycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class XHeadFootViewHolder extends RecyclerView.ViewHolder {
    public XHeadFootViewHolder(View itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        //将自身放入tag
        itemView.setTag(this);
    }
}
