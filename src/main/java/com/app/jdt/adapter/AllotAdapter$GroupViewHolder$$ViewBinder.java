/*
 * Fills the six view fields of an AllotAdapter.GroupViewHolder from a group row and nulls them
 * again on unbind. Each required id is found in source and cast to the field's type, so binding
 * fails at once if the row layout lacks the id or holds another widget type there.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AllotAdapter$GroupViewHolder$$ViewBinder<T extends AllotAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.arrowDownUpButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'"), R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
        target.txtGroupName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_groupName, "field 'txtGroupName'"), R.id.txt_groupName, "field 'txtGroupName'");
        target.txtPersonStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_person_status, "field 'txtPersonStatus'"), R.id.txt_person_status, "field 'txtPersonStatus'");
        target.txtUnfinish = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_unfinish, "field 'txtUnfinish'"), R.id.txt_unfinish, "field 'txtUnfinish'");
        // Here cb_select is cast to ImageView, unlike the CheckBox in the child row; the adapter
        // shows its state through setSelected.
        target.cbSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'");
        target.itemRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'"), R.id.item_root, "field 'itemRoot'");
    }

    /**
     * Clears the same six fields that bind set, so the holder keeps no view references afterwards.
     */
    @Override
    public void unbind(T target) {
        target.arrowDownUpButton = null;
        target.txtGroupName = null;
        target.txtPersonStatus = null;
        target.txtUnfinish = null;
        target.cbSelect = null;
        target.itemRoot = null;
    }
}
