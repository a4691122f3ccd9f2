/*
 * Connects the cash transfer screen's views to the activity's fields by looking each one up by
 * resource id in the given source and casting it to the field's type. bind must run before the
 * activity touches those fields, and unbind clears them again. Only the back button gets a click
 * listener here, and it forwards to the activity's onClick.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.LeftDrawableRadioButton;

public class CashTransferActivity$$ViewBinder<T extends CashTransferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so if an id is absent from the source the finder fails with the given
   * description instead of leaving a null field. The layout must therefore contain all nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops clicks that arrive before the previous one has finished, so a
    // rapid double tap on back cannot call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
    target.btnScreen = finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    target.rbTabUndisposed = finder.castView(view, R.id.rb_tab_undisposed, "field 'rbTabUndisposed'");
    view = finder.findRequiredView(source, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    target.rbTabForNuclear = finder.castView(view, R.id.rb_tab_for_nuclear, "field 'rbTabForNuclear'");
    view = finder.findRequiredView(source, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    target.rbTabHaveNuclear = finder.castView(view, R.id.rb_tab_have_nuclear, "field 'rbTabHaveNuclear'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.fl_parent, "field 'flParent'");
    target.flParent = finder.castView(view, R.id.fl_parent, "field 'flParent'");
  }

  /**
   * Nulling every bound field lets the views be released while the activity object lives on; any
   * later use of these fields fails with a null pointer.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.rbTabUndisposed = null;
    target.rbTabForNuclear = null;
    target.rbTabHaveNuclear = null;
    target.rgTab = null;
    target.flParent = null;
  }
}
