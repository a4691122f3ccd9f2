/*
 * Binds the six view fields of the batch-cancel row holder to views in the source by resource id,
 * and clears them on unbind. Each field gets a required lookup, which throws with the quoted field
 * description when the view is missing, followed by a cast to the field's type. unbind nulls the
 * same six fields.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GroupCancelOrderAdapter$ViewHolder$$ViewBinder<T extends GroupCancelOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
        target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
        view = finder.findRequiredView(source, R.id.txt_house_info, "field 'txtHouseInfo'");
        target.txtHouseInfo = finder.castView(view, R.id.txt_house_info, "field 'txtHouseInfo'");
        view = finder.findRequiredView(source, R.id.txt_cost_money, "field 'txtCostMoney'");
        target.txtCostMoney = finder.castView(view, R.id.txt_cost_money, "field 'txtCostMoney'");
        view = finder.findRequiredView(source, R.id.txt_money_info, "field 'txtMoneyInfo'");
        target.txtMoneyInfo = finder.castView(view, R.id.txt_money_info, "field 'txtMoneyInfo'");
        view = finder.findRequiredView(source, R.id.txt_bc_money, "field 'txtBcMoney'");
        target.txtBcMoney = finder.castView(view, R.id.txt_bc_money, "field 'txtBcMoney'");
        // layout_item carries the adapter's click listener and the order tag, so it has to be
        // present for taps to work.
        view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
        target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    }

    /**
     * Clears every field set in bind, in the same set.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderDetails = null;
        target.txtHouseInfo = null;
        target.txtCostMoney = null;
        target.txtMoneyInfo = null;
        target.txtBcMoney = null;
        target.layoutItem = null;
    }
}
