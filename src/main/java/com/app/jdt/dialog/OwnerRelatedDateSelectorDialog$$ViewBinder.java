/*
 * Binds the seventeen views of the date selector dialog to its fields by resource id, casting each
 * to the field's type except viewPhone and vLine, which are kept as plain views. The close icon
 * and the sure button also get click listeners that forward to the dialog's onClick, which then
 * tells them apart by id. unbind nulls every field again.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerRelatedDateSelectorDialog$$ViewBinder<T extends OwnerRelatedDateSelectorDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description if the id is missing from source, so the
   * layout must define all seventeen.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dts_txt_close, "field 'dtsTxtClose' and method 'onClick'");
    target.dtsTxtClose = finder.castView(view, R.id.dts_txt_close, "field 'dtsTxtClose'");
    // DebouncingOnClickListener drops a click that arrives right after another debounced click, so
    // a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    // Assigned without castView because the field is declared as View.
    target.viewPhone = view;
    view = finder.findRequiredView(source, R.id.txt_lock_date, "field 'txtLockDate'");
    target.txtLockDate = finder.castView(view, R.id.txt_lock_date, "field 'txtLockDate'");
    // llMonthlyRent and llProportion are bound as layouts because the dialog reads their
    // visibility to decide whether Sure reports an amount.
    view = finder.findRequiredView(source, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
    target.llMonthlyRent = finder.castView(view, R.id.ll_monthly_rent, "field 'llMonthlyRent'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.dts_proportion, "field 'dtsProportion'");
    target.dtsProportion = finder.castView(view, R.id.dts_proportion, "field 'dtsProportion'");
    view = finder.findRequiredView(source, R.id.ll_proportion, "field 'llProportion'");
    target.llProportion = finder.castView(view, R.id.ll_proportion, "field 'llProportion'");
    // Only the fields are set for the six date wheels; no change listener is attached to them
    // here.
    view = finder.findRequiredView(source, R.id.dts_start_year, "field 'dtsStartYear'");
    target.dtsStartYear = finder.castView(view, R.id.dts_start_year, "field 'dtsStartYear'");
    view = finder.findRequiredView(source, R.id.dts_start_month, "field 'dtsStartMonth'");
    target.dtsStartMonth = finder.castView(view, R.id.dts_start_month, "field 'dtsStartMonth'");
    view = finder.findRequiredView(source, R.id.dts_start_day, "field 'dtsStartDay'");
    target.dtsStartDay = finder.castView(view, R.id.dts_start_day, "field 'dtsStartDay'");
    view = finder.findRequiredView(source, R.id.dts_end_year, "field 'dtsEndYear'");
    target.dtsEndYear = finder.castView(view, R.id.dts_end_year, "field 'dtsEndYear'");
    view = finder.findRequiredView(source, R.id.dts_end_month, "field 'dtsEndMonth'");
    target.dtsEndMonth = finder.castView(view, R.id.dts_end_month, "field 'dtsEndMonth'");
    view = finder.findRequiredView(source, R.id.dts_end_day, "field 'dtsEndDay'");
    target.dtsEndDay = finder.castView(view, R.id.dts_end_day, "field 'dtsEndDay'");
    // Same forwarding as the close icon; both buttons share one onClick.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_date_str, "field 'tvStartDateStr'");
    target.tvStartDateStr = finder.castView(view, R.id.tv_start_date_str, "field 'tvStartDateStr'");
    view = finder.findRequiredView(source, R.id.tv_end_date_str, "field 'tvEndDateStr'");
    target.tvEndDateStr = finder.castView(view, R.id.tv_end_date_str, "field 'tvEndDateStr'");
  }

  /**
   * The views keep their click listeners, which still hold the target; only the fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.dtsTxtClose = null;
    target.tvTitle = null;
    target.viewPhone = null;
    target.txtLockDate = null;
    target.llMonthlyRent = null;
    target.vLine = null;
    target.dtsProportion = null;
    target.llProportion = null;
    target.dtsStartYear = null;
    target.dtsStartMonth = null;
    target.dtsStartDay = null;
    target.dtsEndYear = null;
    target.dtsEndMonth = null;
    target.dtsEndDay = null;
    target.btnSure = null;
    target.tvStartDateStr = null;
    target.tvEndDateStr = null;
  }
}
