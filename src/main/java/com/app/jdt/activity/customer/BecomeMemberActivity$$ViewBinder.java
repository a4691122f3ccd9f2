/*
 * Copies views from an inflated layout into the matching fields of a BecomeMemberActivity and
 * clears them again, following ButterKnife's ViewBinder contract. bind walks a fixed list of
 * resource ids. For each one, findRequiredView looks the view up in source, and castView converts
 * it to the declared type of the target field before assigning it. A missing view or a view of the
 * wrong class therefore fails at bind time, with the quoted field description in the message.
 * unbind sets the same fields back to null, so both methods must name the same fields, and the
 * layout behind source must already exist when bind runs.
 */
package com.app.jdt.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Generic over T so the binder also accepts subclasses of BecomeMemberActivity; it holds no state
 * of its own, and every field it touches lives on the target.
 */
public class BecomeMemberActivity$$ViewBinder<T extends BecomeMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Each assignment has the same shape: the id appears twice, once for the lookup and once for
    // the cast, and both must match; the quoted field name only feeds the error text.
    target.titleTvLeft = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'"), R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvRight = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'");
    // The order of these assignments carries no meaning, but a failure on any line stops bind
    // there, leaving earlier fields set and later ones still null.
    target.phoneNumEdit = finder.castView((View) finder.findRequiredView(source, R.id.phone_num_edit, "field 'phoneNumEdit'"), R.id.phone_num_edit, "field 'phoneNumEdit'");
    target.memRank = finder.castView((View) finder.findRequiredView(source, R.id.mem_rank, "field 'memRank'"), R.id.mem_rank, "field 'memRank'");
    target.memDiscount = finder.castView((View) finder.findRequiredView(source, R.id.mem_discount, "field 'memDiscount'"), R.id.mem_discount, "field 'memDiscount'");
    target.memMoney = finder.castView((View) finder.findRequiredView(source, R.id.mem_money, "field 'memMoney'"), R.id.mem_money, "field 'memMoney'");
    target.memRechargeMoney = finder.castView((View) finder.findRequiredView(source, R.id.mem_recharge_money, "field 'memRechargeMoney'"), R.id.mem_recharge_money, "field 'memRechargeMoney'");
    target.memRechargeType = finder.castView((View) finder.findRequiredView(source, R.id.mem_recharge_type, "field 'memRechargeType'"), R.id.mem_recharge_type, "field 'memRechargeType'");
    target.memRechargeNum = finder.castView((View) finder.findRequiredView(source, R.id.mem_recharge_num, "field 'memRechargeNum'"), R.id.mem_recharge_num, "field 'memRechargeNum'");
    target.chbJiudian = finder.castView((View) finder.findRequiredView(source, R.id.chb_jiudian, "field 'chbJiudian'"), R.id.chb_jiudian, "field 'chbJiudian'");
    target.chbJibie = finder.castView((View) finder.findRequiredView(source, R.id.chb_jibie, "field 'chbJibie'"), R.id.chb_jibie, "field 'chbJibie'");
    target.yewuyuan_layout = finder.castView((View) finder.findRequiredView(source, R.id.yewuyuan_layout, "field 'yewuyuan_layout'"), R.id.yewuyuan_layout, "field 'yewuyuan_layout'");
    target.yewuyuan_text = finder.castView((View) finder.findRequiredView(source, R.id.yewuyuan_text, "field 'yewuyuan_text'"), R.id.yewuyuan_text, "field 'yewuyuan_text'");
    target.remarkBeizhuTabrow = finder.castView((View) finder.findRequiredView(source, R.id.remark_beizhu_tabrow, "field 'remarkBeizhuTabrow'"), R.id.remark_beizhu_tabrow, "field 'remarkBeizhuTabrow'");
    target.beizhuText = finder.castView((View) finder.findRequiredView(source, R.id.beizhu_text, "field 'beizhuText'"), R.id.beizhu_text, "field 'beizhuText'");
    target.memTxtSure = finder.castView((View) finder.findRequiredView(source, R.id.mem_txt_sure, "field 'memTxtSure'"), R.id.mem_txt_sure, "field 'memTxtSure'");
    target.consumReduceButton = finder.castView((View) finder.findRequiredView(source, R.id.consum_reduce_button, "field 'consumReduceButton'"), R.id.consum_reduce_button, "field 'consumReduceButton'");
    target.consumPersonNum = finder.castView((View) finder.findRequiredView(source, R.id.consum_personNum, "field 'consumPersonNum'"), R.id.consum_personNum, "field 'consumPersonNum'");
    target.consumAddButton = finder.castView((View) finder.findRequiredView(source, R.id.consum_add_button, "field 'consumAddButton'"), R.id.consum_add_button, "field 'consumAddButton'");
    target.buttomInfoText = finder.castView((View) finder.findRequiredView(source, R.id.buttom_info_text, "field 'buttomInfoText'"), R.id.buttom_info_text, "field 'buttomInfoText'");
    target.memExpiryDate = finder.castView((View) finder.findRequiredView(source, R.id.mem_expiry_date, "field 'memExpiryDate'"), R.id.mem_expiry_date, "field 'memExpiryDate'");
    // cardInfoTv is looked up under card_info_text, so its field name and its id do not share a
    // stem, and renaming either side means editing this line by hand.
    target.cardInfoTv = finder.castView((View) finder.findRequiredView(source, R.id.card_info_text, "field 'cardInfoTv'"), R.id.card_info_text, "field 'cardInfoTv'");
    target.memberIdTv = finder.castView((View) finder.findRequiredView(source, R.id.member_id_tv, "field 'memberIdTv'"), R.id.member_id_tv, "field 'memberIdTv'");
    // The four radio fields are bound one by one; nothing here groups them or sets a checked
    // state, so any pairing between them comes from the layout or the activity.
    target.radioYanzheng = finder.castView((View) finder.findRequiredView(source, R.id.radio_yanzheng, "field 'radioYanzheng'"), R.id.radio_yanzheng, "field 'radioYanzheng'");
    target.radioNoYanzheng = finder.castView((View) finder.findRequiredView(source, R.id.radio_no_yanzheng, "field 'radioNoYanzheng'"), R.id.radio_no_yanzheng, "field 'radioNoYanzheng'");
    target.radioNoNotify = finder.castView((View) finder.findRequiredView(source, R.id.radio_no_notify, "field 'radioNoNotify'"), R.id.radio_no_notify, "field 'radioNoNotify'");
    target.radioNotify = finder.castView((View) finder.findRequiredView(source, R.id.radio_notify, "field 'radioNotify'"), R.id.radio_notify, "field 'radioNotify'");
  }

  /**
   * Undoes bind by clearing each reference so the target no longer holds its views after
   * unbinding; the views themselves are untouched, and a field added to bind but not listed here
   * would keep its view.
   */
  @Override
  public void unbind(T target) {

    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.phoneNumEdit = null;
    target.memRank = null;
    target.memDiscount = null;
    target.memMoney = null;
    target.memRechargeMoney = null;
    target.memRechargeType = null;
    target.memRechargeNum = null;
    target.chbJiudian = null;
    target.chbJibie = null;
    target.yewuyuan_layout = null;
    target.yewuyuan_text = null;
    target.remarkBeizhuTabrow = null;
    target.beizhuText = null;
    target.memTxtSure = null;
    target.consumReduceButton = null;
    target.consumPersonNum = null;
    target.consumAddButton = null;
    target.buttomInfoText = null;
    target.memExpiryDate = null;
    target.cardInfoTv = null;
    target.memberIdTv = null;
    target.radioYanzheng = null;
    target.radioNoYanzheng = null;
    target.radioNoNotify = null;
    target.radioNotify = null;
  }
}
