/*
 * Binds the six view fields of a ZaocanConsumptionActivity to the views with matching resource
 * ids, and clears them again on unbind. bind pairs each findRequiredView lookup with a castView to
 * the field's declared type. The text passed with each call names the field in the error
 * ButterKnife raises when a view is absent or has the wrong type.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class ZaocanConsumptionActivity$$ViewBinder<T extends ZaocanConsumptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where the views are searched, and it is handed to the finder unchanged. Each field
   * is written only after its own lookup and cast succeed, so a failure stops binding of that
   * field and of every field after it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.zaocan_consumption_recycleView, "field 'zaocanConsumptionRecycleView'");
    target.zaocanConsumptionRecycleView = (PullToRefreshRecyclerView) finder.castView(view, R.id.zaocan_consumption_recycleView, "field 'zaocanConsumptionRecycleView'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.tvBottomLeft = (TextView) finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'");
    target.tvBottomRight = (TextView) finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls each field that bind sets, so the activity no longer holds these views after unbinding.
   * The fields listed here must stay in step with those in bind.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.zaocanConsumptionRecycleView = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.llBottom = null;
  }
}
