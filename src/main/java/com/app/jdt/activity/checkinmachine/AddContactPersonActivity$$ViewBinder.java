/*
 * Wires the add-contact screen's views into the activity's fields and routes clicks on the left
 * and right title views to the activity's onClick. bind looks every view up with findRequiredView,
 * which throws when an id is missing, so it must run after the layout is inflated. unbind nulls
 * the same twelve fields that bind assigned, so the activity no longer holds the views.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddContactPersonActivity$$ViewBinder<T extends com.app.jdt.activity.checkinmachine.AddContactPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in `view` so a listener can be attached after the cast. The
    // description string names both the field and the method, so a missing-view error points at
    // both.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener collapses repeated taps in quick succession, so a fast double tap
    // on the left button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view gets no listener, so it is found and cast in a single expression.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    // Both title buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining label, edit and row views are bound only as fields and have no listeners.
    target.txtName = finder.castView(finder.findRequiredView(source, R.id.txt_Name, "field 'txtName'"), R.id.txt_Name, "field 'txtName'");
    target.edtName = finder.castView(finder.findRequiredView(source, R.id.edt_name, "field 'edtName'"), R.id.edt_name, "field 'edtName'");
    target.layoutItemName = finder.castView(finder.findRequiredView(source, R.id.layout_item_name, "field 'layoutItemName'"), R.id.layout_item_name, "field 'layoutItemName'");
    target.txtPhoneNo = finder.castView(finder.findRequiredView(source, R.id.txt_phone_no, "field 'txtPhoneNo'"), R.id.txt_phone_no, "field 'txtPhoneNo'");
    target.edtPhone = finder.castView(finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'"), R.id.edt_phone, "field 'edtPhone'");
    target.layoutItemPhone = finder.castView(finder.findRequiredView(source, R.id.layout_item_phone, "field 'layoutItemPhone'"), R.id.layout_item_phone, "field 'layoutItemPhone'");
    target.txtPwd = finder.castView(finder.findRequiredView(source, R.id.txt_pwd, "field 'txtPwd'"), R.id.txt_pwd, "field 'txtPwd'");
    target.edtPwd = finder.castView(finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'"), R.id.edt_pwd, "field 'edtPwd'");
    target.layoutItemPwd = finder.castView(finder.findRequiredView(source, R.id.layout_item_pwd, "field 'layoutItemPwd'"), R.id.layout_item_pwd, "field 'layoutItemPwd'");
  }

  /**
   * Nulls each field that bind set, in the same order. The click listeners on the two title views
   * are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.txtName = null;
    target.edtName = null;
    target.layoutItemName = null;
    target.txtPhoneNo = null;
    target.edtPhone = null;
    target.layoutItemPhone = null;
    target.txtPwd = null;
    target.edtPwd = null;
    target.layoutItemPwd = null;
  }
}
