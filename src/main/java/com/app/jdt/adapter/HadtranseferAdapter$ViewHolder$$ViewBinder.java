/*
 * Copies the seven view references of a HadtranseferAdapter row holder out of an inflated row, and
 * clears them again. bind finds each view by id in source and casts it to the field's declared
 * type, so a missing id or a view of the wrong type fails during binding rather than later. unbind
 * sets the same fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HadtranseferAdapter$ViewHolder$$ViewBinder<T extends HadtranseferAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.txtItemPayName = finder.castView((View) finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'"), R.id.txt_item_payName, "field 'txtItemPayName'");
        target.txtItemTime = finder.castView((View) finder.findRequiredView(source, R.id.txt_item_time, "field 'txtItemTime'"), R.id.txt_item_time, "field 'txtItemTime'");
        target.txtFh = finder.castView((View) finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'"), R.id.txt_fh, "field 'txtFh'");
        target.txtItemPayMoney = finder.castView((View) finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'"), R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
        target.imgMessage = finder.castView((View) finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'"), R.id.img_message, "field 'imgMessage'");
        target.layoutUndisposed = finder.castView((View) finder.findRequiredView(source, R.id.layout_undisposed, "field 'layoutUndisposed'"), R.id.layout_undisposed, "field 'layoutUndisposed'");
        // view01 is a plain View field, so it needs no cast.
        target.view01 = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    }

    @Override
    public void unbind(T target) {
        // This must clear exactly the fields that bind sets; a field added to one method has to be
        // added to the other.
        target.txtItemPayName = null;
        target.txtItemTime = null;
        target.txtFh = null;
        target.txtItemPayMoney = null;
        target.imgMessage = null;
        target.layoutUndisposed = null;
        target.view01 = null;
    }
}
