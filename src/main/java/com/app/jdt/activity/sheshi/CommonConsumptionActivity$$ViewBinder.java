/*
 * Wires the consumption-entry screen's views into CommonConsumptionActivity. bind first lets the
 * base binder fill the inherited fields. It then looks up each of this screen's 28 views by id,
 * casts each into its matching field, and gives 11 of them a debounced click listener that
 * forwards to the activity's single onViewClicked(View). unbind lets the base clear its fields and
 * then sets all 28 fields to null. So bind must run before the fields are read, and unbind only
 * once the views are no longer used.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Typed on the concrete activity so target's package-visible fields and onViewClicked can be set
 * and called directly, while extending the base activity's binder keeps the inherited views bound
 * by the same call.
 */
public class CommonConsumptionActivity$$ViewBinder<T extends com.app.jdt.activity.sheshi.CommonConsumptionActivity> extends com.app.jdt.activity.CustomBaseActivity$$ViewBinder<T> {
  /**
   * finder decides how an id is resolved against source; target is final because every anonymous
   * click listener below captures it and calls back into it long after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup: each result is cast into its field and, for clickable
    // views, also given the listener before the next lookup overwrites it.
    View view;
    // findRequiredView fails at bind time, naming the quoted description, if the layout has no
    // view with this id, so a layout that drops a view is caught here rather than as a later null
    // field; castView fails the same way if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.consum_name, "field 'mConsumName'");
    target.mConsumName = finder.castView(view, R.id.consum_name, "field 'mConsumName'");
    // The description names the method too because this view both fills a field and carries the
    // click handler; the cast message below names only the field.
    view = finder.findRequiredView(source, R.id.iv_addxiaofeiren, "field 'mIvAddxiaofeiren' and method 'onViewClicked'");
    target.mIvAddxiaofeiren = finder.castView(view, R.id.iv_addxiaofeiren, "field 'mIvAddxiaofeiren'");
    // ButterKnife's debouncing listener disables clicks for all such listeners once one fires and
    // re-enables them in a runnable posted to the clicked view, so a second tap landing before
    // that runnable runs is dropped instead of calling onViewClicked twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // Every clickable view here calls the same method, so onViewClicked has to tell them
          // apart by v's id, and a new click target needs its id handled there too.
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.consum_phoneNum, "field 'mConsumPhoneNum'");
    target.mConsumPhoneNum = finder.castView(view, R.id.consum_phoneNum, "field 'mConsumPhoneNum'");
    view = finder.findRequiredView(source, R.id.consum_type, "field 'mConsumType'");
    target.mConsumType = finder.castView(view, R.id.consum_type, "field 'mConsumType'");
    view = finder.findRequiredView(source, R.id.consum_price_name, "field 'mConsumPriceName'");
    target.mConsumPriceName = finder.castView(view, R.id.consum_price_name, "field 'mConsumPriceName'");
    view = finder.findRequiredView(source, R.id.price_remark, "field 'mPriceRemark'");
    target.mPriceRemark = finder.castView(view, R.id.price_remark, "field 'mPriceRemark'");
    view = finder.findRequiredView(source, R.id.consum_price, "field 'mConsumPrice'");
    target.mConsumPrice = finder.castView(view, R.id.consum_price, "field 'mConsumPrice'");
    view = finder.findRequiredView(source, R.id.consum_reduce_button, "field 'mConsumReduceButton' and method 'onViewClicked'");
    target.mConsumReduceButton = finder.castView(view, R.id.consum_reduce_button, "field 'mConsumReduceButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.consum_personNum, "field 'mConsumPersonNum'");
    target.mConsumPersonNum = finder.castView(view, R.id.consum_personNum, "field 'mConsumPersonNum'");
    view = finder.findRequiredView(source, R.id.consum_add_button, "field 'mConsumAddButton' and method 'onViewClicked'");
    target.mConsumAddButton = finder.castView(view, R.id.consum_add_button, "field 'mConsumAddButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.arrow_right_total, "field 'mArrowRightTotal'");
    target.mArrowRightTotal = finder.castView(view, R.id.arrow_right_total, "field 'mArrowRightTotal'");
    view = finder.findRequiredView(source, R.id.consum_total_money, "field 'mConsumTotalMoney'");
    target.mConsumTotalMoney = finder.castView(view, R.id.consum_total_money, "field 'mConsumTotalMoney'");
    view = finder.findRequiredView(source, R.id.total_layout, "field 'mTotalLayout' and method 'onViewClicked'");
    target.mTotalLayout = finder.castView(view, R.id.total_layout, "field 'mTotalLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_beizhu, "field 'mTvBeizhu' and method 'onViewClicked'");
    target.mTvBeizhu = finder.castView(view, R.id.tv_beizhu, "field 'mTvBeizhu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The bottom bar's left text is bound as a field only, while the center and right entries
    // below also get the click listener.
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    target.mTvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'mTvBottomCenter' and method 'onViewClicked'");
    target.mTvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'mTvBottomCenter'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'mTvBottomRight' and method 'onViewClicked'");
    target.mTvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'mTvBottomRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The _time stepper buttons get the same listener as the plain reduce and add buttons, so the
    // two steppers are told apart only by id.
    view = finder.findRequiredView(source, R.id.consum_reduce_button_time, "field 'mConsumReduceButtonTime' and method 'onViewClicked'");
    target.mConsumReduceButtonTime = finder.castView(view, R.id.consum_reduce_button_time, "field 'mConsumReduceButtonTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.consum_personNum_time, "field 'mConsumPersonNumTime'");
    target.mConsumPersonNumTime = finder.castView(view, R.id.consum_personNum_time, "field 'mConsumPersonNumTime'");
    view = finder.findRequiredView(source, R.id.consum_add_button_time, "field 'mConsumAddButtonTime' and method 'onViewClicked'");
    target.mConsumAddButtonTime = finder.castView(view, R.id.consum_add_button_time, "field 'mConsumAddButtonTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_xfsj, "field 'mRlXfsj'");
    target.mRlXfsj = finder.castView(view, R.id.rl_xfsj, "field 'mRlXfsj'");
    view = finder.findRequiredView(source, R.id.rl_xfrs, "field 'mRlXfrs'");
    target.mRlXfrs = finder.castView(view, R.id.rl_xfrs, "field 'mRlXfrs'");
    view = finder.findRequiredView(source, R.id.rl_xfdj, "field 'mRlXfdj'");
    target.mRlXfdj = finder.castView(view, R.id.rl_xfdj, "field 'mRlXfdj'");
    view = finder.findRequiredView(source, R.id.rl_sfxs, "field 'mRlSfxs' and method 'onViewClicked'");
    target.mRlSfxs = finder.castView(view, R.id.rl_sfxs, "field 'mRlSfxs'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.arrow_right_order, "field 'mArrowRightOrder'");
    target.mArrowRightOrder = finder.castView(view, R.id.arrow_right_order, "field 'mArrowRightOrder'");
    view = finder.findRequiredView(source, R.id.consum_order_money, "field 'mConsumOrderMoney'");
    target.mConsumOrderMoney = finder.castView(view, R.id.consum_order_money, "field 'mConsumOrderMoney'");
    view = finder.findRequiredView(source, R.id.order_layout, "field 'mOrderLayout' and method 'onViewClicked'");
    target.mOrderLayout = finder.castView(view, R.id.order_layout, "field 'mOrderLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    // Each lookup is independent, so the order of these blocks only decides which missing view is
    // reported first.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlbottom'");
    target.mLlbottom = finder.castView(view, R.id.ll_bottom, "field 'mLlbottom'");
  }

  /**
   * Clears the base fields first, then this class's own references.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After this, any activity code that reads these fields gets null, so it must not run after
    // unbind.
    target.mConsumName = null;
    target.mIvAddxiaofeiren = null;
    target.mConsumPhoneNum = null;
    target.mConsumType = null;
    target.mConsumPriceName = null;
    target.mPriceRemark = null;
    target.mConsumPrice = null;
    target.mConsumReduceButton = null;
    target.mConsumPersonNum = null;
    target.mConsumAddButton = null;
    target.mArrowRightTotal = null;
    target.mConsumTotalMoney = null;
    target.mTotalLayout = null;
    target.mTvBeizhu = null;
    target.mTvBottomLeft = null;
    target.mTvBottomCenter = null;
    target.mTvBottomRight = null;
    target.mConsumReduceButtonTime = null;
    target.mConsumPersonNumTime = null;
    target.mConsumAddButtonTime = null;
    target.mRlXfsj = null;
    target.mRlXfrs = null;
    target.mRlXfdj = null;
    target.mRlSfxs = null;
    target.mArrowRightOrder = null;
    target.mConsumOrderMoney = null;
    target.mOrderLayout = null;
    target.mLlbottom = null;
  }
}
