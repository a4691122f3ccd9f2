/*
 * Bottom dialog that picks a whole number from 0 to 100 on a cyclic wheel and can show a running
 * price. The constructor sizes the window, binds the views and builds the wheel. updatePrice then
 * stores a unit price and a flag; the wheel's change listener reads both to rewrite tvPrice as
 * number times price. A confirm click passes the wheel's current item to the
 * OnCustomItemClickListener and dismisses, while cancel only dismisses.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.interfaces.OnCustomItemClickListener;

public class BottomNumSelectDialog extends BasePullFromBottonDialog {

	@Bind(R.id.dts_minutes)
	WheelView dtsNum;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_price)
	TextView tvPrice;
	@Bind(R.id.dts_txt_sure)
	TextView dtsTxtSure;
	@Bind(R.id.dts_txt_cancel)
	TextView dtsTxtCancel;
	@Bind(R.id.ll_time_horizontal_btn)
	LinearLayout llTimeHorizontalBtn;
	@Bind(R.id.ll_time_vertical_btn)
	LinearLayout llTimeVerticalBtn;
	@Bind(R.id.dts_txt_cancel2)
	TextView dtsTxtCancel2;
	@Bind(R.id.dts_txt_sure2)
	TextView dtsTxtSure2;
	@Bind(R.id.tv_top)
	TextView tvTop;
	@Bind(R.id.ll_top)
	LinearLayout llTop;
	/**
	 * Until updatePrice sets them, these default to false and 0, so moving the wheel changes no
	 * price text.
	 */
	private boolean priceEnabled;
	private double price;
	private OnCustomItemClickListener itemClickListener;


	public BottomNumSelectDialog(Context context, int num, OnCustomItemClickListener itemClickListener) {
		super(context);

		this.itemClickListener = itemClickListener;
		setWindowSize(1.0f, 0.4f);
		ButterKnife.bind(this);
		// setupNumWheel uses the bound dtsNum and button rows, so it must follow ButterKnife.bind.
		setupNumWheel(num);
	}

	@OnClick({ R.id.dts_txt_sure, R.id.dts_txt_cancel, R.id.dts_txt_cancel2, R.id.dts_txt_sure2 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.dts_txt_cancel:
		case R.id.dts_txt_cancel2:
			dismiss();
			break;
		case R.id.dts_txt_sure:
		case R.id.dts_txt_sure2:
			try {
				// The adapter starts at 0, so the item index is the number itself: index 7 means
				// 7.
				int number = dtsNum.getCurrentItem();
				if (itemClickListener != null)
					itemClickListener.onItemClick(0, number);
				// Reached only if onItemClick returns normally; an exception is printed and the
				// dialog stays open.
				dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}


	/**
	 *
	 * @param percentW width percent
	 * @param percentH height pencnet
	 */
	public void setWindowSize(float percentW, float percentH) {
		//设置dialog在底部弹出
		getWindow().setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// context is cast to BaseActivity, so the dialog must be created from one; 0.4f of a
		// 1920-pixel display height gives 768 pixels.
		WindowManager wm = ((BaseActivity) context).getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		lp.width = (int) (dm.widthPixels * percentW);
		lp.height = (int) (dm.heightPixels * percentH);
		getWindow().setAttributes(lp);
	}

	/**
	 * 设置dialog中的价格
	 */
	public void setPriceText(String priceStr){
		// Once priceEnabled is true, the next wheel move replaces this text.
		tvPrice.setText(priceStr);
	}

	/**
	 * 设置dialog 中的时间字符串
	 */
	public void setDateText(String str){
		tvDate.setText(str);
	}

	public void updatePrice(boolean priceEnabled, int num, double price) {
		this.price = price;
		this.priceEnabled = priceEnabled;
		// num times price is the format argument; num 3 with price 12.5 passes 37.5.
		tvPrice.setText(context.getString(R.string.txt_rmb_money, num * price));
		// The modulo keeps the index inside the wheel's 101 items.
		dtsNum.setCurrentItem(num % 101);
	}


	/**
	 * 构造数量滚轮
	 */
	private void setupNumWheel(int num) {
		dtsNum.setAdapter(new NumericWheelAdapter(0, 100) {
			@Override
			public String getItem(int index) {
				// Pads one-digit items with a zero: index 5 shows "05", while index 42 shows "42".
				if (index<10)
				{
					return "0" + index ;
				}
				return index + "";
			}
		});
		dtsNum.setCyclic(true);
		dtsNum.setVisibleItems(3);
		// An out-of-range count wraps the same way as in updatePrice, so 101 becomes 0.
		dtsNum.setCurrentItem(num % 101);
		dtsNum.setUnit("", 20f);
		dtsNum.setUnitColor(Color.parseColor("#aaaaaa"));
		dtsNum.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
		dtsNum.setLineColor(Color.parseColor("#aaaaaa"));
		dtsNum.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (priceEnabled)
					tvPrice.setText(context.getString(R.string.txt_rmb_money, newValue * price));
			}
		});
		// Starts with the vertical button row shown and the horizontal row hidden; callers switch
		// with setButtonLayout(true).
		setButtonLayout(false);
	}

	public void setButtonLayout(boolean is2Button) {
		if (is2Button) {
			llTimeVerticalBtn.setVisibility(View.GONE);
			llTimeHorizontalBtn.setVisibility(View.VISIBLE);
		} else {
			llTimeVerticalBtn.setVisibility(View.VISIBLE);
			llTimeHorizontalBtn.setVisibility(View.GONE);
		}
	}


	@Override
	public int getLayoutId() {
		return R.layout.dialog_bottom_select_num;
	}

}
