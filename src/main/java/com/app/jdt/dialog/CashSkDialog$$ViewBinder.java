/*
 * Connects CashSkDialog's eleven view fields to views found by id in source. It also gives the
 * close image, the left button and the center button debounced click listeners that forward to
 * target.onClick. Each lookup is required, so bind throws if the layout lacks an id or holds a
 * view of an incompatible type. unbind only clears the fields; the listeners stay on the views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

public class CashSkDialog$$ViewBinder<T extends CashSkDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in view so that the same instance gets both the field assignment and
    // the click listener.
    view = finder.findRequiredView(source, R.id.dau_txt_close, "field 'dauTxtClose' and method 'onClick'");
    target.dauTxtClose = finder.castView(view, R.id.dau_txt_close, "field 'dauTxtClose'");
    // DebouncingOnClickListener ignores a click that arrives before it re-enables on the next
    // main-thread frame, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDialogTitle = finder.castView(finder.findRequiredView(source, R.id.txt_dialog_title, "field 'txtDialogTitle'"), R.id.txt_dialog_title, "field 'txtDialogTitle'");
    // viewYhsTop and viewQrLine are plain View fields, so no castView is needed and only the
    // lookup can fail.
    target.viewYhsTop = finder.findRequiredView(source, R.id.view_yhs_top, "field 'viewYhsTop'");
    target.lvYhSk = finder.castView(finder.findRequiredView(source, R.id.lv_yh_sk, "field 'lvYhSk'"), R.id.lv_yh_sk, "field 'lvYhSk'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rightButton is bound without a listener, so tapping it does nothing unless a caller sets a
    // listener on the public field.
    target.rightButton = finder.castView(finder.findRequiredView(source, R.id.right_button, "field 'rightButton'"), R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.center_button, "field 'centerButton' and method 'onClick'");
    target.centerButton = finder.castView(view, R.id.center_button, "field 'centerButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buttomLayout = finder.castView(finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'"), R.id.buttom_layout, "field 'buttomLayout'");
    target.listviewCaiwu = finder.castView(finder.findRequiredView(source, R.id.listview_caiwu, "field 'listviewCaiwu'"), R.id.listview_caiwu, "field 'listviewCaiwu'");
    target.viewQrLine = finder.findRequiredView(source, R.id.view_qr_line, "field 'viewQrLine'");
    target.txtYqr = finder.castView(finder.findRequiredView(source, R.id.txt_yqr, "field 'txtYqr'"), R.id.txt_yqr, "field 'txtYqr'");
  }

  /**
   * This clears references only and leaves the views and their listeners untouched; after it,
   * every field read throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.dauTxtClose = null;
    target.txtDialogTitle = null;
    target.viewYhsTop = null;
    target.lvYhSk = null;
    target.leftButton = null;
    target.rightButton = null;
    target.centerButton = null;
    target.buttomLayout = null;
    target.listviewCaiwu = null;
    target.viewQrLine = null;
    target.txtYqr = null;
  }
}
