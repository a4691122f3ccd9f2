/*
 * Looks up each view of a MachineListActivity by id and casts it into the matching field. Clicks
 * on the back button and the right-hand image are sent to the activity's onClick. unbind later
 * clears every field it set.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MachineListActivity$$ViewBinder<T extends MachineListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same View local is reused, so for ids that also carry a click handler one lookup fills
    // the field and receives the listener.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // ButterKnife's DebouncingOnClickListener hands a click to doClick and ignores another click
    // arriving before that one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.lvMachain = finder.castView(finder.findRequiredView(source, R.id.lv_machain, "field 'lvMachain'"), R.id.lv_machain, "field 'lvMachain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding on to the views of its layout after
    // unbinding.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.lvMachain = null;
  }
}
