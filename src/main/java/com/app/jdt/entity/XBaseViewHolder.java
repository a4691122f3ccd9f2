/*
 * Extends the recycler library's BaseViewHolder with a per-holder cache of child views, plus
 * setters that each look up a view by id, apply one change and return the holder. getView is the
 * single lookup path: the first call for an id searches itemView and stores the result, and later
 * calls read the cache. Every setter goes through it, so they all share that cache.
 */
package com.app.jdt.entity;

import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

/**
 * Row holder that finds each child view once by id and sets it up in chained calls
 * (holder.setText(..).setVisible(..)).
 */
public class XBaseViewHolder extends BaseViewHolder {
    /**
     * Keyed by view id and kept as long as the holder, which is reused across rows, so a view that
     * was found is not searched for again when the holder is rebound.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public XBaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A null here means the view is either not yet cached or was not found before; a missing
        // id is searched again on each call and cached as null again.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // An unchecked cast to the type the caller expects; asking for the wrong type fails with a
        // ClassCastException where the result is assigned, for example setText on an ImageView id.
        return (V) view;
    }

    public XBaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public XBaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public XBaseViewHolder setTextColorRes(int viewId, int colorRes) {
        // Resolves the color resource against the item view's context before delegating, so
        // colorRes must be a resource id, not a color value.
        return setTextColor(viewId, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    /**
     * Sets the text size from a dimension resource.
     */
    public XBaseViewHolder setTextSize(int viewId, int dimenRes) {
        TextView view = getView(viewId);
        // getDimension returns pixels already scaled for the screen density, so the size is
        // applied in raw pixels to avoid scaling it a second time as sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(dimenRes));
        return this;
    }

    public XBaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public XBaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public XBaseViewHolder setBackgroundColorRes(int viewId, int colorRes) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    public XBaseViewHolder setVisible(int viewId, boolean visible) {
        // This overload never yields INVISIBLE; use the int overload when the view must keep its
        // space.
        return setVisible(viewId, visible ? View.VISIBLE : View.GONE);
    }

    public XBaseViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public XBaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public XBaseViewHolder setClickable(int viewId, boolean clickable) {
        getView(viewId).setClickable(clickable);
        return this;
    }

    public XBaseViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    /**
     * The view for this id must implement Checkable, as CheckBox does; otherwise the cast throws a
     * ClassCastException.
     */
    public XBaseViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }
}
