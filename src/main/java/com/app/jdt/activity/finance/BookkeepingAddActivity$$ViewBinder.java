/*
 * Connects the add-bookkeeping layout to the activity. bind finds each view by id in the given
 * source, casts it to the type of the matching target field and stores it there. For eight of the
 * views it also installs a debounced click listener that calls the target's single onClick(View).
 * unbind later sets all twenty-two fields back to null. The activity's fields are usable only
 * between a bind and the next unbind, and onClick must tell its eight click sources apart by view
 * id.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound lets one binder serve BookkeepingAddActivity and any subclass, since every write
 * goes through the T target reference.
 */
public class BookkeepingAddActivity$$ViewBinder<T extends BookkeepingAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description string that the finder puts into its error message, so a
   * missing id or a view of the wrong type fails here, naming the field, instead of later as a
   * null or cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every id used in
    // this method; the same view object is then cast and given its listener.
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName' and method 'onClick'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_item, "field 'ivAddItem' and method 'onClick'");
    target.ivAddItem = finder.castView(view, R.id.iv_add_item, "field 'ivAddItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Input fields and containers like this one are bound without listeners; the activity reads
    // them, or shows and hides them, itself.
    view = finder.findRequiredView(source, R.id.et_item_amount, "field 'etItemAmount'");
    target.etItemAmount = finder.castView(view, R.id.et_item_amount, "field 'etItemAmount'");
    // The reduce and add buttons both lead to the same onClick, which has to switch on the view id
    // to tell them apart.
    view = finder.findRequiredView(source, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce' and method 'onClick'");
    target.imgBfPersonReduce = finder.castView(view, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
    target.txtBfPersonNum = finder.castView(view, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
    view = finder.findRequiredView(source, R.id.img_bf_person_add, "field 'imgBfPersonAdd' and method 'onClick'");
    target.imgBfPersonAdd = finder.castView(view, R.id.img_bf_person_add, "field 'imgBfPersonAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_count_layout, "field 'llCountLayout'");
    target.llCountLayout = finder.castView(view, R.id.ll_count_layout, "field 'llCountLayout'");
    view = finder.findRequiredView(source, R.id.tv_item_total, "field 'tvItemTotal'");
    target.tvItemTotal = finder.castView(view, R.id.tv_item_total, "field 'tvItemTotal'");
    view = finder.findRequiredView(source, R.id.tv_item_payment, "field 'tvItemPayment' and method 'onClick'");
    target.tvItemPayment = finder.castView(view, R.id.tv_item_payment, "field 'tvItemPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_item_number, "field 'etItemNumber'");
    target.etItemNumber = finder.castView(view, R.id.et_item_number, "field 'etItemNumber'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz' and method 'onClick'");
    target.layoutBz = finder.castView(view, R.id.layout_bz, "field 'layoutBz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title bar's left and right views also go to onClick, while the title text between them
    // is bound only as a field.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_amount_total, "field 'etAmountTotal'");
    target.etAmountTotal = finder.castView(view, R.id.et_amount_total, "field 'etAmountTotal'");
    view = finder.findRequiredView(source, R.id.ll_amount_total, "field 'llAmountTotal'");
    target.llAmountTotal = finder.castView(view, R.id.ll_amount_total, "field 'llAmountTotal'");
    view = finder.findRequiredView(source, R.id.ll_amount, "field 'llAmount'");
    target.llAmount = finder.castView(view, R.id.ll_amount, "field 'llAmount'");
    view = finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'");
    target.llNumber = finder.castView(view, R.id.ll_number, "field 'llNumber'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_total, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.ll_payment, "field 'llPayment'");
    target.llPayment = finder.castView(view, R.id.ll_payment, "field 'llPayment'");
    view = finder.findRequiredView(source, R.id.ll_pay_number, "field 'llPayNumber'");
    target.llPayNumber = finder.castView(view, R.id.ll_pay_number, "field 'llPayNumber'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views and keep
   * holding target until those views are released.
   */
  @Override public void unbind(T target) {
    target.tvItemName = null;
    target.ivAddItem = null;
    target.etItemAmount = null;
    target.imgBfPersonReduce = null;
    target.txtBfPersonNum = null;
    target.imgBfPersonAdd = null;
    target.llCountLayout = null;
    target.tvItemTotal = null;
    target.tvItemPayment = null;
    target.etItemNumber = null;
    target.tvRemark = null;
    target.layoutBz = null;
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.etAmountTotal = null;
    target.llAmountTotal = null;
    target.llAmount = null;
    target.llNumber = null;
    target.llTotal = null;
    target.llPayment = null;
    target.llPayNumber = null;
  }
}
