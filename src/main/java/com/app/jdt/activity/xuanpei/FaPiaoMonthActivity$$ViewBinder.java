/*
 * Binds the seven views of FaPiaoMonthActivity's layout to that activity's fields, and later
 * clears them. bind looks up each id in the source through the finder and casts the view to the
 * field's type. unbind nulls the same seven fields, so it pairs with an earlier bind on the same
 * target.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FaPiaoMonthActivity$$ViewBinder<T extends com.app.jdt.activity.xuanpei.FaPiaoMonthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing instead of leaving the field null. The quoted
    // field name is the description used in that failure and in castView's cast error.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_month_left, "field 'btnMonthLeft'");
    target.btnMonthLeft = (ImageView) finder.castView(view, R.id.btn_month_left, "field 'btnMonthLeft'");
    view = finder.findRequiredView(source, R.id.btn_month_right, "field 'btnMonthRight'");
    target.btnMonthRight = (ImageView) finder.castView(view, R.id.btn_month_right, "field 'btnMonthRight'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the target from holding views after its layout is gone. This
    // field list must stay in step with the one in bind.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.btnMonthLeft = null;
    target.btnMonthRight = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.flContent = null;
  }
}
