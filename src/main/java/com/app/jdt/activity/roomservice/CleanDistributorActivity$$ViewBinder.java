/*
 * Connects CleanDistributorActivity to its layout on top of the base class binding. bind first
 * runs the superclass binder, then fills five fields (three radio buttons, the radio group and the
 * fragment container) and sends clicks on title_btn_right to the activity's onClick; unbind
 * mirrors this.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

@SuppressWarnings("all")
public class CleanDistributorActivity$$ViewBinder<T extends com.app.jdt.activity.roomservice.CleanDistributorActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binding runs first, so the base activity's views are set before this class
    // adds its own.
    super.bind(finder, target, source);

    View view;
    target.mRadioWfp = finder.castView(finder.findRequiredView(source, R.id.radio_wfp, "field 'mRadioWfp'"), R.id.radio_wfp, "field 'mRadioWfp'");
    target.mRadioYfp = finder.castView(finder.findRequiredView(source, R.id.radio_yfp, "field 'mRadioYfp'"), R.id.radio_yfp, "field 'mRadioYfp'");
    target.mRadioRoom = finder.castView(finder.findRequiredView(source, R.id.radio_room, "field 'mRadioRoom'"), R.id.radio_room, "field 'mRadioRoom'");
    target.mArcFmRight = finder.castView(finder.findRequiredView(source, R.id.arc_fm, "field 'mArcFmRight'"), R.id.arc_fm, "field 'mArcFmRight'");
    target.mRadioYqj = finder.castView(finder.findRequiredView(source, R.id.radio_yqj, "field 'mRadioYqj'"), R.id.radio_yqj, "field 'mRadioYqj'");
    // title_btn_right gets only a debounced click handler and no field here, so unbind does not
    // clear it.
    view = finder.findRequiredView(source, R.id.title_btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRadioWfp = null;
    target.mRadioYfp = null;
    target.mRadioRoom = null;
    target.mArcFmRight = null;
    target.mRadioYqj = null;
  }
}
