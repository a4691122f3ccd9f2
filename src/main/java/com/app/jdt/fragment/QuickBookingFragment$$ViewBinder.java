/*
 * Wires the views of a QuickBookingFragment layout into the fragment's fields, and clears them
 * again. bind asks the ButterKnife Finder to look up each ID in source, casts the result to the
 * field's type and stores it on the target. unbind sets the same 33 fields back to null. bind must
 * run before any of these fields are read, and after unbind they hold null until bind runs again.
 * The single local variable view is reused for every lookup, so each pair of lines stands on its
 * own.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The bound on T lets this binder serve QuickBookingFragment or any subclass of it. The fields it
 * writes are assigned directly, not through setters, so they must stay visible from this package.
 */
public class QuickBookingFragment$$ViewBinder<T extends com.app.jdt.fragment.QuickBookingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string is used only in the error message when the ID is missing from source
        // or the view has the wrong type. It names the field, so keep it in step with a renamed
        // field.
        view = finder.findRequiredView(source, R.id.tv_qianshou, "field 'tvQianshou'");
        // castView checks the found view against the field's declared type. If a layout change
        // swaps the widget class under tv_qianshou, bind fails here instead of at first use.
        target.tvQianshou = finder.castView(view, R.id.tv_qianshou, "field 'tvQianshou'");
        view = finder.findRequiredView(source, R.id.tv_yingshoukuan, "field 'tvYingshoukuan'");
        target.tvYingshoukuan = finder.castView(view, R.id.tv_yingshoukuan, "field 'tvYingshoukuan'");
        view = finder.findRequiredView(source, R.id.rl_yingshoukuan, "field 'rlYingshoukuan'");
        target.rlYingshoukuan = finder.castView(view, R.id.rl_yingshoukuan, "field 'rlYingshoukuan'");
        view = finder.findRequiredView(source, R.id.radiobutton_pay, "field 'radiobuttonPay'");
        target.radiobuttonPay = finder.castView(view, R.id.radiobutton_pay, "field 'radiobuttonPay'");
        view = finder.findRequiredView(source, R.id.radiobutton_not_pay, "field 'radiobuttonNotPay'");
        target.radiobuttonNotPay = finder.castView(view, R.id.radiobutton_not_pay, "field 'radiobuttonNotPay'");
        view = finder.findRequiredView(source, R.id.radiogroup_pay, "field 'radiogroupPay'");
        target.radiogroupPay = finder.castView(view, R.id.radiogroup_pay, "field 'radiogroupPay'");
        view = finder.findRequiredView(source, R.id.line_pay, "field 'linePay'");
        // The line_ views are stored without castView, so no type check is made on them and any
        // widget under that ID is accepted.
        target.linePay = view;
        view = finder.findRequiredView(source, R.id.tv_shoukuanfangshi, "field 'tvShoukuanfangshi'");
        target.tvShoukuanfangshi = finder.castView(view, R.id.tv_shoukuanfangshi, "field 'tvShoukuanfangshi'");
        view = finder.findRequiredView(source, R.id.rl_shoukuanfangshi, "field 'rlShoukuanfangshi'");
        target.rlShoukuanfangshi = finder.castView(view, R.id.rl_shoukuanfangshi, "field 'rlShoukuanfangshi'");
        view = finder.findRequiredView(source, R.id.tv_zhifudanhao, "field 'tvZhifudanhao'");
        target.tvZhifudanhao = finder.castView(view, R.id.tv_zhifudanhao, "field 'tvZhifudanhao'");
        view = finder.findRequiredView(source, R.id.rl_zhifudanhao, "field 'rlZhifudanhao'");
        target.rlZhifudanhao = finder.castView(view, R.id.rl_zhifudanhao, "field 'rlZhifudanhao'");
        view = finder.findRequiredView(source, R.id.line_zhifudanhao, "field 'lineZhifudanhao'");
        target.lineZhifudanhao = view;
        view = finder.findRequiredView(source, R.id.tv_kehulaiyuan, "field 'tvKehulaiyuan'");
        target.tvKehulaiyuan = finder.castView(view, R.id.tv_kehulaiyuan, "field 'tvKehulaiyuan'");
        view = finder.findRequiredView(source, R.id.rl_kehulaiyuan, "field 'rlKehulaiyuan'");
        target.rlKehulaiyuan = finder.castView(view, R.id.rl_kehulaiyuan, "field 'rlKehulaiyuan'");
        view = finder.findRequiredView(source, R.id.tv_danweimingchen, "field 'tvDanweimingchen'");
        target.tvDanweimingchen = finder.castView(view, R.id.tv_danweimingchen, "field 'tvDanweimingchen'");
        view = finder.findRequiredView(source, R.id.rl_danweimingchen, "field 'rlDanweimingchen'");
        target.rlDanweimingchen = finder.castView(view, R.id.rl_danweimingchen, "field 'rlDanweimingchen'");
        view = finder.findRequiredView(source, R.id.line_danweimingchen, "field 'lineDanweimingchen'");
        target.lineDanweimingchen = view;
        view = finder.findRequiredView(source, R.id.radiobutton_quankuan, "field 'radiobuttonQuankuan'");
        target.radiobuttonQuankuan = finder.castView(view, R.id.radiobutton_quankuan, "field 'radiobuttonQuankuan'");
        view = finder.findRequiredView(source, R.id.radiobutton_qiankuan, "field 'radiobuttonQiankuan'");
        target.radiobuttonQiankuan = finder.castView(view, R.id.radiobutton_qiankuan, "field 'radiobuttonQiankuan'");
        view = finder.findRequiredView(source, R.id.radiogroup_qiankuan, "field 'radiogroupQiankuan'");
        target.radiogroupQiankuan = finder.castView(view, R.id.radiogroup_qiankuan, "field 'radiogroupQiankuan'");
        view = finder.findRequiredView(source, R.id.line_qiankuan, "field 'lineQiankuan'");
        target.lineQiankuan = view;
        view = finder.findRequiredView(source, R.id.tv_pingtaidanhao, "field 'tvPingtaidanhao'");
        target.tvPingtaidanhao = finder.castView(view, R.id.tv_pingtaidanhao, "field 'tvPingtaidanhao'");
        view = finder.findRequiredView(source, R.id.rl_pingtaidanhao, "field 'rlPingtaidanhao'");
        target.rlPingtaidanhao = finder.castView(view, R.id.rl_pingtaidanhao, "field 'rlPingtaidanhao'");
        view = finder.findRequiredView(source, R.id.line_pingtaidanhao, "field 'linePingtaidanhao'");
        target.linePingtaidanhao = view;
        view = finder.findRequiredView(source, R.id.tv_yewuyuan, "field 'tvYewuyuan'");
        target.tvYewuyuan = finder.castView(view, R.id.tv_yewuyuan, "field 'tvYewuyuan'");
        view = finder.findRequiredView(source, R.id.rl_yewuyuan, "field 'rlYewuyuan'");
        target.rlYewuyuan = finder.castView(view, R.id.rl_yewuyuan, "field 'rlYewuyuan'");
        view = finder.findRequiredView(source, R.id.line_yewuyuan, "field 'lineYewuyuan'");
        target.lineYewuyuan = view;
        view = finder.findRequiredView(source, R.id.iv_beizhu, "field 'ivBeizhu'");
        target.ivBeizhu = finder.castView(view, R.id.iv_beizhu, "field 'ivBeizhu'");
        view = finder.findRequiredView(source, R.id.rl_beizhu, "field 'rlBeizhu'");
        target.rlBeizhu = finder.castView(view, R.id.rl_beizhu, "field 'rlBeizhu'");
        view = finder.findRequiredView(source, R.id.line_beizhu, "field 'lineBeizhu'");
        target.lineBeizhu = view;
        // The deposit group follows the same pattern as the pay and qiankuan groups: the two
        // buttons and their group are bound as three separate fields from three separate IDs. Each
        // ID must exist in the layout even though the buttons sit inside the group.
        view = finder.findRequiredView(source, R.id.radiobutton_han_yajin, "field 'radiobuttonHanYajin'");
        target.radiobuttonHanYajin = finder.castView(view, R.id.radiobutton_han_yajin, "field 'radiobuttonHanYajin'");
        view = finder.findRequiredView(source, R.id.radiobutton_buhan_yajin, "field 'radiobuttonBuhanYajin'");
        target.radiobuttonBuhanYajin = finder.castView(view, R.id.radiobutton_buhan_yajin, "field 'radiobuttonBuhanYajin'");
        view = finder.findRequiredView(source, R.id.radiogroup_yajin, "field 'radiogroupYajin'");
        target.radiogroupYajin = finder.castView(view, R.id.radiogroup_yajin, "field 'radiogroupYajin'");
    }

    /**
     * unbind clears each field that bind set, so the fragment no longer holds references into the
     * view tree. It does not touch the views themselves, and calling it twice just assigns null
     * again.
     */
    @Override
    public void unbind(T target) {
        target.tvQianshou = null;
        target.tvYingshoukuan = null;
        target.rlYingshoukuan = null;
        target.radiobuttonPay = null;
        target.radiobuttonNotPay = null;
        target.radiogroupPay = null;
        target.linePay = null;
        target.tvShoukuanfangshi = null;
        target.rlShoukuanfangshi = null;
        target.tvZhifudanhao = null;
        target.rlZhifudanhao = null;
        target.lineZhifudanhao = null;
        target.tvKehulaiyuan = null;
        target.rlKehulaiyuan = null;
        target.tvDanweimingchen = null;
        target.rlDanweimingchen = null;
        target.lineDanweimingchen = null;
        target.radiobuttonQuankuan = null;
        target.radiobuttonQiankuan = null;
        target.radiogroupQiankuan = null;
        target.lineQiankuan = null;
        target.tvPingtaidanhao = null;
        target.rlPingtaidanhao = null;
        target.linePingtaidanhao = null;
        target.tvYewuyuan = null;
        target.rlYewuyuan = null;
        target.lineYewuyuan = null;
        target.ivBeizhu = null;
        target.rlBeizhu = null;
        target.lineBeizhu = null;
        target.radiobuttonHanYajin = null;
        target.radiobuttonBuhanYajin = null;
        // Any field added to bind also needs a null assignment here; otherwise it keeps pointing
        // at the old view after unbind.
        target.radiogroupYajin = null;
    }
}
