/*
 * Connects the thirteen views of one XuanPeiJieSong row to XuanPeiJieSongAdapter.ViewHolder
 * fields: bind finds each id in the source view and casts it to the field's type, and unbind sets
 * every field back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class XuanPeiJieSongAdapter$ViewHolder$$ViewBinder<T extends XuanPeiJieSongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The SwipeLayout whose id the adapter returns from getItemLayoutId.
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_SL, "field 'xpglJieSongSL'");
        target.xpglJieSongSL = finder.castView(view, R.id.itemXpglJieSong_SL, "field 'xpglJieSongSL'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_orderStatus_IV, "field 'orderStatusIV'");
        target.orderStatusIV = finder.castView(view, R.id.itemXpglJieSong_orderStatus_IV, "field 'orderStatusIV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_position_TV, "field 'positionTV'");
        target.positionTV = finder.castView(view, R.id.itemXpglJieSong_position_TV, "field 'positionTV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_fjh_TV, "field 'fjhTV'");
        target.fjhTV = finder.castView(view, R.id.itemXpglJieSong_fjh_TV, "field 'fjhTV'");
        // louDongTV shows hymc followed by the floor number.
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_loudong_TV, "field 'louDongTV'");
        target.louDongTV = finder.castView(view, R.id.itemXpglJieSong_loudong_TV, "field 'louDongTV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_rzrq_TV, "field 'rzrqTV'");
        target.rzrqTV = finder.castView(view, R.id.itemXpglJieSong_rzrq_TV, "field 'rzrqTV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_operatorName_TV, "field 'operatorNameTV'");
        target.operatorNameTV = finder.castView(view, R.id.itemXpglJieSong_operatorName_TV, "field 'operatorNameTV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_money_TV, "field 'moneyTV'");
        target.moneyTV = finder.castView(view, R.id.itemXpglJieSong_money_TV, "field 'moneyTV'");
        // meetPlaneTimeTV and responsibleTV change colour with the item's handled state.
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_meetPlaneTime_TV, "field 'meetPlaneTimeTV'");
        target.meetPlaneTimeTV = finder.castView(view, R.id.itemXpglJieSong_meetPlaneTime_TV, "field 'meetPlaneTimeTV'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_responsible_TV, "field 'responsibleTV'");
        target.responsibleTV = finder.castView(view, R.id.itemXpglJieSong_responsible_TV, "field 'responsibleTV'");
        // orderTypeIV is shown or hidden by order type in the adapter.
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_orderType_IV, "field 'orderTypeIV'");
        target.orderTypeIV = finder.castView(view, R.id.itemXpglJieSong_orderType_IV, "field 'orderTypeIV'");
        // topRL and orderDetailBT receive the per-item click listeners the adapter sets in
        // bindItemView.
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_top_RL, "field 'topRL'");
        target.topRL = finder.castView(view, R.id.itemXpglJieSong_top_RL, "field 'topRL'");
        view = finder.findRequiredView(source, R.id.itemXpglJieSong_orderDetail_BT, "field 'orderDetailBT'");
        target.orderDetailBT = finder.castView(view, R.id.itemXpglJieSong_orderDetail_BT, "field 'orderDetailBT'");
    }

    @Override 
    public void unbind(T target) {
        target.xpglJieSongSL = null;
        target.orderStatusIV = null;
        target.positionTV = null;
        target.fjhTV = null;
        target.louDongTV = null;
        target.rzrqTV = null;
        target.operatorNameTV = null;
        target.moneyTV = null;
        target.meetPlaneTimeTV = null;
        target.responsibleTV = null;
        target.orderTypeIV = null;
        target.topRL = null;
        target.orderDetailBT = null;
    }
}
