/*
 * Connects OneKeyXuzhuActivity to its inflated layout through ButterKnife. bind looks up each view
 * by resource id with the Finder and casts it into the matching field of the target. It also
 * attaches debounced click listeners that all forward to target.onClick. Three views get listeners
 * (the all-selected image, the title's left button and the right text), and the activity tells
 * them apart by id. unbind only clears the seven field references.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OneKeyXuzhuActivity$$ViewBinder<T extends OneKeyXuzhuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
    target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
    view = finder.findRequiredView(source, R.id.tv_orders_count, "field 'tvOrdersCount'");
    target.tvOrdersCount = finder.castView(view, R.id.tv_orders_count, "field 'tvOrdersCount'");
    // This view is both stored in ivAllSelected and given a click listener, and the same View
    // reference serves both steps.
    view = finder.findRequiredView(source, R.id.iv_all_selected, "field 'ivAllSelected' and method 'onClick'");
    target.ivAllSelected = finder.castView(view, R.id.iv_all_selected, "field 'ivAllSelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_orders, "field 'lvOrders'");
    target.lvOrders = finder.castView(view, R.id.lv_orders, "field 'lvOrders'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // title_btn_left and tv_right have no field; they are looked up only to receive listeners.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvOrderBalance = null;
    target.tvOrdersCount = null;
    target.ivAllSelected = null;
    target.lvOrders = null;
    target.tvLeft = null;
    target.llBottom = null;
  }
}
