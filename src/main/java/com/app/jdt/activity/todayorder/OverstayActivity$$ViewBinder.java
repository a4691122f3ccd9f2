/*
 * Connects the extend-stay screen's layout to its fields. bind looks up each id in the source and
 * casts it into the matching field of the target activity. It routes clicks on the title back
 * button, the right-hand image, the date-range row and both action buttons through debounced
 * listeners to the one onViewClicked. unbind sets every field back to null so the activity stops
 * holding the views. bind must run after the content view is set, because every lookup is
 * required.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OverstayActivity$$ViewBinder<T extends OverstayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent
    // from the layout, so the layout must contain every id listed here. The found view is kept in
    // view so it serves both the cast and the listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not start two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one expression; castView fails with an
    // error naming the field if the view's class does not match the field type.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDays = finder.castView(finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
    target.tvStartDate = finder.castView(finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'"), R.id.tv_start_date, "field 'tvStartDate'");
    target.txtStartWeek = finder.castView(finder.findRequiredView(source, R.id.txt_start_week, "field 'txtStartWeek'"), R.id.txt_start_week, "field 'txtStartWeek'");
    target.linearlayout = finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
    // line is declared as a plain View, so it is assigned without a cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.tvEndDate = finder.castView(finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'"), R.id.tv_end_date, "field 'tvEndDate'");
    target.txtEndWeek = finder.castView(finder.findRequiredView(source, R.id.txt_end_week, "field 'txtEndWeek'"), R.id.txt_end_week, "field 'txtEndWeek'");
    view = finder.findRequiredView(source, R.id.layout_date_choose, "field 'layoutDateChoose' and method 'onViewClicked'");
    target.layoutDateChoose = finder.castView(view, R.id.layout_date_choose, "field 'layoutDateChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_original, "field 'btnOriginal' and method 'onViewClicked'");
    target.btnOriginal = finder.castView(view, R.id.btn_original, "field 'btnOriginal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    target.tvStartDateTxt = finder.castView(finder.findRequiredView(source, R.id.tv_start_date_txt, "field 'tvStartDateTxt'"), R.id.tv_start_date_txt, "field 'tvStartDateTxt'");
  }

  /**
   * Clears exactly the fifteen fields set in bind; the click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.tvDays = null;
    target.tvStartDate = null;
    target.txtStartWeek = null;
    target.linearlayout = null;
    target.line = null;
    target.tvEndDate = null;
    target.txtEndWeek = null;
    target.layoutDateChoose = null;
    target.btnOriginal = null;
    target.btnChange = null;
    target.mainLayout = null;
    target.tvStartDateTxt = null;
  }
}
