/*
 * Binds the business report detail screen's 25 view fields by id from the source. It sends clicks
 * on seven views, the title left and right buttons, the four calendar arrows and the look-detail
 * button, to the activity's single onViewClicked. The other views, including the tab radio
 * buttons, the charts and the lists, are only stored in fields. bind must run before the activity
 * reads any of these fields, and unbind sets each of them to null.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BusinessReportDetailActivity$$ViewBinder<T extends BusinessReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in order and each throws if its id is missing, so a missing view stops
   * binding; fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same found view is stored in the field and also gets the listener, which is why it is
    // kept in the local variable.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Every click target calls onViewClicked, so that method has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.tvCommission = finder.castView(finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'"), R.id.tv_commission, "field 'tvCommission'");
    // The four calendar arrows are wired the same way and share the one handler.
    view = finder.findRequiredView(source, R.id.calendar_up_button, "field 'calendarUpButton' and method 'onViewClicked'");
    target.calendarUpButton = finder.castView(view, R.id.calendar_up_button, "field 'calendarUpButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_left_button, "field 'calendarLeftButton' and method 'onViewClicked'");
    target.calendarLeftButton = finder.castView(view, R.id.calendar_left_button, "field 'calendarLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarText = finder.castView(finder.findRequiredView(source, R.id.calendar_text, "field 'calendarText'"), R.id.calendar_text, "field 'calendarText'");
    target.tvDateTotal = finder.castView(finder.findRequiredView(source, R.id.tv_date_total, "field 'tvDateTotal'"), R.id.tv_date_total, "field 'tvDateTotal'");
    view = finder.findRequiredView(source, R.id.calendar_right_button, "field 'calendarRightButton' and method 'onViewClicked'");
    target.calendarRightButton = finder.castView(view, R.id.calendar_right_button, "field 'calendarRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.calendar_down_button, "field 'calendarDownButton' and method 'onViewClicked'");
    target.calendarDownButton = finder.castView(view, R.id.calendar_down_button, "field 'calendarDownButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_date_selector, "field 'llDateSelector'"), R.id.ll_date_selector, "field 'llDateSelector'");
    target.tvDateMonthTxt = finder.castView(finder.findRequiredView(source, R.id.tv_date_month_txt, "field 'tvDateMonthTxt'"), R.id.tv_date_month_txt, "field 'tvDateMonthTxt'");
    target.rvMonthList = finder.castView(finder.findRequiredView(source, R.id.rv_month_list, "field 'rvMonthList'"), R.id.rv_month_list, "field 'rvMonthList'");
    // This view is assigned without castView, so the field's type must be View or one of its
    // supertypes.
    target.vBottomLine = finder.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.llColumnChart = finder.castView(finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'"), R.id.ll_column_chart, "field 'llColumnChart'");
    target.rvQuantityList = finder.castView(finder.findRequiredView(source, R.id.rv_quantity_list, "field 'rvQuantityList'"), R.id.rv_quantity_list, "field 'rvQuantityList'");
    target.rvCommissionList = finder.castView(finder.findRequiredView(source, R.id.rv_commission_list, "field 'rvCommissionList'"), R.id.rv_commission_list, "field 'rvCommissionList'");
    // The day, month and year tab buttons and their group are bound as fields only; no listener is
    // attached to them here.
    target.rbTabDay = finder.castView(finder.findRequiredView(source, R.id.rb_tab_day, "field 'rbTabDay'"), R.id.rb_tab_day, "field 'rbTabDay'");
    target.rbTabMonth = finder.castView(finder.findRequiredView(source, R.id.rb_tab_month, "field 'rbTabMonth'"), R.id.rb_tab_month, "field 'rbTabMonth'");
    target.rbTabYear = finder.castView(finder.findRequiredView(source, R.id.rb_tab_year, "field 'rbTabYear'"), R.id.rb_tab_year, "field 'rbTabYear'");
    target.rgTab = finder.castView(finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'"), R.id.rg_tab, "field 'rgTab'");
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.btn_look_detail, "field 'btnLookDetail' and method 'onViewClicked'");
    target.btnLookDetail = finder.castView(view, R.id.btn_look_detail, "field 'btnLookDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound without a listener, while the right title button just below gets
    // one.
    target.titleBtnSave = finder.castView(finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text is the last lookup, so it is left unset if any view above is missing.
    target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
  }

  /**
   * Nulls every field set in bind; the click listeners set in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind, and any field added to bind needs a matching null here.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvCommission = null;
    target.calendarUpButton = null;
    target.calendarLeftButton = null;
    target.calendarText = null;
    target.tvDateTotal = null;
    target.calendarRightButton = null;
    target.calendarDownButton = null;
    target.llDateSelector = null;
    target.tvDateMonthTxt = null;
    target.rvMonthList = null;
    target.vBottomLine = null;
    target.llColumnChart = null;
    target.rvQuantityList = null;
    target.rvCommissionList = null;
    target.rbTabDay = null;
    target.rbTabMonth = null;
    target.rbTabYear = null;
    target.rgTab = null;
    target.mainLayout = null;
    target.btnLookDetail = null;
    target.titleBtnSave = null;
    target.titleBtnRight = null;
    target.tvBalance = null;
  }
}
