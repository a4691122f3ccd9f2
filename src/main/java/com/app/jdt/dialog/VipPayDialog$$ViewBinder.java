/*
 * Binds the nine views of the member-payment dialog by id onto the target's fields, and unbind
 * clears them. Click and text-change handling is set up by VipPayDialog itself rather than here,
 * so this binder only fills references. Every lookup is required, so each id must be present in
 * the dialog's layout.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VipPayDialog$$ViewBinder<T extends VipPayDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up, then cast to the field's declared type; a mismatch fails at bind time
   * and names the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menber, "field 'tvMenber'");
    target.tvMenber = finder.castView(view, R.id.tv_menber, "field 'tvMenber'");
    view = finder.findRequiredView(source, R.id.tv_yuejifen, "field 'tvYuejifen'");
    target.tvYuejifen = finder.castView(view, R.id.tv_yuejifen, "field 'tvYuejifen'");
    view = finder.findRequiredView(source, R.id.ed_yue, "field 'edYue'");
    target.edYue = finder.castView(view, R.id.ed_yue, "field 'edYue'");
    view = finder.findRequiredView(source, R.id.ed_jifen, "field 'edJifen'");
    target.edJifen = finder.castView(view, R.id.ed_jifen, "field 'edJifen'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.tv_yuebuzu, "field 'tvYuebuzu'");
    target.tvYuebuzu = finder.castView(view, R.id.tv_yuebuzu, "field 'tvYuebuzu'");
  }

  /**
   * Only the nine references are cleared; listeners the dialog attached remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMenber = null;
    target.tvYuejifen = null;
    target.edYue = null;
    target.edJifen = null;
    target.leftButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.closeButton = null;
    target.tvYuebuzu = null;
  }
}
