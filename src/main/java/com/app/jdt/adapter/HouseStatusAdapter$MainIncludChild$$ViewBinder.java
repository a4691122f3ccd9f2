/*
 * Implements ButterKnife's ViewBinder for HouseStatusAdapter.MainIncludChild. It fills the four
 * include_child containers of a room row, each required and cast to RelativeLayout, and clears
 * them on unbind. Only the containers are bound here. The childHolder fields are left untouched
 * and are set by HouseStatusAdapter.getView, which builds a ChildHolder inside each container
 * afterwards.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HouseStatusAdapter$MainIncludChild$$ViewBinder<T extends HouseStatusAdapter.MainIncludChild> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.include_child1, "field 'includeChild1'");
    target.includeChild1 = finder.castView(view, R.id.include_child1, "field 'includeChild1'");
    view = finder.findRequiredView(source, R.id.include_child2, "field 'includeChild2'");
    target.includeChild2 = finder.castView(view, R.id.include_child2, "field 'includeChild2'");
    view = finder.findRequiredView(source, R.id.include_child3, "field 'includeChild3'");
    target.includeChild3 = finder.castView(view, R.id.include_child3, "field 'includeChild3'");
    view = finder.findRequiredView(source, R.id.include_child4, "field 'includeChild4'");
    target.includeChild4 = finder.castView(view, R.id.include_child4, "field 'includeChild4'");
  }

  @Override public void unbind(T target) {
    target.includeChild1 = null;
    target.includeChild2 = null;
    target.includeChild3 = null;
    target.includeChild4 = null;
  }
}
