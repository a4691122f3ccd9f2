/*
 * Binds the nine child views of one list row to the fields of TravelSystemFragment.ViewHolder, and
 * later releases them. bind finds each view by its resource ID in source and casts it to the
 * field's type before assigning it. unbind clears the same fields. The holder's constructor calls
 * this through ButterKnife.bind, so it runs once for each row view that is inflated.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.MLImageView;

public class TravelSystemFragment$ViewHolder$$ViewBinder<T extends TravelSystemFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. If an ID is missing from the inflated layout, or its view has another
   * type, the Finder fails here and the quoted field name appears in its message. A layout edit
   * that drops or retypes one of these IDs shows up at inflation, not later in getItemView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = (TextView) finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (MLImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.fl_arrow, "field 'flArrow'");
    target.flArrow = (FrameLayout) finder.castView(view, R.id.fl_arrow, "field 'flArrow'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = (ImageView) finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Nulls every field that bind assigned, so the holder stops referencing the row's views. A field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvPostion = null;
    target.ivHead = null;
    target.flArrow = null;
    target.ivArrow = null;
    target.ivSelect = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
    target.rlContent = null;
  }
}
