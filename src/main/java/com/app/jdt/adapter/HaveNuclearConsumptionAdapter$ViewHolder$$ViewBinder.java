/*
 * Binds each view of a HaveNuclearConsumptionAdapter row to its field on the ViewHolder and clears
 * those fields again. ButterKnife.bind, called from the ViewHolder constructor, finds this class
 * by its name and calls bind with the row view as the source. The eleven fields assigned in bind
 * are exactly the eleven nulled in unbind, so a field added to one method must be added to the
 * other.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

public class HaveNuclearConsumptionAdapter$ViewHolder$$ViewBinder<T extends HaveNuclearConsumptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a pair of calls: findRequiredView fails with an exception when the id is absent
   * from the row layout, and castView fails when the found view is not the field's declared type.
   * The quoted field name is only used in those error messages, so a layout that lacks any of
   * these ids cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails'");
    target.tvOrderDetails = finder.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'");
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    target.tvEarningsRatio = finder.castView(view, R.id.tv_earnings_ratio, "field 'tvEarningsRatio'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.iv_problem_consumption, "field 'ivProblemConsumption'");
    target.ivProblemConsumption = finder.castView(view, R.id.iv_problem_consumption, "field 'ivProblemConsumption'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.iv_hour, "field 'ivHour'");
    target.ivHour = finder.castView(view, R.id.iv_hour, "field 'ivHour'");
    view = finder.findRequiredView(source, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    target.tvOrderRoomInfo = finder.castView(view, R.id.tv_order_room_info, "field 'tvOrderRoomInfo'");
    // The swipe container is bound like the other views; the adapter also looks it up separately
    // through getSwipeLayoutResourceId.
    view = finder.findRequiredView(source, R.id.sl_layout, "field 'slLayout'");
    target.slLayout = finder.castView(view, R.id.sl_layout, "field 'slLayout'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Nulls every bound field so that the holder no longer references the row's views; code that
   * touches a field after this call gets a null.
   */
  @Override public void unbind(T target) {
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
