/*
 * Generated ButterKnife binder that stores the required lv_machain ListView in the fragment's
 * lvMachain field, and nulls it again on unbind.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class MachineZxingFragment$$ViewBinder<T extends MachineZxingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_machain, "field 'lvMachain'");
    target.lvMachain = finder.castView(view, R.id.lv_machain, "field 'lvMachain'");
  }

  @Override
  public void unbind(T target) {
    target.lvMachain = null;
  }
}
