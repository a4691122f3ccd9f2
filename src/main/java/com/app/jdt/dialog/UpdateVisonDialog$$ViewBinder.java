/*
 * Binds the update dialog's views by id onto the target's fields, and sends taps on the cancel,
 * stop and confirm views to the target's single onClick method; unbind clears those fields again.
 * Each lookup uses ButterKnife's findRequiredView, which throws when the id is absent from the
 * inflated content, so a layout missing any of these eight ids fails at bind time rather than
 * leaving a null field.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.NumberProgressBar;

public class UpdateVisonDialog$$ViewBinder<T extends UpdateVisonDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'");
    target.warningIconImage = finder.castView(view, R.id.warning_icon_image, "field 'warningIconImage'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_update_progress, "field 'tvUpdateProgress'");
    target.tvUpdateProgress = finder.castView(view, R.id.tv_update_progress, "field 'tvUpdateProgress'");
    view = finder.findRequiredView(source, R.id.npb_update_progress, "field 'npbUpdateProgress'");
    target.npbUpdateProgress = finder.castView(view, R.id.npb_update_progress, "field 'npbUpdateProgress'");
    view = finder.findRequiredView(source, R.id.tv_update_message, "field 'tvUpdateMessage'");
    target.tvUpdateMessage = finder.castView(view, R.id.tv_update_message, "field 'tvUpdateMessage'");
    // The description names both the field and the click method, so a failed lookup's message
    // reports that the click handler is affected too.
    view = finder.findRequiredView(source, R.id.du_txt_cancel, "field 'duTxtCancel' and method 'onClick'");
    target.duTxtCancel = finder.castView(view, R.id.du_txt_cancel, "field 'duTxtCancel'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so onClick cannot run twice from a quick double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.du_txt_stop, "field 'duTxtStop' and method 'onClick'");
    target.duTxtStop = finder.castView(view, R.id.du_txt_stop, "field 'duTxtStop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.du_txt_sure, "field 'duTxtSure' and method 'onClick'");
    target.duTxtSure = finder.castView(view, R.id.du_txt_sure, "field 'duTxtSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.warningIconImage = null;
    target.tvRemark = null;
    target.tvUpdateProgress = null;
    target.npbUpdateProgress = null;
    target.tvUpdateMessage = null;
    target.duTxtCancel = null;
    target.duTxtStop = null;
    target.duTxtSure = null;
  }
}
