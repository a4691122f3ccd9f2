/*
 * Connects AlreadyPayDetailActivity's annotated view fields to the views in its layout and routes
 * two clicks back to it. bind looks up each required view by id through the ButterKnife finder,
 * casts it to the field's type and stores it on the target. The back button and the reconciliation
 * row also get a debouncing click listener that forwards to the target's onClick. unbind clears
 * the same thirteen fields, so bind must run before any field is read, and nothing should read
 * them after unbind.
 */
package com.app.jdt.activity.bookingroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

public class AlreadyPayDetailActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.AlreadyPayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local because it serves both the field and the click listener; the
    // description names both uses, so a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, then calls doClick; both wired views share one onClick, which tells them apart by
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.txtTotalMoney = finder.castView(finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'"), R.id.txt_total_money, "field 'txtTotalMoney'");
    target.payTypeRV = finder.castView(finder.findRequiredView(source, R.id.actAlreadyPayDetail_payType_RV, "field 'payTypeRV'"), R.id.actAlreadyPayDetail_payType_RV, "field 'payTypeRV'");
    // viewJf is the only field stored without castView, because its declared type is plain View.
    target.viewJf = finder.findRequiredView(source, R.id.view_jf, "field 'viewJf'");
    target.txtTotalJf = finder.castView(finder.findRequiredView(source, R.id.txt_total_jf, "field 'txtTotalJf'"), R.id.txt_total_jf, "field 'txtTotalJf'");
    target.lvJfType = finder.castView(finder.findRequiredView(source, R.id.lv_jf_type, "field 'lvJfType'"), R.id.lv_jf_type, "field 'lvJfType'");
    target.layoutJifeng = finder.castView(finder.findRequiredView(source, R.id.layout_jifeng, "field 'layoutJifeng'"), R.id.layout_jifeng, "field 'layoutJifeng'");
    target.txtDz = finder.castView(finder.findRequiredView(source, R.id.txt_dz, "field 'txtDz'"), R.id.txt_dz, "field 'txtDz'");
    target.imgDz = finder.castView(finder.findRequiredView(source, R.id.img_dz, "field 'imgDz'"), R.id.img_dz, "field 'imgDz'");
    view = finder.findRequiredView(source, R.id.layout_dz, "field 'layoutDz' and method 'onClick'");
    target.layoutDz = finder.castView(view, R.id.layout_dz, "field 'layoutDz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the target drop its view references; the listeners set in
    // bind remain on the views themselves.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.txtTotalMoney = null;
    target.payTypeRV = null;
    target.viewJf = null;
    target.txtTotalJf = null;
    target.lvJfType = null;
    target.layoutJifeng = null;
    target.txtDz = null;
    target.imgDz = null;
    target.layoutDz = null;
  }
}
