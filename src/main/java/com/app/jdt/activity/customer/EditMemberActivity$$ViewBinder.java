/*
 * Looks up the views of the member-editing screen by resource id and stores them in fields of the
 * target activity, then clears those fields again. ButterKnife calls bind with a Finder and a
 * source, either the activity or a root view, and later calls unbind. Bind must run before the
 * activity reads any of these fields, and after unbind they are all null. Every lookup is
 * required, so a layout lacking any of these ids makes bind throw instead of leaving a field null.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type parameter lets the binder write straight into the fields of EditMemberActivity or a
 * subclass, so those fields must be visible from this package.
 */
public class EditMemberActivity$$ViewBinder<T extends EditMemberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fetches the view under the id and castView casts it to the
   * field's type. The quoted string names the field in the error raised when the id is absent or
   * the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // it is found.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
    target.titleTvRight = (TextView) finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view = finder.findRequiredView(source, R.id.phone_num_edit, "field 'phoneNumEdit'");
    // The view is cast only to TextView, so an EditText or any other TextView subclass under this
    // id also passes the cast.
    target.phoneNumEdit = (TextView) finder.castView(view, R.id.phone_num_edit, "field 'phoneNumEdit'");
    view = finder.findRequiredView(source, R.id.mem_rank, "field 'memRank'");
    target.memRank = (TextView) finder.castView(view, R.id.mem_rank, "field 'memRank'");
    view = finder.findRequiredView(source, R.id.mem_discount, "field 'memDiscount'");
    target.memDiscount = (TextView) finder.castView(view, R.id.mem_discount, "field 'memDiscount'");
    view = finder.findRequiredView(source, R.id.rizhi_text, "field 'rizhiText'");
    target.rizhiText = (TextView) finder.castView(view, R.id.rizhi_text, "field 'rizhiText'");
    // Both checkboxes are bound as CheckBox, so the activity can read and set their checked state
    // directly.
    view = finder.findRequiredView(source, R.id.chb_jiudian, "field 'chbJiudian'");
    target.chbJiudian = (CheckBox) finder.castView(view, R.id.chb_jiudian, "field 'chbJiudian'");
    view = finder.findRequiredView(source, R.id.chb_jibie, "field 'chbJibie'");
    target.chbJibie = (CheckBox) finder.castView(view, R.id.chb_jibie, "field 'chbJibie'");
    view = finder.findRequiredView(source, R.id.member_no_id, "field 'memberNoId'");
    target.memberNoId = (TextView) finder.castView(view, R.id.member_no_id, "field 'memberNoId'");
    view = finder.findRequiredView(source, R.id.mem_money, "field 'memMoney'");
    target.memMoney = (TextView) finder.castView(view, R.id.mem_money, "field 'memMoney'");
    view = finder.findRequiredView(source, R.id.mem_recharge_type, "field 'memRechargeType'");
    target.memRechargeType = (TextView) finder.castView(view, R.id.mem_recharge_type, "field 'memRechargeType'");
    view = finder.findRequiredView(source, R.id.mem_recharge_num, "field 'memRechargeNum'");
    // memRechargeNum is the only field cast to EditText, so the view under this id must be an
    // EditText or the cast fails.
    target.memRechargeNum = (EditText) finder.castView(view, R.id.mem_recharge_num, "field 'memRechargeNum'");
    view = finder.findRequiredView(source, R.id.mem_expiry_date, "field 'memExpiryDate'");
    target.memExpiryDate = (TextView) finder.castView(view, R.id.mem_expiry_date, "field 'memExpiryDate'");
    view = finder.findRequiredView(source, R.id.beizhu_text, "field 'beizhuText'");
    target.beizhuText = (TextView) finder.castView(view, R.id.beizhu_text, "field 'beizhuText'");
    view = finder.findRequiredView(source, R.id.mem_ywy_tv, "field 'memYwyTv'");
    target.memYwyTv = (TextView) finder.castView(view, R.id.mem_ywy_tv, "field 'memYwyTv'");
    view = finder.findRequiredView(source, R.id.yewuyuan_layout, "field 'yewuyuan_layout'");
    // The four TableRow fields bind whole rows rather than single widgets, so the activity can
    // show or hide a row with its label and value together.
    target.yewuyuan_layout = (TableRow) finder.castView(view, R.id.yewuyuan_layout, "field 'yewuyuan_layout'");
    view = finder.findRequiredView(source, R.id.remark_beizhu_tabrow, "field 'remarkBeizhuTabrow'");
    target.remarkBeizhuTabrow = (TableRow) finder.castView(view, R.id.remark_beizhu_tabrow, "field 'remarkBeizhuTabrow'");
    view = finder.findRequiredView(source, R.id.pay_method_row, "field 'payMethodRow'");
    target.payMethodRow = (TableRow) finder.castView(view, R.id.pay_method_row, "field 'payMethodRow'");
    view = finder.findRequiredView(source, R.id.pay_num_row, "field 'payNumRow'");
    target.payNumRow = (TableRow) finder.castView(view, R.id.pay_num_row, "field 'payNumRow'");
    view = finder.findRequiredView(source, R.id.radio_yanzheng, "field 'radioYanzheng'");
    // The four radio buttons come in two pairs, yes and no for yanzheng and for notify. Their
    // checked state lives in the views, and this binder sets none of it.
    target.radioYanzheng = (RadioButton) finder.castView(view, R.id.radio_yanzheng, "field 'radioYanzheng'");
    view = finder.findRequiredView(source, R.id.radio_no_yanzheng, "field 'radioNoYanzheng'");
    target.radioNoYanzheng = (RadioButton) finder.castView(view, R.id.radio_no_yanzheng, "field 'radioNoYanzheng'");
    view = finder.findRequiredView(source, R.id.radio_no_notify, "field 'radioNoNotify'");
    target.radioNoNotify = (RadioButton) finder.castView(view, R.id.radio_no_notify, "field 'radioNoNotify'");
    view = finder.findRequiredView(source, R.id.radio_notify, "field 'radioNotify'");
    target.radioNotify = (RadioButton) finder.castView(view, R.id.radio_notify, "field 'radioNotify'");
  }

  /**
   * Sets to null the same 24 fields that bind assigned, so the activity stops holding its views.
   * Any use of these fields after this call meets null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.phoneNumEdit = null;
    target.memRank = null;
    target.memDiscount = null;
    target.rizhiText = null;
    target.chbJiudian = null;
    target.chbJibie = null;
    target.memberNoId = null;
    target.memMoney = null;
    target.memRechargeType = null;
    target.memRechargeNum = null;
    target.memExpiryDate = null;
    target.beizhuText = null;
    target.memYwyTv = null;
    target.yewuyuan_layout = null;
    target.remarkBeizhuTabrow = null;
    target.payMethodRow = null;
    target.payNumRow = null;
    target.radioYanzheng = null;
    target.radioNoYanzheng = null;
    target.radioNoNotify = null;
    target.radioNotify = null;
  }
}
