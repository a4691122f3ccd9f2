/*
 * Binds the same eleven view ids as the plain holder's binder, this time into
 * AbnormaConsumptionForSearchAdapter.ViewHolderHaveClear, the holder the adapter creates for
 * status 1 rows. bind resolves each required view from the row through the ButterKnife Finder and
 * casts it to the declared field type. unbind nulls those fields. Both methods must stay in step
 * with the @Bind fields of ViewHolderHaveClear, because ButterKnife.bind in its constructor is
 * what runs them.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class AbnormaConsumptionForSearchAdapter$ViewHolderHaveClear$$ViewBinder<T extends AbnormaConsumptionForSearchAdapter.ViewHolderHaveClear> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = (TextView) finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = (TextView) finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    target.tvEarningsRatio = (TextView) finder.castView(view, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = (TextView) finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.iv_problem_consumption, "field 'ivProblemConsumption'");
    target.ivProblemConsumption = (ImageView) finder.castView(view, R.id.iv_problem_consumption, "field 'ivProblemConsumption'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_hour, "field 'ivHour'");
    target.ivHour = (ImageView) finder.castView(view, R.id.iv_hour, "field 'ivHour'");
    view = finder.findRequiredView(source, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    target.tvOrderRoomInfo = (TextView) finder.castView(view, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    // slLayout is bound before rlContent here, the reverse of the plain holder's binder. Each
    // lookup is independent, so the order changes nothing.
    target.slLayout = (SwipeLayout) finder.castView(view, R.id.sl_layout, "field 'slLayout'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderDetails = null;
    target.tvPostion = null;
    target.ivArrow = null;
    target.tvEarningsRatio = null;
    target.tvCenter = null;
    target.ivProblemConsumption = null;
    target.tvOrderNum = null;
    target.ivHour = null;
    target.tvOrderRoomInfo = null;
    target.slLayout = null;
    target.rlContent = null;
  }
}
