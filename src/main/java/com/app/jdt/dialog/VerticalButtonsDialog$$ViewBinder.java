/*
 * Binds the ten views of the vertical-buttons dialog by id onto the target's public fields, and
 * unbind clears them. No click listeners are set here; the dialog wires its close icon itself, and
 * callers configure the three buttons through the fields. Every lookup is required, so each id
 * must be present in the dialog's inflated layout.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class VerticalButtonsDialog$$ViewBinder<T extends VerticalButtonsDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and casts each view in turn; a view of the wrong type fails in castView, naming the
   * field in its message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'");
    target.warningIconImage = finder.castView(view, R.id.warning_icon_image, "field 'warningIconImage'");
    view = finder.findRequiredView(source, R.id.warning_title_text, "field 'warningTitleText'");
    target.warningTitleText = finder.castView(view, R.id.warning_title_text, "field 'warningTitleText'");
    view = finder.findRequiredView(source, R.id.warning_title, "field 'warningTitle'");
    target.warningTitle = finder.castView(view, R.id.warning_title, "field 'warningTitle'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.top_button, "field 'topButton'");
    target.topButton = finder.castView(view, R.id.top_button, "field 'topButton'");
    view = finder.findRequiredView(source, R.id.center_button, "field 'centerButton'");
    target.centerButton = finder.castView(view, R.id.center_button, "field 'centerButton'");
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'bottomButton'");
    target.bottomButton = finder.castView(view, R.id.bottom_button, "field 'bottomButton'");
    // The id and field are spelled buttom_layout and buttomLayout, and both must match those names
    // in the layout and the dialog.
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
  }

  /**
   * Clears the ten references so the dialog no longer points at its views once unbound.
   */
  @Override
  public void unbind(T target) {
    target.closeButton = null;
    target.warningIconImage = null;
    target.warningTitleText = null;
    target.warningTitle = null;
    target.textRemark = null;
    target.textContent = null;
    target.topButton = null;
    target.centerButton = null;
    target.bottomButton = null;
    target.buttomLayout = null;
  }
}
