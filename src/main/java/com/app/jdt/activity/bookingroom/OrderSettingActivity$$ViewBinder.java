/*
 * Binds the views of OrderSettingActivity's layout to the activity's fields through ButterKnife,
 * and clears them again. bind looks up every id in source, casts each view to its field's declared
 * type and stores it on the target. Ten of these views also get a click listener that forwards to
 * the target's single onClick(View), so that method has to tell them apart by the view it
 * receives. unbind nulls the same 39 fields so the target no longer holds the views.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * T is bounded by OrderSettingActivity so target exposes every field and the onClick used below;
 * those fields cannot be private, since this class in the same package assigns them directly.
 */
public class OrderSettingActivity$$ViewBinder<T extends OrderSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids makes bind throw at once
   * instead of leaving a null field for the activity to trip over later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message for a missing id; it names both the
    // field and the onClick binding that depend on this view.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    // castView casts to whatever type titleTvLeft is declared as; a view of another class under
    // this id makes it throw with the same description rather than failing later with a bare
    // ClassCastException.
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a listener are found and cast in one expression, without going through the
    // local view variable.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    // titleTvRight shares onClick with titleTvLeft; the handler must branch on v to separate them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the reference is stored for this input; the binder attaches no text listener or filter
    // to it.
    target.edtDayMoney = finder.castView(finder.findRequiredView(source, R.id.edt_day_money, "field 'edtDayMoney'"), R.id.edt_day_money, "field 'edtDayMoney'");
    target.ivArrowFf = finder.castView(finder.findRequiredView(source, R.id.iv_arrow_ff, "field 'ivArrowFf'"), R.id.iv_arrow_ff, "field 'ivArrowFf'");
    view = finder.findRequiredView(source, R.id.layout_img_ff, "field 'layoutImgFf' and method 'onClick'");
    target.layoutImgFf = finder.castView(view, R.id.layout_img_ff, "field 'layoutImgFf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvDayInfo = finder.castView(finder.findRequiredView(source, R.id.lv_day_info, "field 'lvDayInfo'"), R.id.lv_day_info, "field 'lvDayInfo'");
    target.edtXieyiMoney = finder.castView(finder.findRequiredView(source, R.id.edt_xieyi_money, "field 'edtXieyiMoney'"), R.id.edt_xieyi_money, "field 'edtXieyiMoney'");
    target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'");
    // The whole layoutDayList row is the click target, not the arrow ivArrow bound just above it,
    // which gets no listener.
    view = finder.findRequiredView(source, R.id.layout_dayList, "field 'layoutDayList' and method 'onClick'");
    target.layoutDayList = finder.castView(view, R.id.layout_dayList, "field 'layoutDayList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvDayXieyifj = finder.castView(finder.findRequiredView(source, R.id.lv_day_xieyifj, "field 'lvDayXieyifj'"), R.id.lv_day_xieyifj, "field 'lvDayXieyifj'");
    target.edtDayYajin = finder.castView(finder.findRequiredView(source, R.id.edt_day_yajin, "field 'edtDayYajin'"), R.id.edt_day_yajin, "field 'edtDayYajin'");
    target.txtDyRoom = finder.castView(finder.findRequiredView(source, R.id.txt_dy_room, "field 'txtDyRoom'"), R.id.txt_dy_room, "field 'txtDyRoom'");
    target.imgArrow = finder.castView(finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'");
    // As with the day list, the click goes to the layoutRoom container while txtDyRoom and
    // imgArrow are only referenced.
    view = finder.findRequiredView(source, R.id.layout_room, "field 'layoutRoom' and method 'onClick'");
    target.layoutRoom = finder.castView(view, R.id.layout_room, "field 'layoutRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutTop = finder.castView(finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'"), R.id.layout_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.txt_zhifu_type, "field 'txtZhifuType' and method 'onClick'");
    target.txtZhifuType = finder.castView(view, R.id.txt_zhifu_type, "field 'txtZhifuType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPayMoney = finder.castView(finder.findRequiredView(source, R.id.edt_pay_money, "field 'edtPayMoney'"), R.id.edt_pay_money, "field 'edtPayMoney'");
    target.edtOrderNo = finder.castView(finder.findRequiredView(source, R.id.edt_orderNo, "field 'edtOrderNo'"), R.id.edt_orderNo, "field 'edtOrderNo'");
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    // radioAver and radioHouseOrder are bound one by one next to their group radiogroupPayType,
    // and no checked-change listener is attached here.
    target.radioAver = finder.castView(finder.findRequiredView(source, R.id.radio_aver, "field 'radioAver'"), R.id.radio_aver, "field 'radioAver'");
    target.radioHouseOrder = finder.castView(finder.findRequiredView(source, R.id.radio_house_order, "field 'radioHouseOrder'"), R.id.radio_house_order, "field 'radioHouseOrder'");
    target.radiogroupPayType = finder.castView(finder.findRequiredView(source, R.id.radiogroup_pay_type, "field 'radiogroupPayType'"), R.id.radiogroup_pay_type, "field 'radiogroupPayType'");
    // imgAddright is clickable itself, unlike the other image views in this method, which only
    // serve as references.
    view = finder.findRequiredView(source, R.id.img_addright, "field 'imgAddright' and method 'onClick'");
    target.imgAddright = finder.castView(view, R.id.img_addright, "field 'imgAddright'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutPayType and lvPayInfo are bound without listeners.
    target.layoutPayType = finder.castView(finder.findRequiredView(source, R.id.layout_payType, "field 'layoutPayType'"), R.id.layout_payType, "field 'layoutPayType'");
    target.lvPayInfo = finder.castView(finder.findRequiredView(source, R.id.lv_payInfo, "field 'lvPayInfo'"), R.id.lv_payInfo, "field 'lvPayInfo'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.ivRemarkArrow = finder.castView(finder.findRequiredView(source, R.id.iv_remark_arrow, "field 'ivRemarkArrow'"), R.id.iv_remark_arrow, "field 'ivRemarkArrow'");
    view = finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz' and method 'onClick'");
    target.layoutBz = finder.castView(view, R.id.layout_bz, "field 'layoutBz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewSetting is declared as a plain View, so the result of findRequiredView is stored without
    // a cast.
    target.viewSetting = finder.findRequiredView(source, R.id.view_setting, "field 'viewSetting'");
    view = finder.findRequiredView(source, R.id.txt_cancelsetting, "field 'txtCancelsetting' and method 'onClick'");
    target.txtCancelsetting = finder.castView(view, R.id.txt_cancelsetting, "field 'txtCancelsetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtHouse = finder.castView(finder.findRequiredView(source, R.id.txt_house, "field 'txtHouse'"), R.id.txt_house, "field 'txtHouse'");
    target.txtRiqi = finder.castView(finder.findRequiredView(source, R.id.txt_riqi, "field 'txtRiqi'"), R.id.txt_riqi, "field 'txtRiqi'");
    target.txtTotalPrice = finder.castView(finder.findRequiredView(source, R.id.txt_totalPrice, "field 'txtTotalPrice'"), R.id.txt_totalPrice, "field 'txtTotalPrice'");
    target.txtSsk = finder.castView(finder.findRequiredView(source, R.id.txt_ssk, "field 'txtSsk'"), R.id.txt_ssk, "field 'txtSsk'");
    target.imgDefaultArrow = finder.castView(finder.findRequiredView(source, R.id.img_default_arrow, "field 'imgDefaultArrow'"), R.id.img_default_arrow, "field 'imgDefaultArrow'");
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutXieyi = finder.castView(finder.findRequiredView(source, R.id.layout_xieyi, "field 'layoutXieyi'"), R.id.layout_xieyi, "field 'layoutXieyi'");
    // The field name, the R.id constant and the description strings are tied together: renaming
    // the field in the activity or the id in the layout without changing this line breaks
    // compilation or binding.
    view = finder.findRequiredView(source, R.id.layout_defalut_ff, "field 'layoutDefalutFf' and method 'onClick'");
    target.layoutDefalutFf = finder.castView(view, R.id.layout_defalut_ff, "field 'layoutDefalutFf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the 39 references set in bind, so any later use of these fields in the activity sees
   * null. This method does not touch the click listeners attached in bind.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.edtDayMoney = null;
    target.ivArrowFf = null;
    target.layoutImgFf = null;
    target.lvDayInfo = null;
    target.edtXieyiMoney = null;
    target.ivArrow = null;
    target.layoutDayList = null;
    target.lvDayXieyifj = null;
    target.edtDayYajin = null;
    target.txtDyRoom = null;
    target.imgArrow = null;
    target.layoutRoom = null;
    target.layoutTop = null;
    target.txtZhifuType = null;
    target.edtPayMoney = null;
    target.edtOrderNo = null;
    target.textView3 = null;
    target.radioAver = null;
    target.radioHouseOrder = null;
    target.radiogroupPayType = null;
    target.imgAddright = null;
    target.layoutPayType = null;
    target.lvPayInfo = null;
    target.tvRemark = null;
    target.ivRemarkArrow = null;
    target.layoutBz = null;
    target.viewSetting = null;
    target.txtCancelsetting = null;
    target.txtHouse = null;
    target.txtRiqi = null;
    target.txtTotalPrice = null;
    target.txtSsk = null;
    target.imgDefaultArrow = null;
    target.layoutBottom = null;
    target.layoutXieyi = null;
    // Every field assigned in bind is nulled here in the same order; a new binding above needs a
    // matching line in this method.
    target.layoutDefalutFf = null;
  }
}
