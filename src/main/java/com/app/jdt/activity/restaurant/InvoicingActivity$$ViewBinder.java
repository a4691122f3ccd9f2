/*
 * Attaches InvoicingActivity's views to its fields and routes some of their clicks to its onClick
 * method, using ButterKnife's generated-binder pattern. bind looks up each view by id through the
 * Finder in the given source, casts it, and stores it on the target. Six views (the left title
 * button, the right image, the all-price row, the remark row and the bottom center and next views)
 * also get a debouncing listener that calls target.onClick. unbind nulls every field that bind
 * set, so bind must run first, on a source that already holds the inflated layout.
 */
package com.app.jdt.activity.restaurant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Generic over subclasses of InvoicingActivity, so the same binder fills the inherited fields of
 * any subclass instance.
 */
public class InvoicingActivity$$ViewBinder<T extends InvoicingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from source, findRequiredView fails at once, and
   * its quoted description names the field (and the method, for clickable views) in the error.
   * castView then fails if the found view is not of the field's declared type, so a layout change
   * surfaces here rather than later as a null or class-cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each clickable view so that the listener is attached to the
    // same instance stored in the field.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then hands the view to doClick. All six listeners forward to the one
    // target.onClick, which has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in a single nested expression, since nothing
    // else needs the looked-up instance.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    // No castView here: the result of findRequiredView is stored directly as a plain View.
    target.vInRoomInfoLine = finder.findRequiredView(source, R.id.v_in_room_info_line, "field 'vInRoomInfoLine'");
    target.tvInRoomInfo = finder.castView(finder.findRequiredView(source, R.id.tv_in_room_info, "field 'tvInRoomInfo'"), R.id.tv_in_room_info, "field 'tvInRoomInfo'");
    target.ivInRoomInfoArrow = finder.castView(finder.findRequiredView(source, R.id.iv_in_room_info_arrow, "field 'ivInRoomInfoArrow'"), R.id.iv_in_room_info_arrow, "field 'ivInRoomInfoArrow'");
    target.llInRoomInfo = finder.castView(finder.findRequiredView(source, R.id.ll_in_room_info, "field 'llInRoomInfo'"), R.id.ll_in_room_info, "field 'llInRoomInfo'");
    target.tvAllPrice = finder.castView(finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'"), R.id.tv_all_price, "field 'tvAllPrice'");
    target.ivAllPriceArrow = finder.castView(finder.findRequiredView(source, R.id.iv_all_price_arrow, "field 'ivAllPriceArrow'"), R.id.iv_all_price_arrow, "field 'ivAllPriceArrow'");
    // The whole all-price row, not its text or arrow, takes the click, so a tap anywhere in the
    // row reaches onClick.
    view = finder.findRequiredView(source, R.id.ll_all_price, "field 'llAllPrice' and method 'onClick'");
    target.llAllPrice = finder.castView(view, R.id.ll_all_price, "field 'llAllPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHaveReceived = finder.castView(finder.findRequiredView(source, R.id.tv_have_received, "field 'tvHaveReceived'"), R.id.tv_have_received, "field 'tvHaveReceived'");
    target.ivHaveReceivedArrow = finder.castView(finder.findRequiredView(source, R.id.iv_have_received_arrow, "field 'ivHaveReceivedArrow'"), R.id.iv_have_received_arrow, "field 'ivHaveReceivedArrow'");
    target.tvAccountsReceived = finder.castView(finder.findRequiredView(source, R.id.tv_accounts_received, "field 'tvAccountsReceived'"), R.id.tv_accounts_received, "field 'tvAccountsReceived'");
    target.ivAccountsReceivedArrow = finder.castView(finder.findRequiredView(source, R.id.iv_accounts_received_arrow, "field 'ivAccountsReceivedArrow'"), R.id.iv_accounts_received_arrow, "field 'ivAccountsReceivedArrow'");
    target.ivRemark = finder.castView(finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'"), R.id.iv_remark, "field 'ivRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivType = finder.castView(finder.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'");
    target.txtTypeName = finder.castView(finder.findRequiredView(source, R.id.txt_typeName, "field 'txtTypeName'"), R.id.txt_typeName, "field 'txtTypeName'");
    target.imgTypeChoose = finder.castView(finder.findRequiredView(source, R.id.img_typeChoose, "field 'imgTypeChoose'"), R.id.img_typeChoose, "field 'imgTypeChoose'");
    target.layoutCashBack = finder.castView(finder.findRequiredView(source, R.id.layout_cashBack, "field 'layoutCashBack'"), R.id.layout_cashBack, "field 'layoutCashBack'");
    // Only the RecyclerView itself is bound; its adapter and layout manager must be set by the
    // activity.
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.layoutPayType = finder.castView(finder.findRequiredView(source, R.id.layout_payType, "field 'layoutPayType'"), R.id.layout_payType, "field 'layoutPayType'");
    target.tvBottomRight = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'"), R.id.tv_bottom_right, "field 'tvBottomRight'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
    target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    // Same pattern as the other clickable views: look up, store, then attach the forwarding
    // listener.
    view = finder.findRequiredView(source, R.id.tv_bottom_next, "field 'tvBottomNext' and method 'onClick'");
    target.tvBottomNext = finder.castView(view, R.id.tv_bottom_next, "field 'tvBottomNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; if any earlier required lookup failed, bind stops partway and the fields after
    // that point are left unset.
    target.txtYfk = finder.castView(finder.findRequiredView(source, R.id.txt_yfk, "field 'txtYfk'"), R.id.txt_yfk, "field 'txtYfk'");
  }

  /**
   * Clears the 28 fields bind assigned, dropping the activity's references to its views. After
   * this, any code that reads these fields, including onClick, sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.vInRoomInfoLine = null;
    target.tvInRoomInfo = null;
    target.ivInRoomInfoArrow = null;
    target.llInRoomInfo = null;
    target.tvAllPrice = null;
    target.ivAllPriceArrow = null;
    target.llAllPrice = null;
    target.tvHaveReceived = null;
    target.ivHaveReceivedArrow = null;
    target.tvAccountsReceived = null;
    target.ivAccountsReceivedArrow = null;
    target.ivRemark = null;
    target.llRemark = null;
    target.ivType = null;
    target.txtTypeName = null;
    target.imgTypeChoose = null;
    target.layoutCashBack = null;
    target.rvList = null;
    target.layoutPayType = null;
    target.tvBottomRight = null;
    target.tvBottomCenter = null;
    target.llBottom = null;
    target.tvBottomNext = null;
    // The listeners set in bind are left on the views; only the target's field references are
    // cleared.
    target.txtYfk = null;
  }
}
