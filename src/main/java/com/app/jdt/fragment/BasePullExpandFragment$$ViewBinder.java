/*
 * Finds the recycler view, the no-data text and the no-data container of BasePullExpandFragment by
 * id and casts each to its field's type, failing with the quoted field name when one is missing.
 * unbind nulls all three so no views are held after the view is destroyed.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class BasePullExpandFragment$$ViewBinder<T extends BasePullExpandFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
  }

  @Override
  public void unbind(T target) {
    target.houseRecyclerView = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
  }
}
