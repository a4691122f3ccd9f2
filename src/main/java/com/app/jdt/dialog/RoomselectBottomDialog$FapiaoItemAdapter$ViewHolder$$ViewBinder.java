/*
 * Fills one list row's holder with the row's four views, found by id inside source, which is the
 * inflated row passed to ButterKnife.bind. findRequiredView fails when an id is absent and names
 * the quoted field in its message. unbind sets every field back to null.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomselectBottomDialog$FapiaoItemAdapter$ViewHolder$$ViewBinder<T extends RoomselectBottomDialog.FapiaoItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtTypeName = finder.castView((View) finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'"), R.id.txt_typeName, "field 'txtTypeName'");
        target.imgTypeChoose = finder.castView((View) finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'"), R.id.img_typeChoose, "field 'imgTypeChoose'");
        target.layoutItemPayType = finder.castView((View) finder.findRequiredView(source, R.id.layout_item_payType, "field 'layoutItemPayType'"), R.id.layout_item_payType, "field 'layoutItemPayType'");
        // view02 needs no cast because its field is a plain View.
        target.view02 = finder.findRequiredView(source, R.id.view02, "field 'view02'");
    }

    @Override
    public void unbind(T target) {
        target.txtTypeName = null;
        target.imgTypeChoose = null;
        target.layoutItemPayType = null;
        target.view02 = null;
    }
}
