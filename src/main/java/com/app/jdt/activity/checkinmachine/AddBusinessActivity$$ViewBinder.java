/*
 * Connects AddBusinessActivity's twelve view fields to its inflated layout. bind looks up each id
 * in the source, throws if one is missing, and casts the view to the field's type. The left and
 * right title texts, the contact-person row and the rank row also get a debouncing click listener.
 * Each of these listeners forwards to the activity's single onClick, which tells the four apart by
 * view id. unbind nulls all twelve fields.
 */
package com.app.jdt.activity.checkinmachine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AddBusinessActivity$$ViewBinder<T extends AddBusinessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field, and also the method when a listener is attached; it
   * is used only in the error raised for a missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
    // quick double tap on a title button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.layout_item_name, "field 'layoutItemName'");
    target.layoutItemName = finder.castView(view, R.id.layout_item_name, "field 'layoutItemName'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.layout_item_address, "field 'layoutItemAddress'");
    target.layoutItemAddress = finder.castView(view, R.id.layout_item_address, "field 'layoutItemAddress'");
    view = finder.findRequiredView(source, R.id.txt_person, "field 'txtPerson'");
    target.txtPerson = finder.castView(view, R.id.txt_person, "field 'txtPerson'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    // The whole person row, not just its text, is clickable; onClick opens the contact list from
    // it.
    view = finder.findRequiredView(source, R.id.layout_item_person, "field 'layoutItemPerson' and method 'onClick'");
    target.layoutItemPerson = finder.castView(view, R.id.layout_item_person, "field 'layoutItemPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_lever, "field 'txtLever'");
    target.txtLever = finder.castView(view, R.id.txt_lever, "field 'txtLever'");
    // The whole rank row is clickable; onClick opens the rank picker from it.
    view = finder.findRequiredView(source, R.id.layout_item_business_lever, "field 'layoutItemBusinessLever' and method 'onClick'");
    target.layoutItemBusinessLever = finder.castView(view, R.id.layout_item_business_lever, "field 'layoutItemBusinessLever'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned; keep the two methods in step when adding a
   * binding.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.edtName = null;
    target.layoutItemName = null;
    target.edtAddress = null;
    target.layoutItemAddress = null;
    target.txtPerson = null;
    target.imgArrow = null;
    target.layoutItemPerson = null;
    target.txtLever = null;
    target.layoutItemBusinessLever = null;
  }
}
