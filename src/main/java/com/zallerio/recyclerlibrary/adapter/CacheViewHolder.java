package com.zallerio.recyclerlibrary.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder that looks each child view up once by id and keeps it for later binds.
 */
public class CacheViewHolder extends BaseViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public CacheViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view with this id inside the item, or null when the item has none.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // Each id is looked up in the item tree once, then served from this cache.
        View view = views.get(id);
        if (null == view) {
            view = itemView.findViewById(id);
            // A missing id is not cached, so it is searched for again on every call.
            if (null != view) {
                views.put(id, view);
            }
        }
        // The cast is unchecked: a wrong V fails with ClassCastException at the caller's
        // assignment.
        return (V) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public TextView getTextView(int id) {
        return getView(id);
    }
}
