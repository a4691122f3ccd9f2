/*
 * Lets the user pick a whole percentage from 0 to 100 on a cyclic wheel, starting from a
 * fractional discount scaled by 100. The result goes to an update listener, or the dialog cancels.
 * Each constructor stores its listeners and labels, then calls setTexts and setupWheel, which use
 * the views bound in setContentLayout. So the constructors depend on that binding having already
 * happened when super returns. Confirming reports the wheel index, for example 85, not the
 * fractional form the dialog was opened with.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

public class DiscountUpdateDialog<T> extends BaseDialog {

	@Bind(R.id.dcd_txt_discount)
	public TextView dcdTxtDiscount;
	@Bind(R.id.dcd_wheel)
	public WheelView wheel;
	@Bind(R.id.dcd_txt_zidingyi)
	public TextView dcdTxtZidingyi;
	@Bind(R.id.dcd_txt_confirm_discount)
	public TextView dcdTxtConfirmDiscount;

	private T item;
	private IdiscountUpdateListener<T> updateListener;
	private IdiscountCancelListener<T> cancelListener;
	private double discount;
	private boolean leftAligned;
	private String cancelText;
	private String confirmText;

	/**
	 * Delegates with a starting discount of 0 and no cancel listener, so the wheel opens at 0 and
	 * cancelling just closes the dialog.
	 */
	public DiscountUpdateDialog(Context context, String hint, String cancel, String confirm, boolean leftAligned, IdiscountUpdateListener<T> updateListener) {
		this(context, hint, cancel, confirm, leftAligned, 0, updateListener, null);
	}
	/**
	 * Sets neither the cancel listener, custom labels nor leftAligned, so the wheel is
	 * right-aligned with padding and the cancel view keeps its default label.
	 */
	public DiscountUpdateDialog(Context context, T t, String title, double currentDiscount, IdiscountUpdateListener<T> updateListener) {
		super(context, R.style.Dialog, 0.9f, 0.5f);
		this.updateListener = updateListener;
		discount = currentDiscount;
		this.item = t;
		setTexts(title);
		setupWheel();
	}
	public DiscountUpdateDialog(Context context, String hint, String cancel, String confirm, boolean leftAligned, double currentDiscount, IdiscountUpdateListener<T> updateListener, IdiscountCancelListener<T> cancelListener) {
		this(context, 0.9f, 0.5f, hint, cancel, confirm, leftAligned, currentDiscount, updateListener, cancelListener);
	}
	/**
	 * Fields must be assigned before setTexts and setupWheel, because those read cancelText,
	 * confirmText and leftAligned.
	 */
	public DiscountUpdateDialog(Context context, float widthRatio, float heightRatio, String hint, String cancel, String confirm, boolean leftAligned, double currentDiscount, IdiscountUpdateListener<T> updateListener, IdiscountCancelListener<T> cancelListener) {
		super(context, R.style.Dialog, widthRatio, heightRatio);
		this.updateListener = updateListener;
		this.cancelListener = cancelListener;
		discount = currentDiscount;
		cancelText = cancel;
		confirmText = confirm;
		this.leftAligned = leftAligned;
		setTexts(hint);
		setupWheel();
	}

	private void setTexts(String hint) {
		dcdTxtDiscount.setText(hint);
		// The default cancel label is written first and replaced only by a non-empty cancelText.
		// An empty confirmText leaves the layout's own confirm label.
		dcdTxtZidingyi.setText("取消");
		if(!TextUtil.isEmpty(cancelText)){
			dcdTxtZidingyi.setText(cancelText);
		}
		if(!TextUtil.isEmpty(confirmText)){
			dcdTxtConfirmDiscount.setText(confirmText);
		}
	}

	private void setupWheel() {
		// The range 0 to 100 gives 101 items, and each item shows its index as text; for example,
		// index 37 shows "37".
		wheel.setAdapter(new NumericWheelAdapter(0, 100) {
			@Override
			public String getItem(int index) {
				return index + "";
			}
		});
		wheel.setCyclic(true);
		wheel.setVisibleItems(3);
		wheel.setUnit("%",20);
		wheel.setUnitColor(0xffaaaaaa);
		wheel.setLineColor(0xffaaaaaa);
		wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
		// When the dialog is not left-aligned, values align to the opposite side and get a padding
		// of 50.
		if(!leftAligned){
			wheel.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
			wheel.setPadding(50);
		}
		// The value is scaled by 100 and truncated, then wrapped onto the 101 items; for example,
		// 0.85 gives 85, and 1.05 gives 105, which lands on 4.
		int item = getCurrentDiscount();
		wheel.setCurrentItem(item % 101);
	}

	private int getCurrentDiscount() {
		return  (int) MathExtend.multiply2(discount, 100);
	}

	@Override
	public void setContentLayout() {
		setContentView(View.inflate(context, R.layout.dialog_custom_discount_new, null));
		ButterKnife.bind(this);
	}

	@OnClick({ R.id.dcd_txt_close, R.id.dcd_txt_zidingyi, R.id.dcd_txt_confirm_discount })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dcd_txt_close:
		case R.id.dcd_txt_zidingyi:
			if(cancelListener != null){
				cancelListener.onCancel(DiscountUpdateDialog.this, item);
			}else{
				cancel();
			}
			break;
		case R.id.dcd_txt_confirm_discount:
			// The wheel index is used directly as the percentage, so the "85%" item yields 85.0.
			double result = wheel.getCurrentItem();
			if(updateListener != null){
				updateListener.onUpdate(DiscountUpdateDialog.this, item, result);
			}else{
				cancel();
			}
			break;
		}
	}

	/**
	 * Both callbacks receive the dialog so the caller can close it after handling the value.
	 */
	public interface IdiscountUpdateListener<T> {
		public abstract void onUpdate(BaseDialog dialog, T object, double discount);
	}
	public interface IdiscountCancelListener<T> {
		public abstract void onCancel(BaseDialog dialog, T object);
	}
}
