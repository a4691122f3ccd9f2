/*
 * Copies the title-bar views of a RoomCardActivity layout, the back button and a two-tab radio
 * group, into the activity's fields. bind looks each view up by id in source and routes
 * back-button clicks to target.onViewClicked through a debouncing listener. unbind nulls the same
 * four fields.
 */
package com.app.jdt.activity.roomcard;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RoomCardActivity$$ViewBinder<T extends RoomCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing back button fails
    // with a message that covers both uses.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The listener is attached while view still refers to the back button, before view is reused.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabLeft = finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rbTitleTabRight = finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
    target.rgTitleTab = finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listener stays on the button.
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
  }
}
