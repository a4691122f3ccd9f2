/*
 * Copies the thirteen views of a swipeable already-paid row into an
 * AlreadPayTypeSwipeAdapter.ViewHolder and clears them on unbind. Besides the eight fields it
 * shares with the plain list row, it fills the swipe container, the cancel-pre-authorization and
 * priority actions, the priority marker and the detail area. bind finds each id inside source, and
 * unbind nulls the same thirteen fields so the holder stops referring to the row.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class AlreadPayTypeSwipeAdapter$ViewHolder$$ViewBinder<T extends AlreadPayTypeSwipeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the id is absent, so item_alreadpay
    // must hold every id used here. This SwipeLayout id is also the one getSwipeLayoutRes returns.
    view = finder.findRequiredView(source, R.id.itemAlreadPay_root_SL, "field 'rootSL'");
    target.rootSL = finder.castView(view, R.id.itemAlreadPay_root_SL, "field 'rootSL'");
    view = finder.findRequiredView(source, R.id.itemAlreadPay_cancelPreAuthorized_TV, "field 'cancelPreAuthorizedTV'");
    target.cancelPreAuthorizedTV = finder.castView(view, R.id.itemAlreadPay_cancelPreAuthorized_TV, "field 'cancelPreAuthorizedTV'");
    view = finder.findRequiredView(source, R.id.itemAlreadPay_priority_TV, "field 'priorityTV'");
    target.priorityTV = finder.castView(view, R.id.itemAlreadPay_priority_TV, "field 'priorityTV'");
    view = finder.findRequiredView(source, R.id.itemAlreadPay_priorityIc_TV, "field 'priorityIcTV'");
    target.priorityIcTV = finder.castView(view, R.id.itemAlreadPay_priorityIc_TV, "field 'priorityIcTV'");
    view = finder.findRequiredView(source, R.id.txt_item_payName, "field 'txtItemPayName'");
    target.txtItemPayName = finder.castView(view, R.id.txt_item_payName, "field 'txtItemPayName'");
    view = finder.findRequiredView(source, R.id.txt_item_days, "field 'txtItemDays'");
    target.txtItemDays = finder.castView(view, R.id.txt_item_days, "field 'txtItemDays'");
    view = finder.findRequiredView(source, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    target.txtItemPayMoney = finder.castView(view, R.id.txt_Item_payMoney, "field 'txtItemPayMoney'");
    view = finder.findRequiredView(source, R.id.img_message, "field 'imgMessage'");
    target.imgMessage = finder.castView(view, R.id.img_message, "field 'imgMessage'");
    view = finder.findRequiredView(source, R.id.itemAlreadPay_statr_TV, "field 'statrTV'");
    target.statrTV = finder.castView(view, R.id.itemAlreadPay_statr_TV, "field 'statrTV'");
    view = finder.findRequiredView(source, R.id.txt_shr, "field 'txtShr'");
    target.txtShr = finder.castView(view, R.id.txt_shr, "field 'txtShr'");
    view = finder.findRequiredView(source, R.id.txt_fh, "field 'txtFh'");
    target.txtFh = finder.castView(view, R.id.txt_fh, "field 'txtFh'");
    view = finder.findRequiredView(source, R.id.txtNo, "field 'txtNo'");
    target.txtNo = finder.castView(view, R.id.txtNo, "field 'txtNo'");
    // detailV is typed as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.itemAlreadPay_detail_V, "field 'detailV'");
    target.detailV = view;
  }

  @Override public void unbind(T target) {
    // Must clear every field that bind sets; keep the two lists in step when a view is added.
    target.rootSL = null;
    target.cancelPreAuthorizedTV = null;
    target.priorityTV = null;
    target.priorityIcTV = null;
    target.txtItemPayName = null;
    target.txtItemDays = null;
    target.txtItemPayMoney = null;
    target.imgMessage = null;
    target.statrTV = null;
    target.txtShr = null;
    target.txtFh = null;
    target.txtNo = null;
    target.detailV = null;
  }
}
