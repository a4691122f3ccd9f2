/*
 * Connects the nine CleanSchedulingAdapter.ViewHolder fields to the views in one inflated row.
 * bind runs when the holder's constructor calls ButterKnife.bind, and unbind clears the same
 * fields so the holder stops referencing those views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CleanSchedulingAdapter$ViewHolder$$ViewBinder<T extends CleanSchedulingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id under source through finder. findRequiredView fails with the quoted field
   * description when an id is absent from the row, so every id listed here must exist in the row
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_up_line, "field 'vUpLine'");
    // vUpLine is declared as a plain View, so it needs no cast, unlike the TextView and
    // FrameLayout fields below that go through castView.
    target.vUpLine = view;
    view = finder.findRequiredView(source, R.id.tv_postion, "field 'tvPostion'");
    target.tvPostion = finder.castView(view, R.id.tv_postion, "field 'tvPostion'");
    view = finder.findRequiredView(source, R.id.fl_day_one, "field 'flDayOne'");
    target.flDayOne = finder.castView(view, R.id.fl_day_one, "field 'flDayOne'");
    view = finder.findRequiredView(source, R.id.fl_day_two, "field 'flDayTwo'");
    target.flDayTwo = finder.castView(view, R.id.fl_day_two, "field 'flDayTwo'");
    view = finder.findRequiredView(source, R.id.fl_day_three, "field 'flDayThree'");
    target.flDayThree = finder.castView(view, R.id.fl_day_three, "field 'flDayThree'");
    view = finder.findRequiredView(source, R.id.fl_day_four, "field 'flDayFour'");
    target.flDayFour = finder.castView(view, R.id.fl_day_four, "field 'flDayFour'");
    view = finder.findRequiredView(source, R.id.fl_day_five, "field 'flDayFive'");
    target.flDayFive = finder.castView(view, R.id.fl_day_five, "field 'flDayFive'");
    view = finder.findRequiredView(source, R.id.fl_day_six, "field 'flDaySix'");
    target.flDaySix = finder.castView(view, R.id.fl_day_six, "field 'flDaySix'");
    view = finder.findRequiredView(source, R.id.fl_day_seven, "field 'flDaySeven'");
    target.flDaySeven = finder.castView(view, R.id.fl_day_seven, "field 'flDaySeven'");
  }

  /**
   * Nulls exactly the fields set in bind, so a view added to one method must be added to the
   * other.
   */
  @Override public void unbind(T target) {
    target.vUpLine = null;
    target.tvPostion = null;
    target.flDayOne = null;
    target.flDayTwo = null;
    target.flDayThree = null;
    target.flDayFour = null;
    target.flDayFive = null;
    target.flDaySix = null;
    target.flDaySeven = null;
  }
}
