/*
 * Fills MulCostTypeActivity's six view fields from the views with matching ids in source, and
 * sends clicks on the back button and the top-right text to the activity's onClick.
 * findRequiredView throws when an id is missing, so the layout must contain every one of these
 * views. unbind clears the same fields so the activity stops holding the views.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MulCostTypeActivity$$ViewBinder<T extends MulCostTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one View found here is used both for the field and for the click listener; the message
    // text names both uses and goes into the error for a missing view.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // castView casts the found view to the field's declared type; a view of another type fails
    // with an error naming the field.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.txt_top_right, "field 'txtTopRight' and method 'onClick'");
    target.txtTopRight = finder.castView(view, R.id.txt_top_right, "field 'txtTopRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lvCostType = finder.castView(finder.findRequiredView(source, R.id.lv_costType, "field 'lvCostType'"), R.id.lv_costType, "field 'lvCostType'");
  }

  /**
   * Nulls the same six fields that bind set, leaving the click listeners on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.txtTopRight = null;
    target.lvCostType = null;
  }
}
