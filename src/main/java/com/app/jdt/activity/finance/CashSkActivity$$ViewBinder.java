/*
 * Binds CashSkActivity's title views, radio group, two radio buttons and two list views by looking
 * each id up in source and casting it to the field's type. Only the left and right title views get
 * a debounced listener, which forwards to target.onClick. unbind nulls the same eight fields.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CashSkActivity$$ViewBinder<T extends CashSkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list rows reach onClick through the adapters' setClickListener in the activity, not
    // through this binder.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is attached to the radio group here; the activity registers itself as its check
    // listener in initView.
    view = finder.findRequiredView(source, R.id.radio_weihe, "field 'radioWeihe'");
    target.radioWeihe = finder.castView(view, R.id.radio_weihe, "field 'radioWeihe'");
    view = finder.findRequiredView(source, R.id.radio_yihe, "field 'radioYihe'");
    target.radioYihe = finder.castView(view, R.id.radio_yihe, "field 'radioYihe'");
    view = finder.findRequiredView(source, R.id.radio_room, "field 'radioRoom'");
    target.radioRoom = finder.castView(view, R.id.radio_room, "field 'radioRoom'");
    view = finder.findRequiredView(source, R.id.listview_caiwu, "field 'listviewCaiwu'");
    target.listviewCaiwu = finder.castView(view, R.id.listview_caiwu, "field 'listviewCaiwu'");
    view = finder.findRequiredView(source, R.id.lv_yh_sk, "field 'lvYhSk'");
    target.lvYhSk = finder.castView(view, R.id.lv_yh_sk, "field 'lvYhSk'");
  }

  /**
   * Clears the references only; listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.radioWeihe = null;
    target.radioYihe = null;
    target.radioRoom = null;
    target.listviewCaiwu = null;
    target.lvYhSk = null;
  }
}
