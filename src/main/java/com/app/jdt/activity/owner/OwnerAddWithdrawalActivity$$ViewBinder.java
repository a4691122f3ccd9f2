/*
 * Connects each view field of OwnerAddWithdrawalActivity to its layout view and wires up the click
 * handlers. bind looks up every required view in the source by resource id, casts it to the
 * field's type and stores it on the target. For the four clickable views it also installs a
 * debouncing listener that forwards to the target's onViewClicked. unbind clears the same fourteen
 * fields. bind must therefore run before the fields are used, and unbind after the views are no
 * longer needed.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.WheelView;

public class OwnerAddWithdrawalActivity$$ViewBinder<T extends com.app.jdt.activity.owner.OwnerAddWithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind in the activity's onCreate reaches this method after setContentView. The
   * layout must already contain every id looked up here, because findRequiredView throws on a
   * missing one and uses the description string, which names the field and the method, in that
   * error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same View is stored in the field and given the listener, so the field and the click
    // handler refer to one widget.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted re-enable. A quick double tap therefore reaches onViewClicked once, with
    // v as the clicked view whose id it switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only assigned. castView checks the view against the
    // field's declared type and throws on a mismatch.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_total, "field 'tvAccountTotal'");
    target.tvAccountTotal = finder.castView(view, R.id.tv_account_total, "field 'tvAccountTotal'");
    view = finder.findRequiredView(source, R.id.ll_account_balance, "field 'llAccountBalance'");
    target.llAccountBalance = finder.castView(view, R.id.ll_account_balance, "field 'llAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_mention_amount, "field 'tvMentionAmount'");
    target.tvMentionAmount = finder.castView(view, R.id.tv_mention_amount, "field 'tvMentionAmount'");
    view = finder.findRequiredView(source, R.id.ll_mention_amount, "field 'llMentionAmount'");
    target.llMentionAmount = finder.castView(view, R.id.ll_mention_amount, "field 'llMentionAmount'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.ll_level, "field 'llLevel'");
    target.llLevel = finder.castView(view, R.id.ll_level, "field 'llLevel'");
    // dtsHour is the custom WheelView, so this cast relies on the layout declaring that class for
    // this id.
    view = finder.findRequiredView(source, R.id.dts_hour, "field 'dtsHour'");
    target.dtsHour = finder.castView(view, R.id.dts_hour, "field 'dtsHour'");
    view = finder.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank'");
    target.btnAddBank = finder.castView(view, R.id.btn_add_bank, "field 'btnAddBank'");
    view = finder.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
    target.llAddBank = finder.castView(view, R.id.ll_add_bank, "field 'llAddBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_bank_list, "field 'lvBankList'");
    target.lvBankList = finder.castView(view, R.id.lv_bank_list, "field 'lvBankList'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind set, dropping the activity's references to the views. The click
   * listeners installed in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.tvAccountTotal = null;
    target.llAccountBalance = null;
    target.tvMentionAmount = null;
    target.llMentionAmount = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.dtsHour = null;
    target.btnAddBank = null;
    target.llAddBank = null;
    target.lvBankList = null;
    target.btnSure = null;
  }
}
