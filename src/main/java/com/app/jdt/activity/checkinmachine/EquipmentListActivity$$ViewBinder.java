/*
 * Puts the equipment-list screen's five views into the target's fields by resource id and sends
 * back-button taps to target.onClick. unbind clears the same fields.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class EquipmentListActivity$$ViewBinder<T extends EquipmentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the layout lacks the id, so a layout
    // missing any of the five ids breaks bind.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debounced listener ignores rapid repeat taps. initView later replaces it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.lvListEquipment = finder.castView((View) finder.findRequiredView(source, R.id.lv_list_equipment, "field 'lvListEquipment'"), R.id.lv_list_equipment, "field 'lvListEquipment'");
  }

  /**
   * Nulling every bound field releases the views, so the activity no longer keeps them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.lvListEquipment = null;
  }
}
