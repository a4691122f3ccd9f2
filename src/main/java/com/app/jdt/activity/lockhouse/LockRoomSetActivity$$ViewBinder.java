/*
 * Fills the fields of a screen object with views found by resource id in a source, and routes taps
 * on some of those views to the screen's single click handler. bind looks up each required view,
 * casts it to the type of the matching field on the target and stores it there. Seven of the 25
 * views also get a debouncing click listener that forwards the tapped view to target.onClick.
 * unbind sets the same 25 fields back to null, so bind must run first and the fields must not be
 * read after unbind.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Implements ButterKnife's ViewBinder contract for LockRoomSetActivity and its subclasses, so
 * ButterKnife can call bind and unbind on any such target.
 */
public class LockRoomSetActivity$$ViewBinder<T extends LockRoomSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for each view that needs both a field and a click listener, so the listener is
    // set on the exact instance stored in the field.
    View view;
    // findRequiredView fails with an exception if the id is not in the source; the description
    // string goes into that error message to name the field and method that needed it.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    // castView fails with an exception naming the field if the view is not of the field's declared
    // type, instead of failing later at first use.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // ButterKnife's debouncing listener drops further clicks until the current one's handling has
    // returned to the main loop, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view on this screen calls the same onClick with the tapped view, so
        // onClick has to tell the seven views apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one expression because nothing else needs the
    // found instance.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgPerson = finder.castView(finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'"), R.id.img_person, "field 'imgPerson'");
    target.txtSelectRoom = finder.castView(finder.findRequiredView(source, R.id.txt_select_room, "field 'txtSelectRoom'"), R.id.txt_select_room, "field 'txtSelectRoom'");
    target.radioShoudong = finder.castView(finder.findRequiredView(source, R.id.radio_shoudong, "field 'radioShoudong'"), R.id.radio_shoudong, "field 'radioShoudong'");
    target.radioAuto = finder.castView(finder.findRequiredView(source, R.id.radio_auto, "field 'radioAuto'"), R.id.radio_auto, "field 'radioAuto'");
    target.radiogroupCleanRoom = finder.castView(finder.findRequiredView(source, R.id.radiogroup_clean_room, "field 'radiogroupCleanRoom'"), R.id.radiogroup_clean_room, "field 'radiogroupCleanRoom'");
    target.txtSdShuoming = finder.castView(finder.findRequiredView(source, R.id.txt_sd_shuoming, "field 'txtSdShuoming'"), R.id.txt_sd_shuoming, "field 'txtSdShuoming'");
    target.txtSdRemark = finder.castView(finder.findRequiredView(source, R.id.txt_sd_remark, "field 'txtSdRemark'"), R.id.txt_sd_remark, "field 'txtSdRemark'");
    // The holder is overwritten here; the earlier listener stays on its own view because it was
    // bound to that view, not to the variable.
    view = finder.findRequiredView(source, R.id.rel_sd_remark, "field 'relSdRemark' and method 'onClick'");
    target.relSdRemark = finder.castView(view, R.id.rel_sd_remark, "field 'relSdRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutShoudong = finder.castView(finder.findRequiredView(source, R.id.layout_shoudong, "field 'layoutShoudong'"), R.id.layout_shoudong, "field 'layoutShoudong'");
    target.txtJssj = finder.castView(finder.findRequiredView(source, R.id.txt_jssj, "field 'txtJssj'"), R.id.txt_jssj, "field 'txtJssj'");
    target.txtLockDate = finder.castView(finder.findRequiredView(source, R.id.txt_lock_date, "field 'txtLockDate'"), R.id.txt_lock_date, "field 'txtLockDate'");
    view = finder.findRequiredView(source, R.id.rel_lock_date, "field 'relLockDate' and method 'onClick'");
    target.relLockDate = finder.castView(view, R.id.rel_lock_date, "field 'relLockDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dtsHour = finder.castView(finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'"), R.id.dts_hour, "field 'dtsHour'");
    target.dtsMinutes = finder.castView(finder.findRequiredView(source, R.id.dts_minutes, "field 'dtsMinutes'"), R.id.dts_minutes, "field 'dtsMinutes'");
    target.txtLockDays = finder.castView(finder.findRequiredView(source, R.id.txt_lock_days, "field 'txtLockDays'"), R.id.txt_lock_days, "field 'txtLockDays'");
    view = finder.findRequiredView(source, R.id.rel_lock_days, "field 'relLockDays' and method 'onClick'");
    target.relLockDays = finder.castView(view, R.id.rel_lock_days, "field 'relLockDays'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtRemark = finder.castView(finder.findRequiredView(source, R.id.txt_remark, "field 'txtRemark'"), R.id.txt_remark, "field 'txtRemark'");
    view = finder.findRequiredView(source, R.id.rel_remark, "field 'relRemark' and method 'onClick'");
    target.relRemark = finder.castView(view, R.id.rel_remark, "field 'relRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetLog = finder.castView(finder.findRequiredView(source, R.id.tv_set_log, "field 'tvSetLog'"), R.id.tv_set_log, "field 'tvSetLog'");
    view = finder.findRequiredView(source, R.id.rel_set_log, "field 'relSetLog' and method 'onClick'");
    target.relSetLog = finder.castView(view, R.id.rel_set_log, "field 'relSetLog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAuto = finder.castView(finder.findRequiredView(source, R.id.layout_auto, "field 'layoutAuto'"), R.id.layout_auto, "field 'layoutAuto'");
    // btnSure is handled the same way as the row views and reaches the same onClick.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unlockTypeTv = finder.castView(finder.findRequiredView(source, R.id.unlock_type_tv, "field 'unlockTypeTv'"), R.id.unlock_type_tv, "field 'unlockTypeTv'");
  }

  /**
   * Clears exactly the 25 fields that bind filled, in the same order, so the target stops holding
   * references to the unbound views.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgPerson = null;
    target.txtSelectRoom = null;
    target.radioShoudong = null;
    target.radioAuto = null;
    target.radiogroupCleanRoom = null;
    target.txtSdShuoming = null;
    target.txtSdRemark = null;
    target.relSdRemark = null;
    target.layoutShoudong = null;
    target.txtJssj = null;
    target.txtLockDate = null;
    target.relLockDate = null;
    target.dtsHour = null;
    target.dtsMinutes = null;
    target.txtLockDays = null;
    target.relLockDays = null;
    target.txtRemark = null;
    target.relRemark = null;
    target.tvSetLog = null;
    target.relSetLog = null;
    target.layoutAuto = null;
    target.btnSure = null;
    target.unlockTypeTv = null;
  }
}
