/*
 * Connects the views of a hotel report detail screen to fields of its activity and sends their
 * clicks to one handler, using ButterKnife's binding scheme. bind looks up each view by resource
 * id in source, casts it to the type of the matching target field and stores it there. Twelve of
 * these views also get a debounced click listener that calls target.onViewClicked. unbind sets
 * every field that bind filled back to null. bind needs the layout holding all these ids to be in
 * place already, because every lookup is required.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter lets the same binder serve HomeHotelReportDetailActivity or any subclass of
 * it, since it only touches fields and the method inherited from that class.
 */
public class HomeHotelReportDetailActivity$$ViewBinder<T extends HomeHotelReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in source order. If a lookup or cast throws partway through, the fields
   * set before that point stay filled and the later ones stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the looked-up view can be
    // cast and then given its listener without a second lookup.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and puts the quoted
    // description in the error message; changing an id in the layout therefore fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    // castView converts the found view to the declared type of titleBtnLeft and throws, naming the
    // field, if the view in the layout is of another class.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has
    // accepted, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same onViewClicked, passing the clicked view, so
        // that method must tell the buttons apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in a single expression, so they never
    // pass through the shared view variable.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.tvChainState = finder.castView(finder.findRequiredView(source, R.id.tv_chain_state, "field 'tvChainState'"), R.id.tv_chain_state, "field 'tvChainState'");
    target.tvRoomInfo = finder.castView(finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
    target.llChainHotel = finder.castView(finder.findRequiredView(source, R.id.ll_chain_hotel, "field 'llChainHotel'"), R.id.ll_chain_hotel, "field 'llChainHotel'");
    target.tvHotelName = finder.castView(finder.findRequiredView(source, R.id.tv_hotel_name, "field 'tvHotelName'"), R.id.tv_hotel_name, "field 'tvHotelName'");
    // titleTvOption gets the same shared handler as the back button above, not a handler of its
    // own.
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four calender buttons (up, left, right, down) all reach onViewClicked, while
    // calenderText between them is bound as a field only.
    view = finder.findRequiredView(source, R.id.calender_up_button, "field 'calenderUpButton' and method 'onViewClicked'");
    target.calenderUpButton = finder.castView(view, R.id.calender_up_button, "field 'calenderUpButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_down_button, "field 'calenderDownButton' and method 'onViewClicked'");
    target.calenderDownButton = finder.castView(view, R.id.calender_down_button, "field 'calenderDownButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    // Month labels one through six are clickable. Labels seven through fourteen, bound further
    // down, get fields but no listeners.
    view = finder.findRequiredView(source, R.id.tv_month_one, "field 'tvMonthOne' and method 'onViewClicked'");
    target.tvMonthOne = finder.castView(view, R.id.tv_month_one, "field 'tvMonthOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_two, "field 'tvMonthTwo' and method 'onViewClicked'");
    target.tvMonthTwo = finder.castView(view, R.id.tv_month_two, "field 'tvMonthTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_three, "field 'tvMonthThree' and method 'onViewClicked'");
    target.tvMonthThree = finder.castView(view, R.id.tv_month_three, "field 'tvMonthThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_four, "field 'tvMonthFour' and method 'onViewClicked'");
    target.tvMonthFour = finder.castView(view, R.id.tv_month_four, "field 'tvMonthFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_five, "field 'tvMonthFive' and method 'onViewClicked'");
    target.tvMonthFive = finder.castView(view, R.id.tv_month_five, "field 'tvMonthFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month_six, "field 'tvMonthSix' and method 'onViewClicked'");
    target.tvMonthSix = finder.castView(view, R.id.tv_month_six, "field 'tvMonthSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMonthColumn and llColumnChart are layout containers, cast to whatever layout type their
    // fields declare.
    target.llMonthColumn = finder.castView(finder.findRequiredView(source, R.id.ll_month_column, "field 'llMonthColumn'"), R.id.ll_month_column, "field 'llMonthColumn'");
    // vBottomLine is stored without castView, so its field takes the plain View returned by the
    // lookup and no type check happens.
    target.vBottomLine = finder.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    target.llColumnChart = finder.castView(finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'"), R.id.ll_column_chart, "field 'llColumnChart'");
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    // These later month labels are bound after mainLayout, and tvTotalNo sits among them, so the
    // binding order does not follow the numbering of the labels.
    target.tvMonthSeven = finder.castView(finder.findRequiredView(source, R.id.tv_month_seven, "field 'tvMonthSeven'"), R.id.tv_month_seven, "field 'tvMonthSeven'");
    target.tvMonthEight = finder.castView(finder.findRequiredView(source, R.id.tv_month_eight, "field 'tvMonthEight'"), R.id.tv_month_eight, "field 'tvMonthEight'");
    target.tvMonthNine = finder.castView(finder.findRequiredView(source, R.id.tv_month_nine, "field 'tvMonthNine'"), R.id.tv_month_nine, "field 'tvMonthNine'");
    target.tvMonthTen = finder.castView(finder.findRequiredView(source, R.id.tv_month_ten, "field 'tvMonthTen'"), R.id.tv_month_ten, "field 'tvMonthTen'");
    target.tvMonthEleven = finder.castView(finder.findRequiredView(source, R.id.tv_month_eleven, "field 'tvMonthEleven'"), R.id.tv_month_eleven, "field 'tvMonthEleven'");
    target.tvTotalNo = finder.castView(finder.findRequiredView(source, R.id.tv_total_no, "field 'tvTotalNo'"), R.id.tv_total_no, "field 'tvTotalNo'");
    target.tvMonthTwelve = finder.castView(finder.findRequiredView(source, R.id.tv_month_twelve, "field 'tvMonthTwelve'"), R.id.tv_month_twelve, "field 'tvMonthTwelve'");
    target.tvMonthThirteen = finder.castView(finder.findRequiredView(source, R.id.tv_month_thirteen, "field 'tvMonthThirteen'"), R.id.tv_month_thirteen, "field 'tvMonthThirteen'");
    target.tvMonthFourteen = finder.castView(finder.findRequiredView(source, R.id.tv_month_fourteen, "field 'tvMonthFourteen'"), R.id.tv_month_fourteen, "field 'tvMonthFourteen'");
  }

  /**
   * Undoes bind by clearing the same set of fields. It does not remove the click listeners set in
   * bind; those stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views. Any code that reads these
    // fields after unbind will see null.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvChainState = null;
    target.tvRoomInfo = null;
    target.llChainHotel = null;
    target.tvHotelName = null;
    target.titleTvOption = null;
    target.calenderUpButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderDownButton = null;
    target.tvTopTitle = null;
    target.tvMonthOne = null;
    target.tvMonthTwo = null;
    target.tvMonthThree = null;
    target.tvMonthFour = null;
    target.tvMonthFive = null;
    target.tvMonthSix = null;
    target.llMonthColumn = null;
    target.vBottomLine = null;
    target.llColumnChart = null;
    target.mainLayout = null;
    target.tvMonthSeven = null;
    target.tvMonthEight = null;
    target.tvMonthNine = null;
    target.tvMonthTen = null;
    target.tvMonthEleven = null;
    target.tvTotalNo = null;
    target.tvMonthTwelve = null;
    target.tvMonthThirteen = null;
    target.tvMonthFourteen = null;
  }
}
