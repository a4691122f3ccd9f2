/*
 * Connects the invoice report activity to its layout. bind finds each of 24 views by resource id
 * in the given source, casts it to the field's declared type and stores it in the target's
 * package-private field. unbind sets those same 24 fields back to null. Every lookup is required,
 * so bind works only after the target's layout holds all these ids.
 */
package com.app.jdt.activity.xuanpei;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets one binder fill any subclass of FaPiaoTableActivity, since every field
 * is assigned through a target of type T.
 */
public class FaPiaoTableActivity$$ViewBinder<T extends FaPiaoTableActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the bindings in a fixed order, with one findRequiredView and one castView per field. The
   * first id that is not found throws at that point, so binding stops there and later fields are
   * never assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for each looked-up view until it is cast into its field; it carries
    // nothing from one binding to the next.
    View view;
    // The quoted text names the target field in the error ButterKnife raises when no view with
    // this id exists under source.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    // castView converts the found View to the field's type, here a Button. If the layout has a
    // view of another class under this id, the call fails instead of storing a mismatched object.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_room_selector, "field 'tvRoomSelector'");
    target.tvRoomSelector = finder.castView(view, R.id.tv_room_selector, "field 'tvRoomSelector'");
    view = finder.findRequiredView(source, R.id.calender_up_button, "field 'calenderUpButton'");
    target.calenderUpButton = finder.castView(view, R.id.calender_up_button, "field 'calenderUpButton'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
    target.calenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
    target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view = finder.findRequiredView(source, R.id.calender_down_button, "field 'calenderDownButton'");
    target.calenderDownButton = finder.castView(view, R.id.calender_down_button, "field 'calenderDownButton'");
    view = finder.findRequiredView(source, R.id.tv_month_one, "field 'tvMonthOne'");
    target.tvMonthOne = finder.castView(view, R.id.tv_month_one, "field 'tvMonthOne'");
    view = finder.findRequiredView(source, R.id.tv_month_two, "field 'tvMonthTwo'");
    target.tvMonthTwo = finder.castView(view, R.id.tv_month_two, "field 'tvMonthTwo'");
    view = finder.findRequiredView(source, R.id.tv_month_three, "field 'tvMonthThree'");
    target.tvMonthThree = finder.castView(view, R.id.tv_month_three, "field 'tvMonthThree'");
    view = finder.findRequiredView(source, R.id.tv_month_four, "field 'tvMonthFour'");
    target.tvMonthFour = finder.castView(view, R.id.tv_month_four, "field 'tvMonthFour'");
    view = finder.findRequiredView(source, R.id.tv_month_five, "field 'tvMonthFive'");
    target.tvMonthFive = finder.castView(view, R.id.tv_month_five, "field 'tvMonthFive'");
    view = finder.findRequiredView(source, R.id.tv_month_six, "field 'tvMonthSix'");
    target.tvMonthSix = finder.castView(view, R.id.tv_month_six, "field 'tvMonthSix'");
    // The two containers use the same pattern; the target declares them as a LinearLayout and a
    // RelativeLayout, and castView checks against those types.
    view = finder.findRequiredView(source, R.id.ll_month_column, "field 'llMonthColumn'");
    target.llMonthColumn = finder.castView(view, R.id.ll_month_column, "field 'llMonthColumn'");
    view = finder.findRequiredView(source, R.id.ll_column_chart, "field 'llColumnChart'");
    target.llColumnChart = finder.castView(view, R.id.ll_column_chart, "field 'llColumnChart'");
    view = finder.findRequiredView(source, R.id.tv_bottom_1, "field 'tvBottom1'");
    target.tvBottom1 = finder.castView(view, R.id.tv_bottom_1, "field 'tvBottom1'");
    view = finder.findRequiredView(source, R.id.tv_bottom_2, "field 'tvBottom2'");
    target.tvBottom2 = finder.castView(view, R.id.tv_bottom_2, "field 'tvBottom2'");
    view = finder.findRequiredView(source, R.id.tv_bottom_3, "field 'tvBottom3'");
    target.tvBottom3 = finder.castView(view, R.id.tv_bottom_3, "field 'tvBottom3'");
    view = finder.findRequiredView(source, R.id.tv_bottom_4, "field 'tvBottom4'");
    target.tvBottom4 = finder.castView(view, R.id.tv_bottom_4, "field 'tvBottom4'");
    view = finder.findRequiredView(source, R.id.tv_bottom_5, "field 'tvBottom5'");
    target.tvBottom5 = finder.castView(view, R.id.tv_bottom_5, "field 'tvBottom5'");
    view = finder.findRequiredView(source, R.id.tv_bottom_6, "field 'tvBottom6'");
    target.tvBottom6 = finder.castView(view, R.id.tv_bottom_6, "field 'tvBottom6'");
    // These last two fields are the views the activity rewrites on every summary load: one with
    // the yearly order count and one with the invoiced and tax amounts.
    view = finder.findRequiredView(source, R.id.tv_danshu, "field 'tvDanshu'");
    target.tvDanshu = finder.castView(view, R.id.tv_danshu, "field 'tvDanshu'");
    view = finder.findRequiredView(source, R.id.tv_zje, "field 'tvZje'");
    target.tvZje = finder.castView(view, R.id.tv_zje, "field 'tvZje'");
  }

  /**
   * Nulls every field that bind filled, in the same order, so the target no longer references the
   * views. A second call only assigns null again and has no further effect.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvRoomSelector = null;
    target.calenderUpButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.calenderDownButton = null;
    target.tvMonthOne = null;
    target.tvMonthTwo = null;
    target.tvMonthThree = null;
    target.tvMonthFour = null;
    target.tvMonthFive = null;
    target.tvMonthSix = null;
    target.llMonthColumn = null;
    target.llColumnChart = null;
    target.tvBottom1 = null;
    target.tvBottom2 = null;
    target.tvBottom3 = null;
    target.tvBottom4 = null;
    target.tvBottom5 = null;
    target.tvBottom6 = null;
    target.tvDanshu = null;
    target.tvZje = null;
  }
}
