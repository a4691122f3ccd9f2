/*
 * Connects the views of a SheshiItemDetailAcitivity layout to that activity's fields and click
 * handler. bind looks up each required id in source, casts the view to its field's type and stores
 * it on the target. For the views named with 'onViewClicked', it also attaches a debouncing click
 * listener that forwards to the target's single onViewClicked method. unbind later clears the same
 * fields, so the target may touch its fields only between the two calls; both methods run the base
 * class's version first so inherited fields are handled as well.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

/**
 * T is bounded by SheshiItemDetailAcitivity so that the binder can assign that class's view fields
 * directly and call its onViewClicked method; the base binder handles the fields declared higher
 * up the hierarchy.
 */
public class SheshiItemDetailAcitivity$$ViewBinder<T extends SheshiItemDetailAcitivity> extends CustomBaseActivity$$ViewBinder<T> {
  /**
   * finder hides whether source is an Activity or a View; findRequiredView throws when an id is
   * absent from the layout, using the quoted description in its message, so a layout lacking any
   * of these ids makes bind fail at once instead of leaving a null field for later code to trip
   * on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the inherited fields before this class's own, so the whole
    // hierarchy is populated by one bind call.
    super.bind(finder, target, source);

    // castView converts the found View to the declared type of mTitleBtnSave and fails with the
    // same description if the layout uses an incompatible widget type, so changing a field's type
    // requires the matching layout element.
    target.mTitleBtnSave = finder.castView(finder.findRequiredView(source, R.id.title_btn_save, "field 'mTitleBtnSave'"), R.id.title_btn_save, "field 'mTitleBtnSave'");
    target.mConsumName = finder.castView(finder.findRequiredView(source, R.id.consum_name, "field 'mConsumName'"), R.id.consum_name, "field 'mConsumName'");
    // One local is reused for every view that needs both a field and a listener, so the listener
    // is attached to exactly the instance stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_addxiaofeiren, "field 'mIvAddxiaofeiren' and method 'onViewClicked'");
    target.mIvAddxiaofeiren = finder.castView(view, R.id.iv_addxiaofeiren, "field 'mIvAddxiaofeiren'");
    // The debouncing listener drops a repeat click that arrives before its re-enable step has run,
    // so a fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        // Every clickable view in this binder routes to this same method, which therefore has to
        // tell the sources apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mConsumPhoneNum = finder.castView(finder.findRequiredView(source, R.id.consum_phoneNum, "field 'mConsumPhoneNum'"), R.id.consum_phoneNum, "field 'mConsumPhoneNum'");
    target.mConsumType = finder.castView(finder.findRequiredView(source, R.id.consum_type, "field 'mConsumType'"), R.id.consum_type, "field 'mConsumType'");
    target.mRlSfxs = finder.castView(finder.findRequiredView(source, R.id.rl_sfxs, "field 'mRlSfxs'"), R.id.rl_sfxs, "field 'mRlSfxs'");
    target.mConsumPriceName = finder.castView(finder.findRequiredView(source, R.id.consum_price_name, "field 'mConsumPriceName'"), R.id.consum_price_name, "field 'mConsumPriceName'");
    target.mPriceRemark = finder.castView(finder.findRequiredView(source, R.id.price_remark, "field 'mPriceRemark'"), R.id.price_remark, "field 'mPriceRemark'");
    target.mConsumPrice = finder.castView(finder.findRequiredView(source, R.id.consum_price, "field 'mConsumPrice'"), R.id.consum_price, "field 'mConsumPrice'");
    target.mRlXfdj = finder.castView(finder.findRequiredView(source, R.id.rl_xfdj, "field 'mRlXfdj'"), R.id.rl_xfdj, "field 'mRlXfdj'");
    target.mConsumReduceButtonTime = finder.castView(finder.findRequiredView(source, R.id.consum_reduce_button_time, "field 'mConsumReduceButtonTime'"), R.id.consum_reduce_button_time, "field 'mConsumReduceButtonTime'");
    target.mConsumPersonNumTime = finder.castView(finder.findRequiredView(source, R.id.consum_personNum_time, "field 'mConsumPersonNumTime'"), R.id.consum_personNum_time, "field 'mConsumPersonNumTime'");
    target.mConsumAddButtonTime = finder.castView(finder.findRequiredView(source, R.id.consum_add_button_time, "field 'mConsumAddButtonTime'"), R.id.consum_add_button_time, "field 'mConsumAddButtonTime'");
    target.mRlXfsj = finder.castView(finder.findRequiredView(source, R.id.rl_xfsj, "field 'mRlXfsj'"), R.id.rl_xfsj, "field 'mRlXfsj'");
    target.mConsumPersonNum = finder.castView(finder.findRequiredView(source, R.id.consum_personNum, "field 'mConsumPersonNum'"), R.id.consum_personNum, "field 'mConsumPersonNum'");
    target.mRlXfrs = finder.castView(finder.findRequiredView(source, R.id.rl_xfrs, "field 'mRlXfrs'"), R.id.rl_xfrs, "field 'mRlXfrs'");
    target.mArrowRightTotal = finder.castView(finder.findRequiredView(source, R.id.arrow_right_total, "field 'mArrowRightTotal'"), R.id.arrow_right_total, "field 'mArrowRightTotal'");
    target.mConsumTotalMoney = finder.castView(finder.findRequiredView(source, R.id.consum_total_money, "field 'mConsumTotalMoney'"), R.id.consum_total_money, "field 'mConsumTotalMoney'");
    target.mTotalLayout = finder.castView(finder.findRequiredView(source, R.id.total_layout, "field 'mTotalLayout'"), R.id.total_layout, "field 'mTotalLayout'");
    target.mConsumOrderMoneyLeft = finder.castView(finder.findRequiredView(source, R.id.consum_order_money_left, "field 'mConsumOrderMoneyLeft'"), R.id.consum_order_money_left, "field 'mConsumOrderMoneyLeft'");
    target.mArrowRightOrder = finder.castView(finder.findRequiredView(source, R.id.arrow_right_order, "field 'mArrowRightOrder'"), R.id.arrow_right_order, "field 'mArrowRightOrder'");
    // Both the right-hand order amount and the whole order row below are clickable, so a tap on
    // either reaches onViewClicked, with a different view passed in each case.
    view = finder.findRequiredView(source, R.id.consum_order_money_right, "field 'mConsumOrderMoneyRight' and method 'onViewClicked'");
    target.mConsumOrderMoneyRight = finder.castView(view, R.id.consum_order_money_right, "field 'mConsumOrderMoneyRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.order_layout, "field 'mOrderLayout' and method 'onViewClicked'");
    target.mOrderLayout = finder.castView(view, R.id.order_layout, "field 'mOrderLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mTvBeizhu is both stored and made clickable, unlike the plain text fields bound above it.
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu' and method 'onViewClicked'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The left bottom text only gets a field; the center and right bottom views that follow also
    // get click listeners.
    target.mTvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'"), R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'mTvBottomCenter' and method 'onViewClicked'");
    target.mTvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'mTvBottomCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'mTvBottomRight' and method 'onViewClicked'");
    target.mTvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'mTvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
    // The three ysk views bound here are display-only, and clicks are taken by the enclosing
    // ysk_layout bound after them.
    target.mConsumYskMoneyLeft = finder.castView(finder.findRequiredView(source, R.id.consum_ysk_money_left, "field 'mConsumYskMoneyLeft'"), R.id.consum_ysk_money_left, "field 'mConsumYskMoneyLeft'");
    target.mArrowRightYsk = finder.castView(finder.findRequiredView(source, R.id.arrow_right_ysk, "field 'mArrowRightYsk'"), R.id.arrow_right_ysk, "field 'mArrowRightYsk'");
    target.mConsumYskMoneyRight = finder.castView(finder.findRequiredView(source, R.id.consum_ysk_money_right, "field 'mConsumYskMoneyRight'"), R.id.consum_ysk_money_right, "field 'mConsumYskMoneyRight'");
    view = finder.findRequiredView(source, R.id.ysk_layout, "field 'mYskLayout' and method 'onViewClicked'");
    target.mYskLayout = finder.castView(view, R.id.ysk_layout, "field 'mYskLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view and the two title buttons below are found only to attach listeners; no field holds
    // them, so unbind has nothing of theirs to clear, and their listeners stay attached.
    view = finder.findRequiredView(source, R.id.ll_xfr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_btn_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releasing the references lets the target stop holding the view tree; super.unbind runs first,
   * mirroring the order used in bind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field assigned in bind is set back to null here, and a field added to bind needs a
    // matching line in this list, or the target keeps that view after unbind.
    target.mTitleBtnSave = null;
    target.mConsumName = null;
    target.mIvAddxiaofeiren = null;
    target.mConsumPhoneNum = null;
    target.mConsumType = null;
    target.mRlSfxs = null;
    target.mConsumPriceName = null;
    target.mPriceRemark = null;
    target.mConsumPrice = null;
    target.mRlXfdj = null;
    target.mConsumReduceButtonTime = null;
    target.mConsumPersonNumTime = null;
    target.mConsumAddButtonTime = null;
    target.mRlXfsj = null;
    target.mConsumPersonNum = null;
    target.mRlXfrs = null;
    target.mArrowRightTotal = null;
    target.mConsumTotalMoney = null;
    target.mTotalLayout = null;
    target.mConsumOrderMoneyLeft = null;
    target.mArrowRightOrder = null;
    target.mConsumOrderMoneyRight = null;
    target.mOrderLayout = null;
    target.mTvBeizhu = null;
    target.mTvBottomLeft = null;
    target.mTvBottomCenter = null;
    target.mTvBottomRight = null;
    target.mLlBottom = null;
    target.mConsumYskMoneyLeft = null;
    target.mArrowRightYsk = null;
    target.mConsumYskMoneyRight = null;
    // The click listeners set in bind are not removed here; only the target's field references are
    // dropped.
    target.mYskLayout = null;
  }
}
