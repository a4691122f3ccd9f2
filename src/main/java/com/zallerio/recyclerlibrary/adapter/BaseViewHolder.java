package com.zallerio.recyclerlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder of the library's adapters: a plain RecyclerView holder that subclasses bind their views in.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * RecyclerView.ViewHolder rejects a null itemView with an IllegalArgumentException.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
