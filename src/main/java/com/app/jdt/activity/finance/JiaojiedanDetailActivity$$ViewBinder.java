/*
 * Connects the detail activity's fields to the views of its layout and routes four of those views'
 * clicks to the activity's onClick. bind looks up each view by id in the given source, casts it to
 * the field's type and stores it on the target. For the four clickable ids, the same looked-up
 * view also gets a debouncing listener. unbind clears every field that bind set, so the activity
 * must call bind before it touches any of these views.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class JiaojiedanDetailActivity$$ViewBinder<T extends JiaojiedanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message built from the description string when the id is
    // absent, so every binding here requires the layout to contain that id.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener drops rapid repeat taps and forwards the rest to doClick, which
    // passes the view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtOrderPerson = finder.castView(finder.findRequiredView(source, R.id.txt_order_person, "field 'txtOrderPerson'"), R.id.txt_order_person, "field 'txtOrderPerson'");
    target.layoutOrderNo = finder.castView(finder.findRequiredView(source, R.id.layout_order_no, "field 'layoutOrderNo'"), R.id.layout_order_no, "field 'layoutOrderNo'");
    target.txtOrderNo = finder.castView(finder.findRequiredView(source, R.id.txt_order_no, "field 'txtOrderNo'"), R.id.txt_order_no, "field 'txtOrderNo'");
    target.txtJkMoney = finder.castView(finder.findRequiredView(source, R.id.txt_jk_money, "field 'txtJkMoney'"), R.id.txt_jk_money, "field 'txtJkMoney'");
    target.layoutJkDate = finder.castView(finder.findRequiredView(source, R.id.layout_jk_date, "field 'layoutJkDate'"), R.id.layout_jk_date, "field 'layoutJkDate'");
    view = finder.findRequiredView(source, R.id.layout_jk_person, "field 'layoutJkPerson' and method 'onClick'");
    target.layoutJkPerson = finder.castView(view, R.id.layout_jk_person, "field 'layoutJkPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onClick'");
    target.layoutBeizhu = finder.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is only bound here; clicks inside its rows are not wired by this binder.
    target.lvPaytype = finder.castView(finder.findRequiredView(source, R.id.lv_paytype, "field 'lvPaytype'"), R.id.lv_paytype, "field 'lvPaytype'");
    target.txtJkr = finder.castView(finder.findRequiredView(source, R.id.txt_jkr, "field 'txtJkr'"), R.id.txt_jkr, "field 'txtJkr'");
    target.imgArrow = finder.castView(finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to the inflated views; the click
    // listeners set in bind stay attached to the views themselves.
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.txtOrderPerson = null;
    target.layoutOrderNo = null;
    target.txtOrderNo = null;
    target.txtJkMoney = null;
    target.layoutJkDate = null;
    target.layoutJkPerson = null;
    target.layoutBeizhu = null;
    target.lvPaytype = null;
    target.txtJkr = null;
    target.imgArrow = null;
  }
}
