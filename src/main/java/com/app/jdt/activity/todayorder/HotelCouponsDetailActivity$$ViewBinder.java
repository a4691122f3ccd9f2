/*
 * Binds four fields of HotelCouponsDetailActivity from source and nulls them in unbind. Each is a
 * required lookup that throws, with the quoted description, if the id is missing. No click
 * listeners are set here; the activity attaches its own to titleBtnLeft.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class HotelCouponsDetailActivity$$ViewBinder<T extends HotelCouponsDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleBtnLeft = finder.castView(finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.layoutTopTitle = finder.castView(finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'"), R.id.layout_topTitle, "field 'layoutTopTitle'");
    target.listviewCoupons = finder.castView(finder.findRequiredView(source, R.id.listview_coupons, "field 'listviewCoupons'"), R.id.listview_coupons, "field 'listviewCoupons'");
  }

  /**
   * This runs only after bind, and it clears exactly the four fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.layoutTopTitle = null;
    target.listviewCoupons = null;
  }
}
