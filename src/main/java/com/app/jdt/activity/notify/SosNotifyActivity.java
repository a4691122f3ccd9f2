/*
 * Shows an emergency-help alert for a room guest. start launches it from any context with the
 * MsgPack as the "content" extra, and startAlert fills the screen from that pack. The message name
 * becomes the title, and the message content is JSON: its "orderGuid" is kept for opening the
 * order, and its "remark" object gives room number, building, floor, guest name and phone. When
 * the pack, message, content or remark is missing, the fill stops at that point, and later views
 * keep their layout defaults. The icon animation is started in startAlert, restarted in onResume
 * and stopped in onPause and onDestroy.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.TextStyle;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

/**
* 类介绍：紧急呼救消息提醒
*/
public class SosNotifyActivity extends BaseNotifyActivity{

	@Bind(R.id.incBarNotify_RL)
    View titleBarV;
	@Bind(R.id.title_tv_title)
    TextView titleTV;
	@Bind(R.id.title_btn_right)
    ImageView titleRightIV;// 右侧按钮
    @Bind(R.id.over_time_remark)
    TextView timeRemarkTV;//提醒时间
    @Bind(R.id.iv_image)
    ImageView notifyIV;//提醒动画图标
    @Bind(R.id.tv_house_info)
    TextView houseInfoTV;//房间信息
    @Bind(R.id.rzr_phone_message)
    TextView userInfoTV;//客人姓名及电话
    @Bind(R.id.actSosNotify_message_TV)
    TextView messageTV;//消息描述
    
    private String orderGuid;//订单guid
    
    private AnimationDrawable notifyAnimation;
    
    public static void start(Context context, MsgPack msgPack){
    	
    	Intent intent = new Intent(context, SosNotifyActivity.class);
    	// FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
    	// service or receiver.
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	intent.putExtra("content", msgPack);
    	context.startActivity(intent);
    }
    
	@Override
	protected int getRingResId() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_sos_notify;
	}
	
	@Override
	protected void startAlert() {
		
		super.startAlert();
		
		// getDrawable can return null, which the check below handles. The cast requires the
		// image's drawable to be an AnimationDrawable.
		notifyAnimation = (AnimationDrawable)notifyIV.getDrawable();
    	if(notifyAnimation != null){
    		notifyAnimation.start();
    	}
    	
    	// INVISIBLE hides the time remark but keeps its space in the layout.
    	timeRemarkTV.setVisibility(View.INVISIBLE);
    	titleBarV.setBackgroundResource(R.color.orange_red1);
    	
    	// The extra must be the Serializable MsgPack put there by start.
    	MsgPack msgPack = (MsgPack)getIntent().getSerializableExtra("content");
		if (msgPack == null)
			return;
		
		Message msg = msgPack.getMessage(); 
		if (msg == null)
			return;
		
		titleTV.setText(msg.getMessageName());
		
		// Malformed JSON makes parseObject throw. A null result ends the fill with only the title
		// set.
		JSONObject content = JSON.parseObject(msg.getContent());
		if (content == null)
			return;
		
		orderGuid = content.getString("orderGuid");//订单guid
		
		//消息描述
		messageTV.setText(FontFormat.buildFromTextStyles(context, new TextStyle("房间客人："),new TextStyle("紧急求助！",R.style.font_bold_style)));
		
		// The cast fails if "remark" holds something other than a JSON object, such as a plain
		// string.
		JSONObject remark = (JSONObject) content.get("remark");
		if (remark == null)
			return;
		
		String roomNo = remark.getString("mph");//房间号
		String floor = remark.getString("louceng");//楼层
		String hotelRegion = remark.getString("huayuan");//楼栋
		
		// Example: mph "808", huayuan "A", louceng "8" give a large "808房" followed by a smaller
		// second line " A 8楼". A missing key shows as "null", because string concatenation turns
		// null into that text.
		SpannableStringBuilder spannableStringBuilder = FontFormat.buildTwoPartText(context, R.style.size_big_bigger, roomNo
				+ "房", R.style.size_big_less, "\n " +hotelRegion+" "+ floor + "楼");
		houseInfoTV.setText(spannableStringBuilder);
		
		String name = remark.getString("name");//客人名字
		String phone = remark.getString("phone");//客人电话
		// A missing name or phone likewise appears as the text "null".
		String userInfo = name + " " + phone;
		userInfoTV.setText(userInfo);
	}
	
	@OnClick({R.id.title_btn_right,R.id.house_info_layout,R.id.actSosNotify_BT})
	public void onClick(View v) {
		
		switch (v.getId()){
		
		case R.id.title_btn_right:// 右侧按钮
			finish();
			break;
			
		case R.id.house_info_layout:// 房间信息
			// The order detail screen is opened only when an order guid was found in the content.
			// Otherwise the toast shows and the alert stays open.
			if(!TextUtil.isEmpty(orderGuid)){
				
				Intent intent =new Intent(this, OrderDetailActivity.class);
				intent.putExtra("ddguid",orderGuid);
				startActivity(intent);
				// Finishing after the detail screen starts means Back does not return to this
				// alert.
				finish();
			}else{
				
				JiudiantongUtil.showShortToast(this, "订单guid为空！");
			}
			break;
			
		case R.id.actSosNotify_BT:
			finish();
			break;
			
		default:
			break;
			
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Errors from bad content, such as invalid JSON or a wrong cast, are caught and printed
		// here instead of crashing the screen.
		try {
			startAlert();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// notifyAnimation stays null until startAlert has found a drawable.
		if(notifyAnimation != null && !notifyAnimation.isRunning()){
			notifyAnimation.start();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if (notifyAnimation != null && notifyAnimation.isRunning()) {
			notifyAnimation.stop();
	    }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (notifyAnimation != null && notifyAnimation.isRunning()) {
			notifyAnimation.stop();
	    }
	}
	
}
