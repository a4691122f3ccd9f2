/*
 * Wires the five views of a PayWaysAdapter.ViewHolder. bind looks up each view by its resource id
 * in the inflated item view and stores it in the matching holder field. unbind drops those
 * references again. The holder's constructor starts this through ButterKnife.bind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PayWaysAdapter$ViewHolder$$ViewBinder<T extends PayWaysAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView throw, with the quoted field name in its message. So a
     * layout that lacks any of these views fails here, at bind time, instead of leaving a null
     * field for later code.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
        target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
        view = finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'");
        target.txtTypeName = finder.castView(view, R.id.txt_typeName, "field 'txtTypeName'");
        view = finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'");
        target.imgTypeChoose = finder.castView(view, R.id.img_typeChoose, "field 'imgTypeChoose'");
        view = finder.findRequiredView(source, R.id.layout_item_payType, "field 'layoutItemPayType'");
        target.layoutItemPayType = finder.castView(view, R.id.layout_item_payType, "field 'layoutItemPayType'");
        view = finder.findRequiredView(source, R.id.txt_type_Money, "field 'txtTypeMoney'");
        target.txtTypeMoney = finder.castView(view, R.id.txt_type_Money, "field 'txtTypeMoney'");
    }

    @Override
    public void unbind(T target) {
        target.ivType = null;
        target.txtTypeName = null;
        target.imgTypeChoose = null;
        target.layoutItemPayType = null;
        target.txtTypeMoney = null;
    }
}
