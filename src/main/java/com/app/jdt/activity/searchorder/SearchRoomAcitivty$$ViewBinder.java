/*
 * Wires the search screen's views into the activity. bind looks up each required view by resource
 * id, casts it and stores it in the target's field. It also gives the right title button a click
 * listener that forwards to the target's onClick. unbind nulls the same four fields.
 */
package com.app.jdt.activity.searchorder;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class SearchRoomAcitivty$$ViewBinder<T extends SearchRoomAcitivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'");
    target.etTitleSearch = finder.castView(view, R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    // The debouncing listener drops rapid repeat taps, so one press reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_room, "field 'lvRoom'");
    target.lvRoom = finder.castView(view, R.id.lv_room, "field 'lvRoom'");
    view = finder.findRequiredView(source, R.id.txt_no_result, "field 'txtNoResult'");
    target.txtNoResult = finder.castView(view, R.id.txt_no_result, "field 'txtNoResult'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.lvRoom = null;
    target.txtNoResult = null;
  }
}
