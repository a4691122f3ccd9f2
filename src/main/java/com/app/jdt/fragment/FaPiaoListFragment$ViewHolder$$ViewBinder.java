/*
 * Fills each view field of a FaPiaoListFragment.ViewHolder from a row layout and clears those
 * fields again. bind looks up sixteen ids in the source, fails fast through findRequiredView when
 * one is absent, and casts each view to the type of its field. unbind sets the same sixteen fields
 * back to null. ButterKnife.bind in the holder's constructor drives bind, so the ids here must
 * match the holder's @Bind annotations and the item layout.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class FaPiaoListFragment$ViewHolder$$ViewBinder<T extends FaPiaoListFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView gets the view by id from source and uses the
   * quoted field name in its error if the id is missing. castView then casts that view to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'rlLayout'");
    target.rlLayout = finder.castView(view, R.id.rl_layout, "field 'rlLayout'");
    view = finder.findRequiredView(source, R.id.order_status_image, "field 'orderStatusImage'");
    target.orderStatusImage = finder.castView(view, R.id.order_status_image, "field 'orderStatusImage'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_fjh, "field 'tvFjh'");
    target.tvFjh = finder.castView(view, R.id.tv_fjh, "field 'tvFjh'");
    view = finder.findRequiredView(source, R.id.tv_loudong, "field 'tvLoudong'");
    target.tvLoudong = finder.castView(view, R.id.tv_loudong, "field 'tvLoudong'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
    target.ivZdfIcon = finder.castView(view, R.id.iv_zdf_icon, "field 'ivZdfIcon'");
    view = finder.findRequiredView(source, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    target.tvCaozuoren = finder.castView(view, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_arr, "field 'ivArr'");
    target.ivArr = finder.castView(view, R.id.iv_arr, "field 'ivArr'");
    view = finder.findRequiredView(source, R.id.iv_fapiao_type, "field 'ivFapiaoType'");
    target.ivFapiaoType = finder.castView(view, R.id.iv_fapiao_type, "field 'ivFapiaoType'");
    view = finder.findRequiredView(source, R.id.tv_zje, "field 'tvZje'");
    target.tvZje = finder.castView(view, R.id.tv_zje, "field 'tvZje'");
    view = finder.findRequiredView(source, R.id.tv_sj, "field 'tvSj'");
    target.tvSj = finder.castView(view, R.id.tv_sj, "field 'tvSj'");
    // The swipe field is declared as a SwipeLayout, so the view with this id must be one or
    // castView fails.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.btn_order_detail, "field 'btnOrderDetail'");
    target.btnOrderDetail = finder.castView(view, R.id.btn_order_detail, "field 'btnOrderDetail'");
    view = finder.findRequiredView(source, R.id.btn_qrkp, "field 'btnQrkp'");
    target.btnQrkp = finder.castView(view, R.id.btn_qrkp, "field 'btnQrkp'");
  }

  /**
   * Nulls every field that bind set, so the holder keeps no references to the row's views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.rlLayout = null;
    target.orderStatusImage = null;
    target.tvPosition = null;
    target.tvFjh = null;
    target.tvLoudong = null;
    target.tvTime = null;
    target.ivZdfIcon = null;
    target.tvCaozuoren = null;
    target.llContent = null;
    target.ivArr = null;
    target.ivFapiaoType = null;
    target.tvZje = null;
    target.tvSj = null;
    target.swipe = null;
    target.btnOrderDetail = null;
    target.btnQrkp = null;
  }
}
