/*
 * Binds the group header's text label, arrow icon and grey overlay from the group row layout into
 * a GroupHolder. unbind clears the same three fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RushCheckRoomHasAdapter$GroupHolder$$ViewBinder<T extends RushCheckRoomHasAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id stops binding with an error that names the field.
        target.tvGroupItem = finder.castView((View) finder.findRequiredView(source, R.id.tv_group_item, "field 'tvGroupItem'"), R.id.tv_group_item, "field 'tvGroupItem'");
        target.ivGroupItem = finder.castView((View) finder.findRequiredView(source, R.id.iv_group_item, "field 'ivGroupItem'"), R.id.iv_group_item, "field 'ivGroupItem'");
        target.ivGroupGray = finder.castView((View) finder.findRequiredView(source, R.id.iv_group_gray, "field 'ivGroupGray'"), R.id.iv_group_gray, "field 'ivGroupGray'");
    }

    @Override
    public void unbind(T target) {
        // These nulls match the three assignments in bind one for one.
        target.tvGroupItem = null;
        target.ivGroupItem = null;
        target.ivGroupGray = null;
    }
}
