/*
 * Connects each annotated field of DistributionOrderAdapter.ViewHolder to its view in the
 * distribution_order_list_tem row, and nulls those fields in unbind. The ViewHolder constructor
 * calls ButterKnife.bind, which reaches bind here. Only after that does the constructor create the
 * rzrHolders list, which this class never touches. Each lookup is required, so removing one of
 * these ids from the row layout makes binding fail with a message naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DistributionOrderAdapter$ViewHolder$$ViewBinder<T extends DistributionOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves the nine views from source, the inflated row. Two of them matter beyond display:
   * rzrListLayout is the container that bindRzrViews empties and refills, and
   * horizontalScrollView_rzr is handed to every RzrViewHolder of the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_status_image, "field 'orderStatusImage'");
    target.orderStatusImage = (ImageView) finder.castView(view, R.id.order_status_image, "field 'orderStatusImage'");
    view = finder.findRequiredView(source, R.id.fj_fjh_tv, "field 'fjFjhTv'");
    target.fjFjhTv = (TextView) finder.castView(view, R.id.fj_fjh_tv, "field 'fjFjhTv'");
    view = finder.findRequiredView(source, R.id.fj_dong_tv, "field 'fjDongTv'");
    target.fjDongTv = (TextView) finder.castView(view, R.id.fj_dong_tv, "field 'fjDongTv'");
    view = finder.findRequiredView(source, R.id.fj_fx_tv, "field 'fjFxTv'");
    target.fjFxTv = (TextView) finder.castView(view, R.id.fj_fx_tv, "field 'fjFxTv'");
    view = finder.findRequiredView(source, R.id.fj_rzrq_tv, "field 'fjRzrqTv'");
    target.fjRzrqTv = (TextView) finder.castView(view, R.id.fj_rzrq_tv, "field 'fjRzrqTv'");
    view = finder.findRequiredView(source, R.id.fj_pz_tv, "field 'fjPzTv'");
    target.fjPzTv = (TextView) finder.castView(view, R.id.fj_pz_tv, "field 'fjPzTv'");
    view = finder.findRequiredView(source, R.id.rzr_list_layout, "field 'rzrListLayout'");
    target.rzrListLayout = (LinearLayout) finder.castView(view, R.id.rzr_list_layout, "field 'rzrListLayout'");
    view = finder.findRequiredView(source, R.id.horizontalScrollView_rzr, "field 'horizontalScrollView_rzr'");
    target.horizontalScrollView_rzr = (HorizontalScrollView) finder.castView(view, R.id.horizontalScrollView_rzr, "field 'horizontalScrollView_rzr'");
    view = finder.findRequiredView(source, R.id.text_order_num, "field 'text_order_num'");
    target.text_order_num = (TextView) finder.castView(view, R.id.text_order_num, "field 'text_order_num'");
  }

  /**
   * Nulls the same nine fields that bind sets. rzrHolders is not a bound view and keeps its
   * contents.
   */
  @Override public void unbind(T target) {
    target.orderStatusImage = null;
    target.fjFjhTv = null;
    target.fjDongTv = null;
    target.fjFxTv = null;
    target.fjRzrqTv = null;
    target.fjPzTv = null;
    target.rzrListLayout = null;
    target.horizontalScrollView_rzr = null;
    target.text_order_num = null;
  }
}
