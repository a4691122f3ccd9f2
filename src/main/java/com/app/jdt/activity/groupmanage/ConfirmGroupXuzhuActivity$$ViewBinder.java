/*
 * Binds the group extend-stay confirm screen's views by id. Each required view is looked up, cast
 * and stored on the activity. The select-all image, the right button and the title back button
 * send debounced clicks to the activity's onClick. unbind nulls the eight stored fields.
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

public class ConfirmGroupXuzhuActivity$$ViewBinder<T extends ConfirmGroupXuzhuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
    target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
    view = finder.findRequiredView(source, R.id.tv_orders_count, "field 'tvOrdersCount'");
    target.tvOrdersCount = finder.castView(view, R.id.tv_orders_count, "field 'tvOrdersCount'");
    // The description names both the field and the click method because this view is stored and
    // also wired to onClick.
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
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button only gets a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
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
    target.tvRight = null;
  }
}
