/*
 * Shows a reminder that rooms are waiting to be unlocked. launch starts it with a raw content
 * string. startAlert parses that string with ImUtil.contentToMap, keeps the "guid" value and the
 * map, shows "body" as the message, hides the order, guest and time views, starts the icon
 * animation and sets one listener on four controls. onResume calls startAlert on every return to
 * the foreground, so the content is parsed again and the listeners are reset each time. "No
 * notify" sends the guid to the server and closes the screen whether the request succeeds or
 * fails. "Order detail" opens the locked-room list with the stored "rzrqTime".
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.lockhouse.LockRoomAlreadyListActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NoSuofangNotifyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.sm.im.chat.ImUtil;

import java.util.Map;

public class SuofangNotifiyActivity extends BaseNotifyActivity {
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_btn_right)
	ImageView titleBtnRight;
	@Bind(R.id.over_time_remark)
	TextView overTimeRemark;
	@Bind(R.id.iv_image)
	ImageView ivImage;
	@Bind(R.id.tv_house_info)
	TextView tvHouseInfo;
	@Bind(R.id.order_detail_remark)
	TextView orderDetailRemark;
	@Bind(R.id.house_info_layout)
	LinearLayout houseInfoLayout;
	@Bind(R.id.rzr_phone_message)
	TextView rzrPhoneMessage;
	@Bind(R.id.rzr_message_layout)
	LinearLayout rzrMessageLayout;
	@Bind(R.id.rz_remark)
	TextView rzRemark;
	@Bind(R.id.rzsj_tfsj_tv)
	TextView rzsjTfsjTv;
	@Bind(R.id.has_konw_button)
	Button hasKonwButton;
	@Bind(R.id.no_notify_button)
	Button noNotifyButton;
	@Bind(R.id.order_detai_button)
	Button orderDetaiButton;
	@Bind(R.id.top_relativeLayout)
	RelativeLayout topRelativeLayout;

	private String guid;

	/**
	 * Null until startAlert runs; the lifecycle methods check for null before using it.
	 */
	AnimationDrawable notifyAnimation;

	/**
	 * Filled by startAlert and read later by the order-detail click.
	 */
	private Map<String, Object> contentMap;

	@Override
	protected int getRingResId() {
		return R.raw.phonering_qrjs;
	}

	@Override
	protected int getLayoutId() {

		return R.layout.activity_notify_suofang;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (notifyAnimation != null && notifyAnimation.isRunning()) {
			notifyAnimation.stop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// startAlert below starts the animation again. Starting an AnimationDrawable that is
		// already running has no effect.
		if (notifyAnimation != null && !notifyAnimation.isRunning()) {
			notifyAnimation.start();
		}

		// A content string without "guid" makes toString on null throw; the exception is caught
		// and printed here, and the screen stays partly filled.
		try {
			startAlert();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (notifyAnimation != null && notifyAnimation.isRunning()) {
			notifyAnimation.stop();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * 启动房间待解锁提醒界面
	 */
	public static void launch(Context context, String content) {
		Intent intent = new Intent(context, SuofangNotifiyActivity.class);
		// FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("content", content);

		context.startActivity(intent);
	}



	class ButtOnclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.title_btn_right:
			// The close icon and the acknowledge button both just close the screen.
			case R.id.has_konw_button:
				finish();
				break;
			case R.id.no_notify_button:

				confirmNoNotify();
				break;
			case R.id.order_detai_button:
				// The content must carry "rzrqTime". Its string form is passed to the locked-room
				// list.
				String rzrqTime = contentMap.get("rzrqTime").toString();
				Intent intent = new Intent(SuofangNotifiyActivity.this,LockRoomAlreadyListActivity.class);
				intent.putExtra("rzrqTime", rzrqTime);
				startActivity(intent);
				finish();

				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void startAlert() {

		super.startAlert();

		contentMap = ImUtil.contentToMap(getIntent().getStringExtra("content"));
		// "guid" must be present in the content, because confirmNoNotify sends it.
		guid = contentMap.get("guid").toString();
		String message;

		// If there is no body, the message is an empty text.
		if (contentMap.get("body") != null) {

			message = contentMap.get("body").toString();

		} else {

			message = "";
		}

		// INVISIBLE views keep their space in the layout, while GONE views are removed from it,
		// which changes how the rest is arranged.
		overTimeRemark.setVisibility(View.INVISIBLE);
		rzrPhoneMessage.setVisibility(View.INVISIBLE);
		orderDetailRemark.setVisibility(View.GONE);
		rzrMessageLayout.setVisibility(View.GONE);
		houseInfoLayout.setVisibility(View.GONE);
		rzsjTfsjTv.setVisibility(View.INVISIBLE);
		topRelativeLayout.setGravity(Gravity.CENTER);
		titleTvTitle.setText("房间待解锁提醒");
		rzRemark.setText(message);
		tvHouseInfo.setGravity(Gravity.LEFT);
		tvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

		// 动画
		notifyAnimation = (AnimationDrawable) ivImage.getDrawable();
		notifyAnimation.start();

		// setOnClickListener replaces any earlier listener, so repeated resumes do not stack
		// handlers.
		ButtOnclick onclick = new ButtOnclick();
		titleBtnRight.setOnClickListener(onclick);

		hasKonwButton.setOnClickListener(onclick);

		noNotifyButton.setOnClickListener(onclick);

		orderDetaiButton.setOnClickListener(onclick);
	}

	private void confirmNoNotify() {

		// The loading indicator stays up until the request answers. Both callbacks cancel it and
		// finish, so the screen closes even if the request fails.
		showLoading();
		NoSuofangNotifyModel model=new NoSuofangNotifyModel();
		model.setGuid(guid);
		// The request carries the stored guid and the fixed send status "2".
		model.setSendStatus("2");
		CommonRequest.forActivity(SuofangNotifiyActivity.this).sendNoSuofangNotify(model,new ResponseListener() {
			@Override
			public void onSuccess(BaseModel baseModel, BaseModel returnModel) {
				cancelLoading();
				finish();
			}
			@Override
			public void onError(BaseModel baseModel, JdtException e) {
				cancelLoading();
				finish();
			}
		});
	}

	@Override
	public void playRing() {
		super.playRing();
	}

}
