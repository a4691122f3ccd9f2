/*
 * Fills and clears the eleven view references of a HasNotranseferAdapter row holder, including the
 * reject and accept text views, the undisposed icon and the swipe layout. bind looks up each view
 * by id in source and casts it to the field's declared type, so a missing id or a mismatched type
 * fails at binding time. unbind nulls the same fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HasNotranseferAdapter$ViewHolder$$ViewBinder<T extends HasNotranseferAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.txtJujue = finder.castView((View) finder.findRequiredView(source, R.id.txt_jujue, "field 'txtJujue'"), R.id.txt_jujue, "field 'txtJujue'");
        target.txtAccept = finder.castView((View) finder.findRequiredView(source, R.id.txt_accept, "field 'txtAccept'"), R.id.txt_accept, "field 'txtAccept'");
        target.imgUndisposed = finder.castView((View) finder.findRequiredView(source, R.id.img_undisposed, "field 'imgUndisposed'"), R.id.img_undisposed, "field 'imgUndisposed'");
        target.txtItemPayName = finder.castView((View) finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'"), R.id.txt_item_payName, "field 'txtItemPayName'");
        target.txtItemTime = finder.castView((View) finder.findRequiredView(source, R.id.txt_item_time, "field 'txtItemTime'"), R.id.txt_item_time, "field 'txtItemTime'");
        target.txtFh = finder.castView((View) finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'"), R.id.txt_fh, "field 'txtFh'");
        target.txtItemPayMoney = finder.castView((View) finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'"), R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
        target.imgMessage = finder.castView((View) finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'"), R.id.img_message, "field 'imgMessage'");
        target.layoutUndisposed = finder.castView((View) finder.findRequiredView(source, R.id.layout_undisposed, "field 'layoutUndisposed'"), R.id.layout_undisposed, "field 'layoutUndisposed'");
        // view01 is declared as a plain View, so the found view is taken without a cast.
        target.view01 = finder.findRequiredView(source, R.id.view01, "field 'view01'");
        // The view with id sl_layout must be a SwipeLayout for this cast to succeed.
        target.slLayout = finder.castView((View) finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'"), R.id.sl_layout, "field 'slLayout'");
    }

    @Override
    public void unbind(T target) {
        // This clears the same eleven fields that bind assigns; keep the two lists in step when
        // the holder changes.
        target.txtJujue = null;
        target.txtAccept = null;
        target.imgUndisposed = null;
        target.txtItemPayName = null;
        target.txtItemTime = null;
        target.txtFh = null;
        target.txtItemPayMoney = null;
        target.imgMessage = null;
        target.layoutUndisposed = null;
        target.view01 = null;
        target.slLayout = null;
    }
}
