/*
 * Binds the twenty-five views of one room cell into HouseStatusAdapter.ChildHolder as
 * ButterKnife's ViewBinder for that holder. bind finds each id under source, casts the view to the
 * field's type, including the custom TodayHouseLayout and BGABadgeView, and assigns it. unbind
 * sets the same twenty-five fields back to null. The quoted text names the field in the error
 * raised when an id is missing or the view has another type.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.app.jdt.R;
import com.app.jdt.customview.TodayHouseLayout;

public class HouseStatusAdapter$ChildHolder$$ViewBinder<T extends HouseStatusAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is one of the four include_child containers of a room row, because HouseStatusAdapter
   * builds each ChildHolder from one container. The lookups are therefore scoped to that cell, so
   * the same ids can repeat in all four cells without clashing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required, so a cell layout lacking any one of these ids makes ChildHolder
    // construction throw, and with it the creation of the whole room row in getView.
    view = finder.findRequiredView(source, R.id.clean_status, "field 'cleanStatus'");
    target.cleanStatus = finder.castView(view, R.id.clean_status, "field 'cleanStatus'");
    view = finder.findRequiredView(source, R.id.check_status, "field 'checkStatus'");
    target.checkStatus = finder.castView(view, R.id.check_status, "field 'checkStatus'");
    view = finder.findRequiredView(source, R.id.fj_price_tv, "field 'fjPriceTv'");
    target.fjPriceTv = finder.castView(view, R.id.fj_price_tv, "field 'fjPriceTv'");
    view = finder.findRequiredView(source, R.id.fj_status, "field 'fjStatus'");
    target.fjStatus = finder.castView(view, R.id.fj_status, "field 'fjStatus'");
    view = finder.findRequiredView(source, R.id.fj_rzr_status, "field 'fjRzrStatus'");
    target.fjRzrStatus = finder.castView(view, R.id.fj_rzr_status, "field 'fjRzrStatus'");
    view = finder.findRequiredView(source, R.id.fj_bluetooth, "field 'fjBluetooth'");
    target.fjBluetooth = finder.castView(view, R.id.fj_bluetooth, "field 'fjBluetooth'");
    view = finder.findRequiredView(source, R.id.fjh_text, "field 'fjhText'");
    target.fjhText = finder.castView(view, R.id.fjh_text, "field 'fjhText'");
    view = finder.findRequiredView(source, R.id.fx_text, "field 'fxText'");
    target.fxText = finder.castView(view, R.id.fx_text, "field 'fxText'");
    view = finder.findRequiredView(source, R.id.chid_layout, "field 'chidLayout'");
    target.chidLayout = finder.castView(view, R.id.chid_layout, "field 'chidLayout'");
    view = finder.findRequiredView(source, R.id.item_button_layout, "field 'itemButtonLayout'");
    target.itemButtonLayout = finder.castView(view, R.id.item_button_layout, "field 'itemButtonLayout'");
    // The id and the field name differ here; the quoted text follows the field name, which is what
    // an error message would report.
    view = finder.findRequiredView(source, R.id.main_house_child_frame_layout, "field 'childFrameLayout'");
    target.childFrameLayout = finder.castView(view, R.id.main_house_child_frame_layout, "field 'childFrameLayout'");
    view = finder.findRequiredView(source, R.id.image_select, "field 'imageSelect'");
    target.imageSelect = finder.castView(view, R.id.image_select, "field 'imageSelect'");
    view = finder.findRequiredView(source, R.id.image_select_view, "field 'imageSelectView'");
    target.imageSelectView = finder.castView(view, R.id.image_select_view, "field 'imageSelectView'");
    view = finder.findRequiredView(source, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    target.imageGlSelectView = finder.castView(view, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    // The fields from lockLayout through fxLockText sit alongside the plain price, room number and
    // type fields, so one cell holds both sets of views at once.
    view = finder.findRequiredView(source, R.id.lock_layout, "field 'lockLayout'");
    target.lockLayout = finder.castView(view, R.id.lock_layout, "field 'lockLayout'");
    view = finder.findRequiredView(source, R.id.lock_image, "field 'lockImage'");
    target.lockImage = finder.castView(view, R.id.lock_image, "field 'lockImage'");
    view = finder.findRequiredView(source, R.id.zi_bao_mian_img, "field 'ziBaoMianImg'");
    target.ziBaoMianImg = finder.castView(view, R.id.zi_bao_mian_img, "field 'ziBaoMianImg'");
    view = finder.findRequiredView(source, R.id.fj_lock_bluetooth, "field 'fjLockBluetooth'");
    target.fjLockBluetooth = finder.castView(view, R.id.fj_lock_bluetooth, "field 'fjLockBluetooth'");
    view = finder.findRequiredView(source, R.id.fj_lock_price_tv, "field 'fjLockPriceTv'");
    target.fjLockPriceTv = finder.castView(view, R.id.fj_lock_price_tv, "field 'fjLockPriceTv'");
    view = finder.findRequiredView(source, R.id.fjh_lock_text, "field 'fjhLockText'");
    target.fjhLockText = finder.castView(view, R.id.fjh_lock_text, "field 'fjhLockText'");
    view = finder.findRequiredView(source, R.id.fx_lock_text, "field 'fxLockText'");
    target.fxLockText = finder.castView(view, R.id.fx_lock_text, "field 'fxLockText'");
    // lybImage is cast to BGABadgeView, so the view with id lyb_image must be that class or a
    // subclass; itemButtonLayout and groupChildLayout likewise must be TodayHouseLayout.
    view = finder.findRequiredView(source, R.id.lyb_image, "field 'lybImage'");
    target.lybImage = finder.castView(view, R.id.lyb_image, "field 'lybImage'");
    view = finder.findRequiredView(source, R.id.group_child_layout, "field 'groupChildLayout'");
    target.groupChildLayout = finder.castView(view, R.id.group_child_layout, "field 'groupChildLayout'");
    view = finder.findRequiredView(source, R.id.lou_dong_text, "field 'loudongText'");
    target.loudongText = finder.castView(view, R.id.lou_dong_text, "field 'loudongText'");
    view = finder.findRequiredView(source, R.id.house_size_text, "field 'houseSizeText'");
    target.houseSizeText = finder.castView(view, R.id.house_size_text, "field 'houseSizeText'");
  }

  /**
   * Only the holder's references are cleared, in the same order bind assigned them; the views
   * themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.cleanStatus = null;
    target.checkStatus = null;
    target.fjPriceTv = null;
    target.fjStatus = null;
    target.fjRzrStatus = null;
    target.fjBluetooth = null;
    target.fjhText = null;
    target.fxText = null;
    target.chidLayout = null;
    target.itemButtonLayout = null;
    target.childFrameLayout = null;
    target.imageSelect = null;
    target.imageSelectView = null;
    target.imageGlSelectView = null;
    target.lockLayout = null;
    target.lockImage = null;
    target.ziBaoMianImg = null;
    target.fjLockBluetooth = null;
    target.fjLockPriceTv = null;
    target.fjhLockText = null;
    target.fxLockText = null;
    target.lybImage = null;
    target.groupChildLayout = null;
    target.loudongText = null;
    target.houseSizeText = null;
  }
}
