/*
 * Attaches the profile screen's title and detail text views to the activity's fields by resource
 * id, and wires the back button and the change-password row to its onClick handler. Those two
 * clickable views are looked up only to receive listeners and are stored in no field, so unbind
 * clears just the ten text view fields. Every lookup is required, so the layout must contain each
 * id before bind runs.
 */
package com.app.jdt.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each castView checks the found view against the field's declared type. The quoted text names
    // the field in the error raised when the id is missing or the type does not match.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.fmpTxtName = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_name, "field 'fmpTxtName'"), R.id.fmp_txt_name, "field 'fmpTxtName'");
    target.fmpTxtSex = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_sex, "field 'fmpTxtSex'"), R.id.fmp_txt_sex, "field 'fmpTxtSex'");
    target.fmpTxtTelNum = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_tel_num, "field 'fmpTxtTelNum'"), R.id.fmp_txt_tel_num, "field 'fmpTxtTelNum'");
    target.fmpTxtIdcard = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_idcard, "field 'fmpTxtIdcard'"), R.id.fmp_txt_idcard, "field 'fmpTxtIdcard'");
    target.fmpTxtWorkNumber = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_work_number, "field 'fmpTxtWorkNumber'"), R.id.fmp_txt_work_number, "field 'fmpTxtWorkNumber'");
    target.fmpTxtDepartment = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_department, "field 'fmpTxtDepartment'"), R.id.fmp_txt_department, "field 'fmpTxtDepartment'");
    target.fmpTxtJobs = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_jobs, "field 'fmpTxtJobs'"), R.id.fmp_txt_jobs, "field 'fmpTxtJobs'");
    target.fmpTxtTimeIn = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_time_in, "field 'fmpTxtTimeIn'"), R.id.fmp_txt_time_in, "field 'fmpTxtTimeIn'");
    target.fmpTxtPostCoefficient = finder.castView(finder.findRequiredView(source, R.id.fmp_txt_post_coefficient, "field 'fmpTxtPostCoefficient'"), R.id.fmp_txt_post_coefficient, "field 'fmpTxtPostCoefficient'");
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    // Both listeners call the same onClick, which tells the two views apart by id. The debouncing
    // base drops a click that comes while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fmp_ll_change_pass, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTvTitle = null;
    target.fmpTxtName = null;
    target.fmpTxtSex = null;
    target.fmpTxtTelNum = null;
    target.fmpTxtIdcard = null;
    target.fmpTxtWorkNumber = null;
    target.fmpTxtDepartment = null;
    target.fmpTxtJobs = null;
    target.fmpTxtTimeIn = null;
    target.fmpTxtPostCoefficient = null;
  }
}
