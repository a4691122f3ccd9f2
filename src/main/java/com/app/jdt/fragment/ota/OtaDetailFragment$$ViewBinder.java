/*
 * Binds the detail list RecyclerView into OtaDetailFragment's detailRV field by resource id, and
 * clears that field in unbind.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OtaDetailFragment$$ViewBinder<T extends com.app.jdt.fragment.ota.OtaDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fraOtaDetail_RV, "field 'detailRV'");
    // Fails with the quoted field name if the layout has no view with this id.
    target.detailRV = finder.castView(view, R.id.fraOtaDetail_RV, "field 'detailRV'");
  }

  @Override
  public void unbind(T target) {
    target.detailRV = null;
  }
}
