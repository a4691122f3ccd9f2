/*
 * Connects the lock-room list screen's fields to the views in its inflated layout and sends clicks
 * on three of them to the activity's single onClick handler. bind finds each view by id and fails
 * if one is missing. It then casts the view to the field's type and stores it. The back, unlock
 * and confirm-order buttons also get a click listener. unbind sets the same eight fields back to
 * null, so the activity no longer holds the views.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class LockRoomAlreadyListActivity$$ViewBinder<T extends LockRoomAlreadyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls target.onClick only once. All three wrapped buttons share that one handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.txtNoGoods = finder.castView(finder.findRequiredView(source, R.id.txt_noGoods, "field 'txtNoGoods'"), R.id.txt_noGoods, "field 'txtNoGoods'");
    view = finder.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onClick'");
    target.btnUnlock = finder.castView(view, R.id.btn_unlock, "field 'btnUnlock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLockRoomCount = finder.castView(finder.findRequiredView(source, R.id.tv_lock_room_count, "field 'tvLockRoomCount'"), R.id.tv_lock_room_count, "field 'tvLockRoomCount'");
    view = finder.findRequiredView(source, R.id.btn_lock_confirm_order, "field 'btnLockConfirmOrder' and method 'onClick'");
    target.btnLockConfirmOrder = finder.castView(view, R.id.btn_lock_confirm_order, "field 'btnLockConfirmOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutLockBottom = finder.castView(finder.findRequiredView(source, R.id.layout_lock_bottom, "field 'layoutLockBottom'"), R.id.layout_lock_bottom, "field 'layoutLockBottom'");
    target.pullRefreshList = finder.castView(finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'"), R.id.pull_refresh_list, "field 'pullRefreshList'");
  }

  /**
   * This must list the same fields that bind sets; a field left out here would keep its view
   * reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.txtNoGoods = null;
    target.btnUnlock = null;
    target.tvLockRoomCount = null;
    target.btnLockConfirmOrder = null;
    target.layoutLockBottom = null;
    target.pullRefreshList = null;
  }
}
