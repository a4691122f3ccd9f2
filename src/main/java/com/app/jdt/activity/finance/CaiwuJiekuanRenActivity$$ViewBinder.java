/*
 * Connects the layout of CaiwuJiekuanRenActivity to that activity. bind stores six views in its
 * fields and gives three views a debounced listener that calls the activity's onClick. unbind
 * nulls the six fields again.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CaiwuJiekuanRenActivity$$ViewBinder<T extends CaiwuJiekuanRenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    // imgRight and btnScreen are bound only as fields; bind gives them no listener.
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'");
    target.btnScreen = finder.castView(view, R.id.btn_screen, "field 'btnScreen'");
    view = finder.findRequiredView(source, R.id.lv_cw, "field 'lvCw'");
    target.lvCw = finder.castView(view, R.id.lv_cw, "field 'lvCw'");
    // Clicks on the confirm view go to the same onClick, which reads whatever user is selected at
    // that moment.
    view = finder.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
    target.txtSure = finder.castView(view, R.id.txt_sure, "field 'txtSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_caiwu gets a listener but no field, so the activity can reach it only through the
    // View passed to onClick.
    view = finder.findRequiredView(source, R.id.layout_caiwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * layout_caiwu is left out here because it was never stored in a field; like the others, its
   * listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.lvCw = null;
    target.txtSure = null;
  }
}
