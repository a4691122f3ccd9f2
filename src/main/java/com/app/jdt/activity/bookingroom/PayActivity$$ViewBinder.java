/*
 * Binds the views of PayActivity's layout to the activity's fields through ButterKnife and later
 * releases them. bind looks up each required id in source, casts it to the field's type and, for
 * six of the views, installs a debounced listener that calls the target's one onClick(View).
 * unbind nulls all 27 fields that bind set, leaving the activity with no view references.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.DeleteEditText;

/**
 * The bound T must be PayActivity or a subclass, and the fields assigned below must be reachable
 * from this class in the same package, so they cannot be private.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong class makes bind throw, with the field name from the
   * description string in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description lists both the field and onClick because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // Repeated taps arriving before the previous click is handled are dropped, so onClick sees one
    // click per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    // imgRight is referenced only; unlike titleBtnLeft it gets no listener here.
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.txtTime = finder.castView(finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
    target.txtTopPay = finder.castView(finder.findRequiredView(source, R.id.txt_top_pay, "field 'txtTopPay'"), R.id.txt_top_pay, "field 'txtTopPay'");
    target.txtPayType = finder.castView(finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'"), R.id.txt_pay_type, "field 'txtPayType'");
    target.txtPayTypeName = finder.castView(finder.findRequiredView(source, R.id.txt_payTypeName, "field 'txtPayTypeName'"), R.id.txt_payTypeName, "field 'txtPayTypeName'");
    // layoutPayType is a clickable row; txtPayType and txtPayTypeName inside the same area are
    // bound without listeners.
    view = finder.findRequiredView(source, R.id.layout_payType, "field 'layoutPayType' and method 'onClick'");
    target.layoutPayType = finder.castView(view, R.id.layout_payType, "field 'layoutPayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line is declared as a plain View, so no cast is needed.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.txtPayNo = finder.castView(finder.findRequiredView(source, R.id.txt_pay_no, "field 'txtPayNo'"), R.id.txt_pay_no, "field 'txtPayNo'");
    target.edtPayNo = finder.castView(finder.findRequiredView(source, R.id.edt_payNo, "field 'edtPayNo'"), R.id.edt_payNo, "field 'edtPayNo'");
    // imgPayCheck is its own click target, separate from the payment-number input edtPayNo bound
    // just above.
    view = finder.findRequiredView(source, R.id.img_pay_check, "field 'imgPayCheck' and method 'onClick'");
    target.imgPayCheck = finder.castView(view, R.id.img_pay_check, "field 'imgPayCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvZhifu = finder.castView(finder.findRequiredView(source, R.id.lv_zhifu, "field 'lvZhifu'"), R.id.lv_zhifu, "field 'lvZhifu'");
    target.imgBeizhu = finder.castView(finder.findRequiredView(source, R.id.img_beizhu, "field 'imgBeizhu'"), R.id.img_beizhu, "field 'imgBeizhu'");
    // The layoutBeizhu container takes the click, while imgBeizhu is only referenced.
    view = finder.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onClick'");
    target.layoutBeizhu = finder.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the right bottom view is clickable; tvBottomLeft, bound next, gets no listener from
    // this binder.
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    target.layoutOrderNo = finder.castView(finder.findRequiredView(source, R.id.layout_orderNo, "field 'layoutOrderNo'"), R.id.layout_orderNo, "field 'layoutOrderNo'");
    // btnScreen is stored but gets no click listener here, so any handling for it has to be set
    // elsewhere.
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.llDjs = finder.castView(finder.findRequiredView(source, R.id.ll_djs, "field 'llDjs'"), R.id.ll_djs, "field 'llDjs'");
    target.txtFfPrice = finder.castView(finder.findRequiredView(source, R.id.txt_ff_price, "field 'txtFfPrice'"), R.id.txt_ff_price, "field 'txtFfPrice'");
    target.ivPayTypeName = finder.castView(finder.findRequiredView(source, R.id.iv_payTypeName, "field 'ivPayTypeName'"), R.id.iv_payTypeName, "field 'ivPayTypeName'");
    target.txtYjPay = finder.castView(finder.findRequiredView(source, R.id.txt_yj_pay, "field 'txtYjPay'"), R.id.txt_yj_pay, "field 'txtYjPay'");
    target.txtYjPayMoney = finder.castView(finder.findRequiredView(source, R.id.txt_yj_payMoney, "field 'txtYjPayMoney'"), R.id.txt_yj_payMoney, "field 'txtYjPayMoney'");
    // layoutYjPay is the last of the six views routed to onClick; txtYjPay and txtYjPayMoney are
    // referenced only.
    view = finder.findRequiredView(source, R.id.layout_yj_pay, "field 'layoutYjPay' and method 'onClick'");
    target.layoutYjPay = finder.castView(view, R.id.layout_yj_pay, "field 'layoutYjPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtFjBeizhu = finder.castView(finder.findRequiredView(source, R.id.txt_fj_beizhu, "field 'txtFjBeizhu'"), R.id.txt_fj_beizhu, "field 'txtFjBeizhu'");
    // layoutYjPayType closes the bindings; unbind must null it like every other field set here.
    target.layoutYjPayType = finder.castView(finder.findRequiredView(source, R.id.layout_yj_payType, "field 'layoutYjPayType'"), R.id.layout_yj_payType, "field 'layoutYjPayType'");
  }

  /**
   * Nulls the references in the same order bind set them; the click listeners stay on the views,
   * since this method does not reset them.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.txtTime = null;
    target.txtTopPay = null;
    target.txtPayType = null;
    target.txtPayTypeName = null;
    target.layoutPayType = null;
    target.line = null;
    target.txtPayNo = null;
    target.edtPayNo = null;
    target.imgPayCheck = null;
    target.lvZhifu = null;
    target.imgBeizhu = null;
    target.layoutBeizhu = null;
    target.tvBottomRight = null;
    target.tvBottomLeft = null;
    target.layoutOrderNo = null;
    target.btnScreen = null;
    target.llDjs = null;
    target.txtFfPrice = null;
    target.ivPayTypeName = null;
    target.txtYjPay = null;
    target.txtYjPayMoney = null;
    target.layoutYjPay = null;
    target.txtFjBeizhu = null;
    // A field added to bind needs a matching line here, or the activity keeps that view after
    // unbinding.
    target.layoutYjPayType = null;
  }
}
