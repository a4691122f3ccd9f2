/*
 * Lets the user pick one of two values, "男" or "女", on a non-cyclic wheel in a dialog pinned to
 * the bottom of the screen at full width and 40% of the screen height. The constructor stores the
 * context, sizes the window, binds the views, then fills the wheel with the initial value
 * preselected. Confirm reports the wheel's current value to the listener from setOnSexChange and
 * closes the dialog; cancel only closes it.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.wheel.StrericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.util.TextUtil;

public class BottomSexSelectDialog extends BasePullFromBottonDialog {
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.dts_sex)
	WheelView dtsSex;
	@Bind(R.id.dts_txt_sure)
	TextView dtsTxtSure;
	@Bind(R.id.dts_txt_cancel)
	TextView dtsTxtCancel;
	@Bind(R.id.ll_time_vertical_btn)
	LinearLayout llTimeVerticalBtn;
	@Bind(R.id.dts_txt_cancel2)
	TextView dtsTxtCancel2;
	@Bind(R.id.dts_txt_sure2)
	TextView dtsTxtSure2;
	@Bind(R.id.ll_time_horizontal_btn)
	LinearLayout llTimeHorizontalBtn;
	private Context context;
	private OnSexChange listener;

	public BottomSexSelectDialog(Context context, String sex) {
		super(context);
		// Must be set before setWindowSize, which reads this field and casts it to BaseActivity,
		// so the context has to be an activity of that type.
		this.context = context;
		setWindowSize(1.0f, 0.4f);
		ButterKnife.bind(this);// 绑定初始化
		initSexWheel(sex);
	}

	public void setWindowSize(float widthP, float heightP) {
		// 得到对话框的窗口.
		getWindow().setGravity(Gravity.BOTTOM);//设置在底部
		Window dialogWindow = getWindow();
		// 设置窗口的大小
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		WindowManager wm = ((BaseActivity) context).getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Fractions of the display size are truncated to whole pixels: on a 1080x1920 display with
		// 1.0 and 0.4, the width is 1080 and the height is 768.
		lp.width = (int) (screenWidth * widthP);//设置宽度
		lp.height = (int) (screenHeight * heightP); //设置高度
		getWindow().setAttributes(lp);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_bottom_select_sex;
	}

	@OnClick({R.id.dts_txt_sure, R.id.dts_txt_cancel, R.id.dts_txt_cancel2, R.id.dts_txt_sure2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.dts_txt_cancel:
			case R.id.dts_txt_cancel2:
				dismiss();
				break;
			case R.id.dts_txt_sure:
			case R.id.dts_txt_sure2:
				try {
					if (listener != null) {
						// If the wheel or the listener throws, the exception is printed and
						// dismiss is skipped, so the dialog stays open.
						listener.onSexChanged(dtsSex.getCurrentItemValue());
					}
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	private void initSexWheel(String defaultSex) {
		setupWheel(dtsSex, defaultSex);
	}

	private void setupWheel(WheelView sex, String defaultSex) {
		String[] sexs = new String[2];
		sexs[0] = "男";
		sexs[1] = "女";
		sex.setAdapter(new StrericWheelAdapter(sexs));
		sex.setCyclic(false);
		sex.setVisibleItems(3);
		sex.setLineColor(0xffaaaaaa);
		sex.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big));
		// Index 1 is chosen only for "女"; any other value selects index 0.
		if (TextUtil.contentEquals((CharSequence) "女", (CharSequence) defaultSex)) {
			sex.setCurrentItem(1);
		} else {
			sex.setCurrentItem(0);
		}
	}

	public void setOnSexChange(OnSexChange listener) {
		this.listener = listener;
	}

	public interface OnSexChange {
		void onSexChanged(String sex);
	}
}
