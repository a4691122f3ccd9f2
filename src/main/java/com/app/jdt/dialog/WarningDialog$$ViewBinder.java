/*
 * Connects each @Bind field of WarningDialog to the view with the matching id in the dialog's
 * content, and clears them again. WarningDialog.initViews calls ButterKnife.bind(this), which
 * reaches bind here with the dialog as both target and source, so the content view must already be
 * set by then. Views are looked up and cast one field at a time in a fixed order, so the first
 * failing lookup stops binding and leaves every later field null.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class WarningDialog$$ViewBinder<T extends WarningDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first finds the view by id, which throws when the id is absent, then
     * casts it to the declared field type, which throws when the layout holds a different widget.
     * The quoted field name only feeds the error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'");
        target.warningIconImage = finder.castView(view, R.id.warning_icon_image, "field 'warningIconImage'");
        view = finder.findRequiredView(source, R.id.warning_title_text, "field 'warningTitleText'");
        target.warningTitleText = finder.castView(view, R.id.warning_title_text, "field 'warningTitleText'");
        view = finder.findRequiredView(source, R.id.warning_title, "field 'warningTitle'");
        target.warningTitle = finder.castView(view, R.id.warning_title, "field 'warningTitle'");
        view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
        target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
        view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
        target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
        view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
        target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
        view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
        target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
        view = finder.findRequiredView(source, R.id.center_button, "field 'centerButton'");
        target.centerButton = finder.castView(view, R.id.center_button, "field 'centerButton'");
        view = finder.findRequiredView(source, R.id.left2_button, "field 'left2Button'");
        target.left2Button = finder.castView(view, R.id.left2_button, "field 'left2Button'");
        view = finder.findRequiredView(source, R.id.center2_button, "field 'center2Button'");
        target.center2Button = finder.castView(view, R.id.center2_button, "field 'center2Button'");
        view = finder.findRequiredView(source, R.id.right2_button, "field 'right2Button'");
        target.right2Button = finder.castView(view, R.id.right2_button, "field 'right2Button'");
        view = finder.findRequiredView(source, R.id.buttom2_layout, "field 'buttom2Layout'");
        target.buttom2Layout = finder.castView(view, R.id.buttom2_layout, "field 'buttom2Layout'");
        view = finder.findRequiredView(source, R.id.tv_toast, "field 'tvToast'");
        target.tvToast = finder.castView(view, R.id.tv_toast, "field 'tvToast'");
        // The field name checkBox differs from the id cb_hint, so renaming either side means
        // keeping this pair in step with the @Bind annotation in WarningDialog.
        view = finder.findRequiredView(source, R.id.cb_hint, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.cb_hint, "field 'checkBox'");
        // The last three lookups fill the txtYj and layoutYj fields. Like every field here they
        // are public, so callers can set their text and visibility directly.
        view = finder.findRequiredView(source, R.id.txt_yj_payName, "field 'txtYjPayName'");
        target.txtYjPayName = finder.castView(view, R.id.txt_yj_payName, "field 'txtYjPayName'");
        view = finder.findRequiredView(source, R.id.txt_yj_payMoney, "field 'txtYjPayMoney'");
        target.txtYjPayMoney = finder.castView(view, R.id.txt_yj_payMoney, "field 'txtYjPayMoney'");
        view = finder.findRequiredView(source, R.id.layout_yj, "field 'layoutYj'");
        target.layoutYj = finder.castView(view, R.id.layout_yj, "field 'layoutYj'");
    }

    /**
     * Sets all nineteen bound fields back to null, in the same order as bind, so the dialog no
     * longer holds its views. Any later access to them throws NullPointerException until bind runs
     * again.
     */
    @Override public void unbind(T target) {
        target.warningIconImage = null;
        target.warningTitleText = null;
        target.warningTitle = null;
        target.textRemark = null;
        target.leftButton = null;
        target.rightButton = null;
        target.buttomLayout = null;
        target.closeButton = null;
        target.textContent = null;
        target.centerButton = null;
        target.left2Button = null;
        target.center2Button = null;
        target.right2Button = null;
        target.buttom2Layout = null;
        target.tvToast = null;
        target.checkBox = null;
        target.txtYjPayName = null;
        target.txtYjPayMoney = null;
        target.layoutYj = null;
    }
}
