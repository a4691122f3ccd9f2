/*
 * Connects the order-detail screen's views to fields of a RestaurantOrderDetailActivity through
 * ButterKnife. bind finds each of thirty-two views by id in source, casts it to the field's type
 * and stores it on target. On five of them (both title buttons, tvNumber, llRemark and tvEditInfo)
 * it installs a debounced listener that forwards to target.onClick. unbind clears the same fields.
 * bind has to run while all these ids are present in source, and the fields are usable only
 * between bind and unbind.
 */
package com.app.jdt.activity.restaurant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Bounding T by RestaurantOrderDetailActivity lets one binder serve that activity and its
 * subclasses.
 */
public class RestaurantOrderDetailActivity$$ViewBinder<T extends RestaurantOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws with its description if the id is absent from source, and
   * castView throws if the view cannot be cast to the field's type. A layout missing any of these
   * ids therefore fails here rather than leaving a null field for later code to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the lookup for ids that get both a field and a listener, so the field and the listener
    // refer to the same view instance.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class ignores a click arriving while a previous one is still
        // pending, so rapid taps invoke onClick once.
        @Override public void doClick(View p0) {
          // All five listeners share target.onClick, which distinguishes the source by the clicked
          // view's id.
          target.onClick(p0);
        }
      });
    // Display-only views such as the title text are fetched and cast in one expression because no
    // listener needs the local view.
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    // titleBtnRight is both stored and clickable, like titleBtnLeft, so both title buttons land in
    // the same onClick.
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tvDetailTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_time, "field 'tvDetailTime'"), R.id.tv_detail_time, "field 'tvDetailTime'");
    target.tvOperator = finder.castView((View) finder.findRequiredView(source, R.id.tv_operator, "field 'tvOperator'"), R.id.tv_operator, "field 'tvOperator'");
    target.tvTakeOutState = finder.castView((View) finder.findRequiredView(source, R.id.tv_take_out_state, "field 'tvTakeOutState'"), R.id.tv_take_out_state, "field 'tvTakeOutState'");
    target.tvMealTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_meal_time, "field 'tvMealTime'"), R.id.tv_meal_time, "field 'tvMealTime'");
    // tvNumberTxt gets no listener; only tvNumber next to it forwards clicks.
    target.tvNumberTxt = finder.castView((View) finder.findRequiredView(source, R.id.tv_number_txt, "field 'tvNumberTxt'"), R.id.tv_number_txt, "field 'tvNumberTxt'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tvReservations = finder.castView((View) finder.findRequiredView(source, R.id.tv_reservations, "field 'tvReservations'"), R.id.tv_reservations, "field 'tvReservations'");
    target.tvMobile = finder.castView((View) finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
    // If the view at this id is a ViewStub, the field keeps the stub itself, and inflating the
    // stub later removes it from the hierarchy. Because this lookup and the one for vsFoodDelivery
    // are required, bind must run before either stub is inflated.
    target.vsMoreMessage = finder.castView((View) finder.findRequiredView(source, R.id.vs_more_message, "field 'vsMoreMessage'"), R.id.vs_more_message, "field 'vsMoreMessage'");
    target.tvTeaAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_tea_amount, "field 'tvTeaAmount'"), R.id.tv_tea_amount, "field 'tvTeaAmount'");
    target.tvTablewareAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_tableware_amount, "field 'tvTablewareAmount'"), R.id.tv_tableware_amount, "field 'tvTablewareAmount'");
    target.llTeaMoney = finder.castView((View) finder.findRequiredView(source, R.id.ll_tea_money, "field 'llTeaMoney'"), R.id.ll_tea_money, "field 'llTeaMoney'");
    target.tvTotalAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'");
    // Each label and its amount, such as tvTotalReceiveTxt and tvTotalReceive, are separate
    // fields, so either text can be set without touching the other.
    target.tvTotalReceiveTxt = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_receive_txt, "field 'tvTotalReceiveTxt'"), R.id.tv_total_receive_txt, "field 'tvTotalReceiveTxt'");
    target.tvTotalReceive = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_receive, "field 'tvTotalReceive'"), R.id.tv_total_receive, "field 'tvTotalReceive'");
    target.tvAccountReceivableTxt = finder.castView((View) finder.findRequiredView(source, R.id.tv_account_receivable_txt, "field 'tvAccountReceivableTxt'"), R.id.tv_account_receivable_txt, "field 'tvAccountReceivableTxt'");
    target.tvAccountReceivable = finder.castView((View) finder.findRequiredView(source, R.id.tv_account_receivable, "field 'tvAccountReceivable'"), R.id.tv_account_receivable, "field 'tvAccountReceivable'");
    target.tvRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    // The listener sits on the llRemark row rather than on tvRemark, so onClick receives llRemark
    // as the view when the remark row is tapped.
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.vsFoodDelivery = finder.castView((View) finder.findRequiredView(source, R.id.vs_food_delivery, "field 'vsFoodDelivery'"), R.id.vs_food_delivery, "field 'vsFoodDelivery'");
    // tvEditInfo carries the listener, while its container llEditInfo, bound just after, carries
    // none.
    view = finder.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onClick'");
    target.tvEditInfo = finder.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.llEditInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_edit_info, "field 'llEditInfo'"), R.id.ll_edit_info, "field 'llEditInfo'");
    // tvComplate and llComplate get no listener here, unlike the edit pair above.
    target.tvComplate = finder.castView((View) finder.findRequiredView(source, R.id.tv_complate, "field 'tvComplate'"), R.id.tv_complate, "field 'tvComplate'");
    target.llComplate = finder.castView((View) finder.findRequiredView(source, R.id.ll_complate, "field 'llComplate'"), R.id.ll_complate, "field 'llComplate'");
    target.tvFoodsNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_foods_num, "field 'tvFoodsNum'"), R.id.tv_foods_num, "field 'tvFoodsNum'");
    // rvFoodsList and buttonRecyclrtView are only stored; no adapter or layout manager is set on
    // them by this binder.
    target.rvFoodsList = finder.castView((View) finder.findRequiredView(source, R.id.rv_foods_list, "field 'rvFoodsList'"), R.id.rv_foods_list, "field 'rvFoodsList'");
    target.layoutOrderFoods = finder.castView((View) finder.findRequiredView(source, R.id.layout_order_foods, "field 'layoutOrderFoods'"), R.id.layout_order_foods, "field 'layoutOrderFoods'");
    target.buttonRecyclrtView = finder.castView((View) finder.findRequiredView(source, R.id.button_recyclrtView, "field 'buttonRecyclrtView'"), R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    target.layoutOrderDetail = finder.castView((View) finder.findRequiredView(source, R.id.layout_order_detail, "field 'layoutOrderDetail'"), R.id.layout_order_detail, "field 'layoutOrderDetail'");
  }

  /**
   * Nulls each of the thirty-two fields bind set, so target holds no view references afterwards;
   * the listeners placed on views in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.tvDetailTime = null;
    target.tvOperator = null;
    target.tvTakeOutState = null;
    target.tvMealTime = null;
    target.tvNumberTxt = null;
    target.tvNumber = null;
    target.tvReservations = null;
    target.tvMobile = null;
    target.vsMoreMessage = null;
    target.tvTeaAmount = null;
    target.tvTablewareAmount = null;
    target.llTeaMoney = null;
    target.tvTotalAmount = null;
    target.tvTotalReceiveTxt = null;
    target.tvTotalReceive = null;
    target.tvAccountReceivableTxt = null;
    target.tvAccountReceivable = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.vsFoodDelivery = null;
    target.tvEditInfo = null;
    target.llEditInfo = null;
    target.tvComplate = null;
    target.llComplate = null;
    target.tvFoodsNum = null;
    target.rvFoodsList = null;
    target.layoutOrderFoods = null;
    target.buttonRecyclrtView = null;
    target.layoutOrderDetail = null;
  }
}
