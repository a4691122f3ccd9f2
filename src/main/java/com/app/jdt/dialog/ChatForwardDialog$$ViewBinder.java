/*
 * Fills ChatForwardDialog's six view fields from source and gives closeButton and leftButton
 * debounced listeners that forward to onViewClicked. Every lookup is required, so a missing id or
 * incompatible view type throws during bind. unbind clears only the fields.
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

public class ChatForwardDialog$$ViewBinder<T extends ChatForwardDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rightButton gets no listener here; callers use the public field to add their own action.
    target.rightButton = finder.castView(finder.findRequiredView(source, R.id.right_button, "field 'rightButton'"), R.id.right_button, "field 'rightButton'");
    target.buttomLayout = finder.castView(finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'"), R.id.buttom_layout, "field 'buttomLayout'");
    target.textRemark = finder.castView(finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'"), R.id.text_remark, "field 'textRemark'");
    target.textContent = finder.castView(finder.findRequiredView(source, R.id.text_content, "field 'textContent'"), R.id.text_content, "field 'textContent'");
  }

  /**
   * The listeners stay attached to the views after the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.leftButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.textRemark = null;
    target.textContent = null;
  }
}
