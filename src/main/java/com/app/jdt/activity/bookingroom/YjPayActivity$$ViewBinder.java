/*
 * Connects YjPayActivity's view fields to the views in its layout and wires four of them to the
 * activity's onClick. bind looks up each id as a required view, casts it to the field's declared
 * type and stores it on the target. unbind later clears the same fields so the activity no longer
 * holds the views. The string passed with each lookup names the field, and the method where there
 * is one, and is what an error about a missing or mistyped view reports.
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
import com.app.jdt.customview.DeleteEditText;

/**
 * The bound on T lets this binder serve YjPayActivity or a subclass, writing straight to its
 * package-visible fields.
 */
public class YjPayActivity$$ViewBinder<T extends YjPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is kept for each id that also gets a click listener, so the same found view is used for
    // both the cast and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Clicks go through DebouncingOnClickListener, which drops a repeat click arriving right after
    // one already handled, then pass the view to onClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // Views without a click handler are found and cast in one expression.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleBtnSave = finder.castView(finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.txtPayType = finder.castView(finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'"), R.id.txt_pay_type, "field 'txtPayType'");
    target.txtPayTypeName = finder.castView(finder.findRequiredView(source, R.id.txt_payTypeName, "field 'txtPayTypeName'"), R.id.txt_payTypeName, "field 'txtPayTypeName'");
    target.ivPayTypeName = finder.castView(finder.findRequiredView(source, R.id.iv_payTypeName, "field 'ivPayTypeName'"), R.id.iv_payTypeName, "field 'ivPayTypeName'");
    view = finder.findRequiredView(source, R.id.layout_payType, "field 'layoutPayType' and method 'onClick'");
    target.layoutPayType = finder.castView(view, R.id.layout_payType, "field 'layoutPayType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // line is a plain View, so it is stored as found with no cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.txtPayNo = finder.castView(finder.findRequiredView(source, R.id.txt_pay_no, "field 'txtPayNo'"), R.id.txt_pay_no, "field 'txtPayNo'");
    target.edtPayNo = finder.castView(finder.findRequiredView(source, R.id.edt_payNo, "field 'edtPayNo'"), R.id.edt_payNo, "field 'edtPayNo'");
    view = finder.findRequiredView(source, R.id.img_pay_check, "field 'imgPayCheck' and method 'onClick'");
    target.imgPayCheck = finder.castView(view, R.id.img_pay_check, "field 'imgPayCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.layoutOrderNo = finder.castView(finder.findRequiredView(source, R.id.layout_orderNo, "field 'layoutOrderNo'"), R.id.layout_orderNo, "field 'layoutOrderNo'");
    target.rvListYj = finder.castView(finder.findRequiredView(source, R.id.rv_list_yj, "field 'rvListYj'"), R.id.rv_list_yj, "field 'rvListYj'");
  }

  /**
   * Every field bound above is set back to null, so code that touches one of them after unbind
   * gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleBtnSave = null;
    target.titleBtnRight = null;
    target.txtPayType = null;
    target.txtPayTypeName = null;
    target.ivPayTypeName = null;
    target.layoutPayType = null;
    target.line = null;
    target.txtPayNo = null;
    target.edtPayNo = null;
    target.imgPayCheck = null;
    target.layoutOrderNo = null;
    target.rvListYj = null;
  }
}
