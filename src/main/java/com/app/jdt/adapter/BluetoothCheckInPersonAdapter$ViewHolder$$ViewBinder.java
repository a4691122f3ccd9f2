/*
 * Fills the four view fields of a BluetoothCheckInPersonAdapter.ViewHolder from a row view, and
 * nulls them on unbind. Each id must exist in the row layout and have a view type that matches its
 * field, or the lookup or cast fails with the quoted field name.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BluetoothCheckInPersonAdapter$ViewHolder$$ViewBinder<T extends BluetoothCheckInPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.ipp_iv_select, "field 'ippIvSelect'");
    target.ippIvSelect = (ImageView) finder.castView(view, R.id.ipp_iv_select, "field 'ippIvSelect'");
    view = (View) finder.findRequiredView(source, R.id.ipp_txt_name, "field 'ippTxtName'");
    target.ippTxtName = (TextView) finder.castView(view, R.id.ipp_txt_name, "field 'ippTxtName'");
    view = (View) finder.findRequiredView(source, R.id.ipp_txt_time, "field 'ippTxtTime'");
    target.ippTxtTime = (TextView) finder.castView(view, R.id.ipp_txt_time, "field 'ippTxtTime'");
    view = (View) finder.findRequiredView(source, R.id.ipp_rl_person, "field 'ippRlPerson'");
    target.ippRlPerson = (RelativeLayout) finder.castView(view, R.id.ipp_rl_person, "field 'ippRlPerson'");
  }

  /**
   * This nulls the same four fields that bind sets.
   */
  @Override
  public void unbind(T target) {
    target.ippIvSelect = null;
    target.ippTxtName = null;
    target.ippTxtTime = null;
    target.ippRlPerson = null;
  }
}
