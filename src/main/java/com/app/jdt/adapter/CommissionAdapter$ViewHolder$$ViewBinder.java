/*
 * Wires the three widgets of the single-line commission row holder (the color block, the name and
 * the container) to their views by id, and nulls them on unbind. The color block is stored as a
 * plain View with no cast; the others go through castView.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommissionAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CommissionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_color, "field 'vColor'");
    target.vColor = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    target.vColor = null;
    target.tvName = null;
    target.llContent = null;
  }
}
