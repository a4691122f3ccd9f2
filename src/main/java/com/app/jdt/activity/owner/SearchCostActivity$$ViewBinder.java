/*
 * Binds SearchCostActivity's views by id: the search field, title button, cost list, empty-state
 * views, room count label, add button and bottom bar. Each is cast into the matching target field,
 * and unbind clears all eight fields.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

@SuppressWarnings("all")
public class SearchCostActivity$$ViewBinder<T extends SearchCostActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");

    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");

    // The debounced listener is attached to btn_title_right, the view last found, and routes to
    // onClick, where that id finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        target.onClick(v);
      }
    });
    // lvCost gets its adapter later, after each house search that returns results.
    view = finder.findRequiredView(source, R.id.lv_cost, "field 'lvCost'");
    target.lvCost = finder.castView(view, R.id.lv_cost, "field 'lvCost'");

    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");

    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");

    view = finder.findRequiredView(source, R.id.tv_lock_room_count, "field 'tvLockRoomCount'");
    target.tvLockRoomCount = finder.castView(view, R.id.tv_lock_room_count, "field 'tvLockRoomCount'");

    // btnAdd is bound without a listener here; initSearchInput attaches one after binding.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");

    view = finder.findRequiredView(source, R.id.layout_lock_bottom, "field 'layoutLockBottom'");
    target.layoutLockBottom = finder.castView(view, R.id.layout_lock_bottom, "field 'layoutLockBottom'");

  }

  @Override
  public void unbind(T target) {
    // The listeners on btnTitleRight and, from initSearchInput, on btnAdd stay on the views; only
    // the fields are cleared.
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.lvCost = null;
    target.tvNoData = null;
    target.rlOrderNodataW = null;
    target.tvLockRoomCount = null;
    target.btnAdd = null;
    target.layoutLockBottom = null;
  }
}
