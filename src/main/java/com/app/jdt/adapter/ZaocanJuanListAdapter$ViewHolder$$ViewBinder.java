/*
 * Binds each view field of a breakfast-voucher row holder to its view in the row layout, and
 * clears those fields again. bind looks up thirteen ids through the finder and casts each view to
 * the type of its field. unbind sets the same thirteen fields to null. Both methods touch only the
 * holder passed in, so they can run on any number of holders.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Works for any subclass of ZaocanJuanListAdapter.ViewHolder, because it only writes fields
 * declared there.
 */
public class ZaocanJuanListAdapter$ViewHolder$$ViewBinder<T extends ZaocanJuanListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field before the next
    // lookup replaces the local.
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // field description goes into that error message. A layout missing any of these ids therefore
    // fails when the holder is created, not later during binding.
    view = finder.findRequiredView(source, R.id.buy_time, "field 'buyTime'");
    // castView converts the found view to the declared type of buyTime. A view of another type in
    // the layout fails here with the same field description.
    target.buyTime = finder.castView(view, R.id.buy_time, "field 'buyTime'");
    view = finder.findRequiredView(source, R.id.zaocan_remark, "field 'zaocanRemark'");
    target.zaocanRemark = finder.castView(view, R.id.zaocan_remark, "field 'zaocanRemark'");
    view = finder.findRequiredView(source, R.id.house_info, "field 'houseInfo'");
    target.houseInfo = finder.castView(view, R.id.house_info, "field 'houseInfo'");
    view = finder.findRequiredView(source, R.id.yongcan_address, "field 'yongcanAddress'");
    target.yongcanAddress = finder.castView(view, R.id.yongcan_address, "field 'yongcanAddress'");
    view = finder.findRequiredView(source, R.id.yongcan_time, "field 'yongcanTime'");
    target.yongcanTime = finder.castView(view, R.id.yongcan_time, "field 'yongcanTime'");
    view = finder.findRequiredView(source, R.id.has_use_text, "field 'hasUseText'");
    target.hasUseText = finder.castView(view, R.id.has_use_text, "field 'hasUseText'");
    view = finder.findRequiredView(source, R.id.toUse_button, "field 'toUseButton'");
    target.toUseButton = finder.castView(view, R.id.toUse_button, "field 'toUseButton'");
    view = finder.findRequiredView(source, R.id.breakFirst_image, "field 'breakFirstImage'");
    target.breakFirstImage = finder.castView(view, R.id.breakFirst_image, "field 'breakFirstImage'");
    view = finder.findRequiredView(source, R.id.caozuoren_tv, "field 'caozuorenTv'");
    target.caozuorenTv = finder.castView(view, R.id.caozuoren_tv, "field 'caozuorenTv'");
    view = finder.findRequiredView(source, R.id.name_phone, "field 'namePhone'");
    target.namePhone = finder.castView(view, R.id.name_phone, "field 'namePhone'");
    view = finder.findRequiredView(source, R.id.juan_layout, "field 'juanLayout'");
    target.juanLayout = finder.castView(view, R.id.juan_layout, "field 'juanLayout'");
    view = finder.findRequiredView(source, R.id.zaocan_buy_text, "field 'zaocanBuyText'");
    target.zaocanBuyText = finder.castView(view, R.id.zaocan_buy_text, "field 'zaocanBuyText'");
    view = finder.findRequiredView(source, R.id.list_num, "field 'listNum'");
    target.listNum = finder.castView(view, R.id.list_num, "field 'listNum'");
  }

  /**
   * Undoes bind for every field it set, so the holder no longer references the row's views.
   */
  @Override
  public void unbind(T target) {
    target.buyTime = null;
    target.zaocanRemark = null;
    target.houseInfo = null;
    target.yongcanAddress = null;
    target.yongcanTime = null;
    target.hasUseText = null;
    target.toUseButton = null;
    target.breakFirstImage = null;
    target.caozuorenTv = null;
    target.namePhone = null;
    target.juanLayout = null;
    target.zaocanBuyText = null;
    target.listNum = null;
  }
}
