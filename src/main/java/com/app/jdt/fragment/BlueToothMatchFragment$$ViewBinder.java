/*
 * Finds the view with id bluetooth_house_recycler_view in the source, casts it to
 * PullToRefreshExpandRecyclerView and stores it in the fragment's field; unbind clears that field
 * again.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class BlueToothMatchFragment$$ViewBinder<T extends BlueToothMatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description appears in ButterKnife's error when the required view is
    // absent.
    view = finder.findRequiredView(source, R.id.bluetooth_house_recycler_view, "field 'bluetoothHouseRecyclerView'");
    target.bluetoothHouseRecyclerView = (PullToRefreshExpandRecyclerView) finder.castView(view, R.id.bluetooth_house_recycler_view, "field 'bluetoothHouseRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.bluetoothHouseRecyclerView = null;
  }
}
