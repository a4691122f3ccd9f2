/*
 * Shows a full-screen alert for one order, built from a JSON remark and an order guid carried as
 * intent extras. launch starts the screen in a new task with both extras. onResume calls
 * startAlert, which parses the extras into remarkJson and orderGuid, fills the room and guest
 * text, starts the house animation and attaches one shared click listener. That listener reads the
 * same two fields to finish the screen, offer a call to the guest, or open OrderDetailActivity.
 * The animation is stopped in onPause and onDestroy and started again in onResume.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;

public class OrderDetailNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.order_detail_button)
    Button orderDetailButton;

    /**
     * Taken from ivImage in startAlert, so it is null until the first startAlert; that is why the
     * lifecycle methods check for null.
     */
    AnimationDrawable houseAnimation;

    /**
     * Parsed from the jsonRemark extra; the keys read are mph, louceng, huayuan, name and phone.
     */
    private JSONObject remarkJson;
    private String orderGuid;

    @Override
    protected int getRingResId() {
        return R.raw.phonering_order_detail;
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_ordertail;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        // With no intent, jsonRemark stays null and fastjson parses it to null, so the first
        // remarkJson read throws and onResume's catch skips the rest of the setup.
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("订单详情");

        tvHouseInfo.setText(buildHouseInfoText());

        String phoneName;
        // A key absent from the JSON yields null, which is concatenated as the text null; for
        // example, name A and phone 123 give "A 123".
        phoneName = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(phoneName);
        // The cast needs the layout to give ivImage an AnimationDrawable; anything else throws
        // here, before the listeners are attached.
        houseAnimation = (AnimationDrawable) ivImage.getDrawable();
        houseAnimation.start();


        // One listener instance serves all five views and branches on view id, so a new clickable
        // view needs both a setOnClickListener call and a case.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        orderDetailButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);
    }


    /**
     * 设置房间和楼层
     *
     * @return 带字体格式的字符串
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String roomNo = remarkJson.getString("mph");
        String floor = remarkJson.getString("louceng");
        String houseZone = remarkJson.getString("huayuan");

        // For mph 305, louceng 3 and huayuan A, this gives "305房" in size_big_bigger, then a line
        // break and " A 3楼" in size_big_less.
        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, roomNo + "房",
                R.style.size_big_less, "\n " + houseZone + " " + floor + "楼");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (houseAnimation != null && houseAnimation.isRunning()) {
            houseAnimation.stop();
        }
    }

    /**
     * Only calls super and never calls setIntent, so getIntent in startAlert keeps returning the
     * intent the activity was created with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (houseAnimation != null && houseAnimation.isRunning()) {
            houseAnimation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (houseAnimation != null && !houseAnimation.isRunning()) {
            houseAnimation.start();
        }
        // startAlert runs on every resume, rereading the intent, restarting the animation and
        // replacing the listeners. Any exception it throws is printed and swallowed, so the screen
        // stays open.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title_btn_right:
                case R.id.has_konw_button://我知道啦
                    finish();
                    break;
                case R.id.rzr_message_layout://入住人详情
                    String nameStr = remarkJson.getString("name");
                    String phoneInfoStr = remarkJson.getString("phone");
                    final String phone = phoneInfoStr;
                    DialogHelp.callPhoneDialog(OrderDetailNotifyActivity.this,nameStr+"\n"+phoneInfoStr,phone);
                    break;
                case R.id.order_detail_button://订单详情
                case R.id.house_info_layout://点击房间信息事件
                    // A null or empty guid only shows a toast and keeps the alert open.
                    if (orderGuid == null || orderGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(OrderDetailNotifyActivity.this,"订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(OrderDetailNotifyActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ddguid",orderGuid);
                    // The guid travels under the key ddguid. Finishing afterwards removes the
                    // alert so it is not left behind the detail screen.
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    public static void launch(Context context,String jsonRemark,String orderGuid) {
        Intent intent = new Intent(context,OrderDetailNotifyActivity.class);
        // Android requires a new task to start an activity from a non-Activity context, so callers
        // may pass one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark",jsonRemark).putExtra("orderGuid",orderGuid);
        context.startActivity(intent);
    }
}
