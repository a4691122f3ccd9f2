/*
 * Binds TodayFollowUpActivity's views. After the CustomBaseActivity binder fills the inherited
 * fields, bind looks up three radio buttons, the radio group that holds them and the frame that
 * hosts the fragments, casts each and stores it. unbind clears the base fields first and then
 * these five. Every id is required, so a layout lacking one fails at bind time.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TodayFollowUpActivity$$ViewBinder<T extends TodayFollowUpActivity> extends CustomBaseActivity$$ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.mRadioGj = finder.castView(finder.findRequiredView(source, R.id.radio_gj, "field 'mRadioGj'"), R.id.radio_gj, "field 'mRadioGj'");
    target.mRadioCc = finder.castView(finder.findRequiredView(source, R.id.radio_cc, "field 'mRadioCc'"), R.id.radio_cc, "field 'mRadioCc'");
    target.mRadioCl = finder.castView(finder.findRequiredView(source, R.id.radio_cl, "field 'mRadioCl'"), R.id.radio_cl, "field 'mRadioCl'");
    target.mRadioRoom = finder.castView(finder.findRequiredView(source, R.id.radio_room, "field 'mRadioRoom'"), R.id.radio_room, "field 'mRadioRoom'");
    target.mArcFm = finder.castView(finder.findRequiredView(source, R.id.arc_fm, "field 'mArcFm'"), R.id.arc_fm, "field 'mArcFm'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.mRadioGj = null;
    target.mRadioCc = null;
    target.mRadioCl = null;
    target.mRadioRoom = null;
    target.mArcFm = null;
  }
}
