/*
 * Looks up the four views of a row, stores them on a ScreenAdapter.ViewHolder and clears them in
 * unbind. Each lookup is required, so a missing id fails at bind time with the field name in the
 * message. The holder's constructor sets an image on ivChecked right after this binding, which
 * depends on that field being filled here.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ScreenAdapter$ViewHolder$$ViewBinder<T extends ScreenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_notes, "field 'tvNotes'");
    target.tvNotes = finder.castView(view, R.id.tv_notes, "field 'tvNotes'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder's fields are null, and the row can no longer be updated through it.
    target.imgLeft = null;
    target.tvContent = null;
    target.tvNotes = null;
    target.ivChecked = null;
  }
}
