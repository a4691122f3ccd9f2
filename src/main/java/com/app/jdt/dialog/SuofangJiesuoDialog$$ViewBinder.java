/*
 * Connects the views of the unlock dialog's layout to its fields. bind looks up each required id
 * in the source, casts it to the field's declared type and stores it on the target. unbind clears
 * the same nine fields so the dialog stops holding the views. ButterKnife.bind on the dialog is
 * what calls bind, and each lookup fails with the quoted field name in its message when the id is
 * missing from the layout.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SuofangJiesuoDialog$$ViewBinder<T extends SuofangJiesuoDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'");
    target.warningIconImage = finder.castView(view, R.id.warning_icon_image, "field 'warningIconImage'");
    view = finder.findRequiredView(source, R.id.title_suofang_dialog, "field 'titleSuofangDialog'");
    target.titleSuofangDialog = finder.castView(view, R.id.title_suofang_dialog, "field 'titleSuofangDialog'");
    view = finder.findRequiredView(source, R.id.jiesuo_one_day, "field 'jiesuoOneDay'");
    target.jiesuoOneDay = finder.castView(view, R.id.jiesuo_one_day, "field 'jiesuoOneDay'");
    view = finder.findRequiredView(source, R.id.jiesuo_all_day, "field 'jiesuoAllDay'");
    target.jiesuoAllDay = finder.castView(view, R.id.jiesuo_all_day, "field 'jiesuoAllDay'");
    // This view is stored without a cast because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.line_view_jiesuo, "field 'lineViewJiesuo'");
    target.lineViewJiesuo = view;
    view = finder.findRequiredView(source, R.id.zhuanzang_radiobutton, "field 'zhuanzangRadiobutton'");
    target.zhuanzangRadiobutton = finder.castView(view, R.id.zhuanzang_radiobutton, "field 'zhuanzangRadiobutton'");
  }

  @Override public void unbind(T target) {
    target.leftButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.warningIconImage = null;
    target.titleSuofangDialog = null;
    target.jiesuoOneDay = null;
    target.jiesuoAllDay = null;
    target.lineViewJiesuo = null;
    target.zhuanzangRadiobutton = null;
  }
}
