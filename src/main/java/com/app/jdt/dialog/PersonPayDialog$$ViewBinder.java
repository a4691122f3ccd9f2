/*
 * Binds the same sixteen view ids as the pay screen binder, but onto a PersonPayDialog and without
 * any click listeners. Each field is looked up with findRequiredView and type-checked with
 * castView, so a missing id or a wrong view type fails during bind. unbind nulls all sixteen
 * fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.IDCardCountDownTimer;
import com.app.jdt.customview.LeftDrawableRadioButton;

public class PersonPayDialog$$ViewBinder<T extends PersonPayDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // bind attaches no listener to the close image, so unlike the pay screen binder, clicks on
        // it are not routed to onClick here.
        target.txtclose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_txt_close, "field 'txtclose'"), R.id.dpp_txt_close, "field 'txtclose'");
        target.ivEqcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_iv_eqcode, "field 'ivEqcode'"), R.id.dpp_iv_eqcode, "field 'ivEqcode'");
        target.txtHotelName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_hotel_name, "field 'txtHotelName'"), R.id.dpp_hotel_name, "field 'txtHotelName'");
        target.dppTxtMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_txt_money, "field 'dppTxtMoney'"), R.id.dpp_txt_money, "field 'dppTxtMoney'");
        target.txtErrMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_txt_err_message, "field 'txtErrMessage'"), R.id.dpp_txt_err_message, "field 'txtErrMessage'");
        // layoutX is bound only as a field here; the pay screen binder also hooks up its clicks.
        target.layoutX = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_x, "field 'layoutX'"), R.id.layout_x, "field 'layoutX'");
        target.dppTxtTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_txt_title, "field 'dppTxtTitle'"), R.id.dpp_txt_title, "field 'dppTxtTitle'");
        target.dppTxtHintMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dpp_txt_hint_message, "field 'dppTxtHintMessage'"), R.id.dpp_txt_hint_message, "field 'dppTxtHintMessage'");
        target.txtPayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pay_name, "field 'txtPayName'"), R.id.txt_pay_name, "field 'txtPayName'");
        // The dialog's onStart and onStop start and cancel this countdown, so bind must run before
        // the dialog starts or those calls hit a null field.
        target.idCardCountDown = (IDCardCountDownTimer) finder.castView((View) finder.findRequiredView(source, R.id.id_card_count_down, "field 'idCardCountDown'"), R.id.id_card_count_down, "field 'idCardCountDown'");
        target.rbTabShoukuan = (LeftDrawableRadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab_shoukuan, "field 'rbTabShoukuan'"), R.id.rb_tab_shoukuan, "field 'rbTabShoukuan'");
        target.rbTabClear = (LeftDrawableRadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tab_clear, "field 'rbTabClear'"), R.id.rb_tab_clear, "field 'rbTabClear'");
        // No checked-change listener is attached in bind, so the dialog's onCheckedChanged runs
        // only if one is registered on rgTab.
        target.rgTab = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'"), R.id.rg_tab, "field 'rgTab'");
        target.layoutChildSk = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_child_sk, "field 'layoutChildSk'"), R.id.layout_child_sk, "field 'layoutChildSk'");
        target.txtRefreshTimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_refreshTimer, "field 'txtRefreshTimer'"), R.id.txt_refreshTimer, "field 'txtRefreshTimer'");
        // Every lookup above must succeed before bind returns.
        target.layoutDjs = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_djs, "field 'layoutDjs'"), R.id.layout_djs, "field 'layoutDjs'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the dialog object outlive its view tree without holding on to
        // it.
        target.txtclose = null;
        target.ivEqcode = null;
        target.txtHotelName = null;
        target.dppTxtMoney = null;
        target.txtErrMessage = null;
        target.layoutX = null;
        target.dppTxtTitle = null;
        target.dppTxtHintMessage = null;
        target.txtPayName = null;
        target.idCardCountDown = null;
        target.rbTabShoukuan = null;
        target.rbTabClear = null;
        target.rgTab = null;
        target.layoutChildSk = null;
        target.txtRefreshTimer = null;
        target.layoutDjs = null;
    }
}
