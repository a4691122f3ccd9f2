/*
 * Binds the three views of a FjssAdapter row holder by id within source, and unbind sets all three
 * back to null; a missing id or a view of the wrong type makes bind fail.
 */
package com.app.jdt.fragment;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomDetailFragment$FjssAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.fragment.RoomDetailFragment.FjssAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.fjssLayout = finder.castView(finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'"), R.id.fjss_layout, "field 'fjssLayout'");
        target.ssName = finder.castView(finder.findRequiredView(source, R.id.ss_name, "field 'ssName'"), R.id.ss_name, "field 'ssName'");
        target.ssValue = finder.castView(finder.findRequiredView(source, R.id.ss_value, "field 'ssValue'"), R.id.ss_value, "field 'ssValue'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no references to its row views.
        target.fjssLayout = null;
        target.ssName = null;
        target.ssValue = null;
    }
}
