/*
 * Binds the views of GroupOverstayPriceChangeActivity's layout to the activity's fields and wires
 * click handling. bind looks up each id in source through the finder, casts it to the field's
 * declared type and stores it on target. Six views (title_tv_left, rl_remark, rl_set_log,
 * tv_bottom_center, tv_bottom_right and layout_day_price) also get a listener that forwards the
 * click to target.onViewClicked. unbind clears every field that bind set, so bind must run first,
 * and the activity must not touch these fields after unbind.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * The type parameter lets one binder fill the fields of GroupOverstayPriceChangeActivity or of any
 * subclass of it.
 */
public class GroupOverstayPriceChangeActivity$$ViewBinder<T extends GroupOverstayPriceChangeActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required. If an id is absent from source, findRequiredView throws, and its
   * message includes the quoted description. A layout change that drops or renames one of these
   * ids therefore fails here instead of leaving a null field. finder and target are final because
   * the anonymous listeners capture target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused for each clickable lookup, so the cast, the field store and
    // setOnClickListener for one id must stay together before view is reassigned for the next
    // clickable id.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener calls doClick only when the click is not being debounced, so rapid
    // repeat taps do not each reach onViewClicked; the handler receives the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvRight = finder.castView(finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'");
    target.txtDate = finder.castView(finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'");
    target.txtPrice = finder.castView(finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'");
    target.txtChangeprice = finder.castView(finder.findRequiredView(source, R.id.txt_changeprice, "field 'txtChangeprice'"), R.id.txt_changeprice, "field 'txtChangeprice'");
    target.rlDatePrice = finder.castView(finder.findRequiredView(source, R.id.rl_date_price, "field 'rlDatePrice'"), R.id.rl_date_price, "field 'rlDatePrice'");
    // There is no castView here: the field takes the plain View returned by the lookup, and driver
    // below does the same.
    target.ipcDivider = finder.findRequiredView(source, R.id.ipc_divider, "field 'ipcDivider'");
    target.txtStrxyjia = finder.castView(finder.findRequiredView(source, R.id.txt_strxyjia, "field 'txtStrxyjia'"), R.id.txt_strxyjia, "field 'txtStrxyjia'");
    target.txtXyprice = finder.castView(finder.findRequiredView(source, R.id.txt_xyprice, "field 'txtXyprice'"), R.id.txt_xyprice, "field 'txtXyprice'");
    target.txtXychangeprice = finder.castView(finder.findRequiredView(source, R.id.txt_xychangeprice, "field 'txtXychangeprice'"), R.id.txt_xychangeprice, "field 'txtXychangeprice'");
    target.rlXieyijia = finder.castView(finder.findRequiredView(source, R.id.rl_xieyijia, "field 'rlXieyijia'"), R.id.rl_xieyijia, "field 'rlXieyijia'");
    target.driver = finder.findRequiredView(source, R.id.driver, "field 'driver'");
    target.txtDayPrice = finder.castView(finder.findRequiredView(source, R.id.txt_day_price, "field 'txtDayPrice'"), R.id.txt_day_price, "field 'txtDayPrice'");
    target.arcRooms = finder.castView(finder.findRequiredView(source, R.id.arc_rooms, "field 'arcRooms'"), R.id.arc_rooms, "field 'arcRooms'");
    target.txtRemark = finder.castView(finder.findRequiredView(source, R.id.txt_remark, "field 'txtRemark'"), R.id.txt_remark, "field 'txtRemark'");
    // This follows the same pattern as title_tv_left: cast, store, then attach a debounced
    // listener that calls the same onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = finder.castView(view, R.id.rl_remark, "field 'rlRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSetLog = finder.castView(finder.findRequiredView(source, R.id.txt_set_log, "field 'txtSetLog'"), R.id.txt_set_log, "field 'txtSetLog'");
    view = finder.findRequiredView(source, R.id.rl_set_log, "field 'rlSetLog' and method 'onViewClicked'");
    target.rlSetLog = finder.castView(view, R.id.rl_set_log, "field 'rlSetLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBottomLeft gets no listener, unlike the center and right bottom views that follow.
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onViewClicked'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.layout_day_price, "field 'layoutDayPrice' and method 'onViewClicked'");
    target.layoutDayPrice = finder.castView(view, R.id.layout_day_price, "field 'layoutDayPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each of the 25 fields assigned in bind back to null. The listeners attached in bind stay
   * on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.txtDate = null;
    target.txtPrice = null;
    target.txtChangeprice = null;
    target.rlDatePrice = null;
    target.ipcDivider = null;
    target.txtStrxyjia = null;
    target.txtXyprice = null;
    target.txtXychangeprice = null;
    target.rlXieyijia = null;
    target.driver = null;
    target.txtDayPrice = null;
    target.arcRooms = null;
    target.txtRemark = null;
    target.rlRemark = null;
    target.txtSetLog = null;
    target.rlSetLog = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.tvBottomRight = null;
    target.llBottom = null;
    target.mainLayout = null;
    target.layoutDayPrice = null;
  }
}
