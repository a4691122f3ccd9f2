/*
 * ButterKnife view binder for OtaListFragment: bind finds the pull-to-refresh recycler view by id
 * and assigns it to otaRV, and unbind clears that field.
 */
package com.app.jdt.fragment.ota;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class OtaListFragment$$ViewBinder<T extends OtaListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fraOtaList_PRRV, "field 'otaRV'");
    target.otaRV = (PullToRefreshRecyclerView) finder.castView(view, R.id.fraOtaList_PRRV, "field 'otaRV'");
  }

  @Override
  public void unbind(T target) {
    target.otaRV = null;
  }
}
