/*
 * Looks up each view of the warning dialog layout by id, stores it in the matching public field of
 * a ZhuanWXDialog, and clears those fields again on unbind. ButterKnife.bind(this) in the dialog's
 * initViews leads here, so the fields hold views only after that call. findRequiredView throws for
 * an id missing from the layout rather than leaving the field null.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZhuanWXDialog$$ViewBinder<T extends ZhuanWXDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls first finds the view by id and then casts it to the field's declared
        // type. The quoted field name is used only in the error message, and a layout view of a
        // different type fails at the cast.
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
        view = finder.findRequiredView(source, R.id.third_button, "field 'thirdButton'");
        target.thirdButton = finder.castView(view, R.id.third_button, "field 'thirdButton'");
        view = finder.findRequiredView(source, R.id.center_button, "field 'centerButton'");
        target.centerButton = finder.castView(view, R.id.center_button, "field 'centerButton'");
    }

    /**
     * Sets every bound field back to null so the dialog keeps no view references after unbinding;
     * bind attached no listeners, so there is nothing else to detach.
     */
    @Override
    public void unbind(T target) {
        target.warningIconImage = null;
        target.warningTitleText = null;
        target.warningTitle = null;
        target.textRemark = null;
        target.leftButton = null;
        target.rightButton = null;
        target.buttomLayout = null;
        target.closeButton = null;
        target.textContent = null;
        target.thirdButton = null;
        target.centerButton = null;
    }
}
