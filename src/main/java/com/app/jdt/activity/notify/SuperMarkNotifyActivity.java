/*
 * Shows a full-screen alert for a hotel supermarket order, built from a JSON remark and an order
 * guid passed in as launch extras. launch packs the extras; startAlert parses the remark into
 * remarkJson, fills the room, guest, item-count and total views and starts the image animation.
 * One shared click listener then finishes the screen, opens a call dialog, or moves on to the cost
 * detail or order detail screen. onResume, onPause and onDestroy start and stop the animation
 * around the activity lifecycle, and onResume runs startAlert again each time.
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
import com.app.jdt.activity.bookingroom.CostDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;

/**
 * @desc 酒店超市提醒
 */
public class SuperMarkNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.house_info_layout)
    LinearLayout houseInfoLayout;
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.commodity_num)
    TextView commodityNum;
    @Bind(R.id.total_money_tv)
    TextView totalMoneyTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.serch_commodity_button)
    Button serchCommodityButton;
    /**
     * Held so the lifecycle methods can restart or stop the same frame animation that startAlert
     * took from ivImage.
     */
    AnimationDrawable imageAnimation;

    /**
     * Set from the "orderGuid" extra in startAlert; the house-info click uses it to open the order
     * detail, and the cost-detail click passes it as "guids".
     */
    private String orderGuid;

    /**
     * Parsed remark that every display step and the call dialog read from, so it must be set
     * before formatHouseInfo or any click runs.
     */
    private JSONObject remarkJson;

    /**
     * Builds two styled parts: a larger first line and a smaller second line. For mph "808",
     * louceng "8" and huayuan "A", the first part is "808房" and the second is "\n A 8楼".
     */
    private SpannableStringBuilder formatHouseInfo() {
        String msg = remarkJson.getString("mph")
                + "房";
        String sub_msg = remarkJson.getString("louceng")
                + "楼";
        String floor = remarkJson.getString("huayuan");
        SpannableStringBuilder builder = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger,
                msg,
                R.style.size_big_less,
                "\n " + floor + " "+ sub_msg);
        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getRingResId() {
        // The base class takes this raw sound resource as the alert tone and plays it when the
        // alert opens.
        return R.raw.phonering_jdcs;
    }

    @Override
    protected int getLayoutId() {
        // The base class takes this layout id as the content view and binds the views against
        // it.
        return R.layout.activity_notify_supermark;
    }

    @Override
    protected void startAlert() {
        super.startAlert();

        Intent intent = getIntent();
        String jsonRemark = null;
        // The extras are read only when an intent is present; otherwise jsonRemark stays null
        // before it is parsed.
        if (null != intent){
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);
        // Parsed again on each call, so the views always match the current intent's remark.
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("酒店超市");

        tvHouseInfo.setText(formatHouseInfo());

        String nameMessage = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(nameMessage);

        StringBuffer sb = new StringBuffer();
        // The item count shown comes from the "hourly" key of the remark.
        sb.append(remarkJson.getString("hourly")).append("项商品");
        commodityNum.setText(sb.toString());

        totalMoneyTv.setText("金额 ¥" + remarkJson.getString("total"));

        // The cast needs ivImage's drawable in the layout to be an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        imageAnimation = (AnimationDrawable) ivImage.getDrawable();
        imageAnimation.start();

        // A single listener instance serves all five clickable views and tells them apart by view
        // id.
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        rzrMessageLayout.setOnClickListener(onclick);
        hasKonwButton.setOnClickListener(onclick);
        houseInfoLayout.setOnClickListener(onclick);
        serchCommodityButton.setOnClickListener(onclick);
    }

    /**
     * Starting an activity from a Context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so the flag lets this be called from any context. The orderOtherPay extra is passed through
     * as raw JSON and is only parsed when the cost-detail button is clicked.
     */
    public static void launch(Context context, String jsonRemark, String orderGuid, String orderOtherPay) {
        Intent intent = new Intent(context, SuperMarkNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", orderGuid)
                .putExtra("orderOtherPay", orderOtherPay);
        context.startActivity(intent);
    }
    class ButtOnclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phone = remarkJson.getString("phone");
                    String msss = name + "\n" + phone;
                    // The dialog shows name and phone on two lines and takes the phone separately
                    // as the number to call.
                    DialogHelp.callPhoneDialog(SuperMarkNotifyActivity.this, msss, phone);
                    break;
                case R.id.serch_commodity_button:
                    try {
                        // Reads the original intent rather than the orderGuid field, so the pay
                        // data comes straight from the launch extras.
                        String ordetOtherPay = getIntent().getStringExtra("orderOtherPay");
                        // Any parse or launch failure is caught below and only printed, so the
                        // alert stays open instead of crashing.
                        OrderOtherPay orderOtherPay = JSON.parseObject(ordetOtherPay, OrderOtherPay.class);
                        Intent intent = new Intent(SuperMarkNotifyActivity.this, CostDetailActivity.class);
                        intent.putExtra("orderOtherPay", orderOtherPay);
                        intent.putExtra("guids", orderGuid);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.house_info_layout:
                    // Without a guid the order detail screen has nothing to load, so a toast is
                    // shown and the alert stays open.
                    if(orderGuid==null||orderGuid.isEmpty()){
                        JiudiantongUtil.showShortToast(SuperMarkNotifyActivity.this,"订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(SuperMarkNotifyActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    startActivity(intent);
                    // The alert finishes after handing off, so going back returns past it rather
                    // than to it.
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the animation only if it was stopped, such as by onPause.
        if (null != imageAnimation&&!imageAnimation.isRunning()){
            imageAnimation.start();
        }
        try {
            // startAlert runs on every resume, so the views are refilled and the listeners set
            // again; a failure such as a missing remark is printed rather than crashing the
            // activity.
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping while the activity is in the background keeps the animation from running while
        // it is not visible.
        if (null != imageAnimation && imageAnimation.isRunning()){
            imageAnimation.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation one last time in case the activity is destroyed while it is still
        // running.
        if (null != imageAnimation && imageAnimation.isRunning()){
            imageAnimation.stop();
        }
    }
}
