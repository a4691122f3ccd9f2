/*
 * Connects DelayNotifyActivity to its inflated layout. bind looks up ten required views and stores
 * each in the matching activity field. It also puts click listeners on four views, and each one
 * forwards to the activity's onClick, which switches on the view id. unbind clears the same ten
 * fields and leaves the listeners attached, so it is meant to follow bind.
 */
package com.app.jdt.activity.notify.delay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class DelayNotifyActivity$$ViewBinder<T extends com.app.jdt.activity.notify.delay.DelayNotifyActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type fails here, with the description string naming the
    // member that needed it.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");
    // The right title button is both stored and clickable, so one lookup serves the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleRightIV' and method 'onClick'");
    target.titleRightIV = finder.castView(view, R.id.title_btn_right, "field 'titleRightIV'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.over_time_remark, "field 'timeRemarkTV'");
    target.timeRemarkTV = finder.castView(view, R.id.over_time_remark, "field 'timeRemarkTV'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'notifyIV'");
    target.notifyIV = finder.castView(view, R.id.iv_image, "field 'notifyIV'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'houseInfoTV'");
    target.houseInfoTV = finder.castView(view, R.id.tv_house_info, "field 'houseInfoTV'");
    view = finder.findRequiredView(source, R.id.rzr_phone_message, "field 'userInfoTV'");
    target.userInfoTV = finder.castView(view, R.id.rzr_phone_message, "field 'userInfoTV'");
    view = finder.findRequiredView(source, R.id.actDelayNotify_overTime_TV, "field 'delayTimeTV'");
    target.delayTimeTV = finder.castView(view, R.id.actDelayNotify_overTime_TV, "field 'delayTimeTV'");
    // This id is bound to totalTV, which the activity fills with the amount line.
    view = finder.findRequiredView(source, R.id.actDelayNotify_tfsj_TV, "field 'totalTV'");
    target.totalTV = finder.castView(view, R.id.actDelayNotify_tfsj_TV, "field 'totalTV'");
    view = finder.findRequiredView(source, R.id.actDelayNotify_lyuan_TV, "field 'lyuanTV'");
    target.lyuanTV = finder.castView(view, R.id.actDelayNotify_lyuan_TV, "field 'lyuanTV'");
    view = finder.findRequiredView(source, R.id.actDelayNotify_sendTime_TV, "field 'sendTimeTV'");
    target.sendTimeTV = finder.castView(view, R.id.actDelayNotify_sendTime_TV, "field 'sendTimeTV'");
    // The house info area and the order-detail button are listener-only; in onClick both reach the
    // same branch, which opens the order.
    view = finder.findRequiredView(source, R.id.house_info_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.actDelayNotify_orderD_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining listener-only view, the close button, also forwards to onClick.
    view = finder.findRequiredView(source, R.id.actDelayNotify_BT, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only field references are dropped; the views must be bound again before the activity uses
   * these fields.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.titleRightIV = null;
    target.timeRemarkTV = null;
    target.notifyIV = null;
    target.houseInfoTV = null;
    target.userInfoTV = null;
    target.delayTimeTV = null;
    target.totalTV = null;
    target.lyuanTV = null;
    target.sendTimeTV = null;
  }
}
