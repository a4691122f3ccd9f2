/*
 * Binds the views of VipPayActivity's layout to its fields, wires its click handling and later
 * drops those references. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on the target. The left title button, the person image and the
 * right title button also get a listener that forwards to target.onClick. unbind nulls the same
 * twelve fields, so the target holds no views after it.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class VipPayActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.VipPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, and castView fails when the view is
   * not of the field's type; the description strings name the field, and the method too where a
   * listener is attached, so that failure points at the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in a local because it is needed twice: once for the cast into the
    // field and once to attach the click listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener lets a quick double tap reach onClick only once; every clickable
    // view funnels into the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvRmb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb'"), R.id.tv_rmb, "field 'tvRmb'");
    target.rlMoney = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'"), R.id.rl_money, "field 'rlMoney'");
    target.listviewVipPay = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listview_vip_pay, "field 'listviewVipPay'"), R.id.listview_vip_pay, "field 'listviewVipPay'");
    view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson' and method 'onClick'");
    target.imgPerson = (ImageView) finder.castView(view, R.id.img_person, "field 'imgPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitleSearch = (DeleteEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'"), R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
    target.btnTitleRight = (Button) finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.includ_search, "field 'includSearch'"), R.id.includ_search, "field 'includSearch'");
    target.layoutTopTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'"), R.id.layout_topTitle, "field 'layoutTopTitle'");
  }

  /**
   * Only the twelve bound fields are cleared; listeners already attached to the views are left on
   * them, and calling bind again reassigns everything.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvRmb = null;
    target.rlMoney = null;
    target.listviewVipPay = null;
    target.imgPerson = null;
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.includSearch = null;
    target.layoutTopTitle = null;
  }
}
