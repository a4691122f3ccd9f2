/*
 * Fills the view fields of HotelInfoManageActivity from its layout and sends taps on five
 * title-bar controls to its shared onViewClicked handler. bind runs when the activity calls
 * ButterKnife.bind(this) in onCreate, and unbind clears the same seven fields.
 */
package com.app.jdt.activity.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class HotelInfoManageActivity$$ViewBinder<T extends HotelInfoManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error when the id is absent from the layout. The quoted text
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. A second
    // tap in the same frame, on this control or any other bound one, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titleTvTitle gets no listener because its id is not in the activity's @OnClick list.
    // flParent below is the same.
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flParent = finder.castView((View) finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'"), R.id.fl_parent, "field 'flParent'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind remain attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.imgLeft = null;
    target.titleTvTitle = null;
    target.titleTvOption = null;
    target.titleTvRight = null;
    target.imgRight = null;
    target.flParent = null;
  }
}
