/*
 * ButterKnife binder that fills the fragment's bluetoothHouseRecyclerView field from the required
 * view with id bluetooth_house_recycler_view, naming that field in the error when the view is
 * missing, and sets the field back to null in unbind.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class BlueToothUnMatchFragment$$ViewBinder<T extends com.app.jdt.fragment.BlueToothUnMatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bluetooth_house_recycler_view, "field 'bluetoothHouseRecyclerView'");
    target.bluetoothHouseRecyclerView = finder.castView(view, R.id.bluetooth_house_recycler_view, "field 'bluetoothHouseRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.bluetoothHouseRecyclerView = null;
  }
}
