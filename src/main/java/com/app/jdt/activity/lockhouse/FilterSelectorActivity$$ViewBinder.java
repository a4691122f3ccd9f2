/*
 * Connects FilterSelectorActivity's view fields to the views in its layout and sends three of
 * those views' clicks to its onClick method; unbind releases the fields again.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class FilterSelectorActivity$$ViewBinder<T extends com.app.jdt.activity.lockhouse.FilterSelectorActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up by id in source and cast to its field's type; findRequiredView is given
   * a description for the error raised when the id is absent. title_btn_left, img_close and
   * txt_change also get a DebouncingOnClickListener that passes the clicked view to
   * target.onClick, which tells the three apart by id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.list_left, "field 'listLeft'");
    target.listLeft = finder.castView(view, R.id.list_left, "field 'listLeft'");
    view = finder.findRequiredView(source, R.id.list_right, "field 'listRight'");
    target.listRight = finder.castView(view, R.id.list_right, "field 'listRight'");
    view = finder.findRequiredView(source, R.id.layout_list, "field 'layoutList'");
    target.layoutList = finder.castView(view, R.id.layout_list, "field 'layoutList'");
    view = finder.findRequiredView(source, R.id.txt_type_content, "field 'txtTypeContent'");
    target.txtTypeContent = finder.castView(view, R.id.txt_type_content, "field 'txtTypeContent'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_con, "field 'layoutCon'");
    target.layoutCon = finder.castView(view, R.id.layout_con, "field 'layoutCon'");
    view = finder.findRequiredView(source, R.id.layout_typeContent, "field 'layoutTypeContent'");
    target.layoutTypeContent = finder.castView(view, R.id.layout_typeContent, "field 'layoutTypeContent'");
    // view03 is stored as the View that was found, so it needs no castView call.
    view = finder.findRequiredView(source, R.id.view03, "field 'view03'");
    target.view03 = view;
    view = finder.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClick'");
    target.txtChange = finder.castView(view, R.id.txt_change, "field 'txtChange'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the eleven fields assigned in bind, so after unbinding the target holds no
   * references to the views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.listLeft = null;
    target.listRight = null;
    target.layoutList = null;
    target.txtTypeContent = null;
    target.imgClose = null;
    target.layoutCon = null;
    target.layoutTypeContent = null;
    target.view03 = null;
    target.txtChange = null;
  }
}
