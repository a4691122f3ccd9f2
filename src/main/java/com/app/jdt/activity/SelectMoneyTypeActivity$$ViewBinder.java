/*
 * Wires SelectMoneyTypeActivity's views for ButterKnife. bind looks up each required view in
 * source, casts it into the matching activity field and, for the clickable ones, installs a
 * listener that forwards to onViewClicked. unbind undoes only the field assignments, setting every
 * field bind filled back to null. Both methods call the parent binder first, so the base
 * activity's views are handled before this class's own. bind must run after the layout is
 * inflated, since every lookup here is required and a missing id or wrong view type fails at once.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound lets the same binder serve SelectMoneyTypeActivity or a subclass, and extending
 * the parent binder keeps the base activity's bindings in the chain.
 */
public class SelectMoneyTypeActivity$$ViewBinder<T extends com.app.jdt.activity.SelectMoneyTypeActivity> extends com.app.jdt.activity.CustomBaseActivity$$ViewBinder<T> {
  /**
   * The finder searches source, and target receives the fields. The description string passed to
   * each lookup and cast appears only in the error thrown when the id is missing or the view has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // A view that is both a field and a click target is fetched once into view, cast for the
    // field, then given a listener. Its description names both uses, so a failure says which one
    // needed the view.
    view = finder.findRequiredView(source, R.id.toggle_open_forout1, "field 'mToggleOpenForout1' and method 'onViewClicked'");
    target.mToggleOpenForout1 = finder.castView(view, R.id.toggle_open_forout1, "field 'mToggleOpenForout1'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on a toggle or the bottom button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A plain label with no listener is fetched and cast in one expression.
    target.mTvMoneyType1 = finder.castView(finder.findRequiredView(source, R.id.tv_money_type1, "field 'mTvMoneyType1'"), R.id.tv_money_type1, "field 'mTvMoneyType1'");
    view = finder.findRequiredView(source, R.id.tv_money_type1_right, "field 'mTvMoneyType1Right' and method 'onViewClicked'");
    target.mTvMoneyType1Right = finder.castView(view, R.id.tv_money_type1_right, "field 'mTvMoneyType1Right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toggle_open_forout2, "field 'mToggleOpenForout2' and method 'onViewClicked'");
    target.mToggleOpenForout2 = finder.castView(view, R.id.toggle_open_forout2, "field 'mToggleOpenForout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMoneyType2 = finder.castView(finder.findRequiredView(source, R.id.tv_money_type2, "field 'mTvMoneyType2'"), R.id.tv_money_type2, "field 'mTvMoneyType2'");
    view = finder.findRequiredView(source, R.id.tv_money_type2_right, "field 'mTvMoneyType2Right' and method 'onViewClicked'");
    target.mTvMoneyType2Right = finder.castView(view, R.id.tv_money_type2_right, "field 'mTvMoneyType2Right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toggle_open_forout3, "field 'mToggleOpenForout3' and method 'onViewClicked'");
    target.mToggleOpenForout3 = finder.castView(view, R.id.toggle_open_forout3, "field 'mToggleOpenForout3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMoneyType3 = finder.castView(finder.findRequiredView(source, R.id.tv_money_type3, "field 'mTvMoneyType3'"), R.id.tv_money_type3, "field 'mTvMoneyType3'");
    // Unlike the first two rows, the type3 and type4 right-hand views get no listener. Clicks for
    // those rows go through the duinei and duiwai views bound below.
    target.mTvMoneyType3Right = finder.castView(finder.findRequiredView(source, R.id.tv_money_type3_right, "field 'mTvMoneyType3Right'"), R.id.tv_money_type3_right, "field 'mTvMoneyType3Right'");
    view = finder.findRequiredView(source, R.id.toggle_open_forout4, "field 'mToggleOpenForout4' and method 'onViewClicked'");
    target.mToggleOpenForout4 = finder.castView(view, R.id.toggle_open_forout4, "field 'mToggleOpenForout4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMoneyType4 = finder.castView(finder.findRequiredView(source, R.id.tv_money_type4, "field 'mTvMoneyType4'"), R.id.tv_money_type4, "field 'mTvMoneyType4'");
    target.mTvMoneyType4Right = finder.castView(finder.findRequiredView(source, R.id.tv_money_type4_right, "field 'mTvMoneyType4Right'"), R.id.tv_money_type4_right, "field 'mTvMoneyType4Right'");
    // The bottom button also routes to onViewClicked, where its id selects the save request rather
    // than a toggle refresh.
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'onViewClicked'");
    target.mBtnBottom = finder.castView(view, R.id.btn_bottom, "field 'mBtnBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextView7 = finder.castView(finder.findRequiredView(source, R.id.textView7, "field 'mTextView7'"), R.id.textView7, "field 'mTextView7'");
    view = finder.findRequiredView(source, R.id.tv_money_type3_duinei_right, "field 'mTvMoneyType3DuineiRight' and method 'onViewClicked'");
    target.mTvMoneyType3DuineiRight = finder.castView(view, R.id.tv_money_type3_duinei_right, "field 'mTvMoneyType3DuineiRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_type3_duiwai_right, "field 'mTvMoneyType3DuiwaiRight' and method 'onViewClicked'");
    target.mTvMoneyType3DuiwaiRight = finder.castView(view, R.id.tv_money_type3_duiwai_right, "field 'mTvMoneyType3DuiwaiRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The option containers for rows 3 and 4 are only fields; onViewClicked shows or hides them
    // through refreshPriceViews.
    target.mLlPaytype3Option = finder.castView(finder.findRequiredView(source, R.id.ll_paytype3_option, "field 'mLlPaytype3Option'"), R.id.ll_paytype3_option, "field 'mLlPaytype3Option'");
    view = finder.findRequiredView(source, R.id.tv_money_type4_duinei_right, "field 'mTvMoneyType4DuineiRight' and method 'onViewClicked'");
    target.mTvMoneyType4DuineiRight = finder.castView(view, R.id.tv_money_type4_duinei_right, "field 'mTvMoneyType4DuineiRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_type4_duiwai_right, "field 'mTvMoneyType4DuiwaiRight' and method 'onViewClicked'");
    target.mTvMoneyType4DuiwaiRight = finder.castView(view, R.id.tv_money_type4_duiwai_right, "field 'mTvMoneyType4DuiwaiRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlPaytype4Option = finder.castView(finder.findRequiredView(source, R.id.ll_paytype4_option, "field 'mLlPaytype4Option'"), R.id.ll_paytype4_option, "field 'mLlPaytype4Option'");
  }

  /**
   * Clears exactly the twenty fields bind set, after the parent binder clears its own, so the
   * activity holds no view references once unbound. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mToggleOpenForout1 = null;
    target.mTvMoneyType1 = null;
    target.mTvMoneyType1Right = null;
    target.mToggleOpenForout2 = null;
    target.mTvMoneyType2 = null;
    target.mTvMoneyType2Right = null;
    target.mToggleOpenForout3 = null;
    target.mTvMoneyType3 = null;
    target.mTvMoneyType3Right = null;
    target.mToggleOpenForout4 = null;
    target.mTvMoneyType4 = null;
    target.mTvMoneyType4Right = null;
    target.mBtnBottom = null;
    target.mTextView7 = null;
    target.mTvMoneyType3DuineiRight = null;
    target.mTvMoneyType3DuiwaiRight = null;
    target.mLlPaytype3Option = null;
    target.mTvMoneyType4DuineiRight = null;
    target.mTvMoneyType4DuiwaiRight = null;
    target.mLlPaytype4Option = null;
  }
}
