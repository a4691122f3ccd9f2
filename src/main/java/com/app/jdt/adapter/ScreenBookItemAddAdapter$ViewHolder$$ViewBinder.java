/*
 * Binds the content text, check image, details text and content container of a row to a
 * ScreenBookItemAddAdapter.ViewHolder, and nulls them in unbind. Each lookup is required, so a
 * missing id raises an error naming the field. The swipe layout itself is not bound here; the
 * adapter refers to it only through getSwipeLayoutResourceId.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ScreenBookItemAddAdapter$ViewHolder$$ViewBinder<T extends ScreenBookItemAddAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_checked, "field 'ivChecked'");
    target.ivChecked = finder.castView(view, R.id.iv_checked, "field 'ivChecked'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind filled.
    target.tvContent = null;
    target.ivChecked = null;
    target.tvDetails = null;
    target.llContent = null;
  }
}
