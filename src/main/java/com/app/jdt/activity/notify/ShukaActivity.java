/*
 * Shows a full-screen alert that an order has checked in and a room card has to be made. launch
 * opens it with a JSON remark and an order guid as extras. startAlert, run again on every
 * onResume, parses the JSON into remarkData, fills the house, guest, order type and stay texts,
 * starts the image animation and attaches one shared click listener. The listener closes the
 * alert, opens the room card or order detail screen with orderGuid, or offers to call the guest
 * using remarkData again. Both fields must therefore be set by startAlert before any click is
 * handled.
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
import com.app.jdt.activity.roomcard.RoomCardAnimaActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;

/**
 * 用户刷卡通知Activity
 */
public class ShukaActivity extends BaseNotifyActivity {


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
    @Bind(R.id.rz_remark)
    TextView rzRemark;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.order_detai_button)
    Button orderDetaiButton;

    /**
     * Read from the "orderGuid" extra. It is passed to the room card screen under "orderGuid" and
     * to the order detail screen under "ddguid".
     */
    private String orderGuid;
    /**
     * Parsed from the "jsonRemark" extra in startAlert. The rzr_message_layout click reads it
     * again, so it must be filled before that view can be tapped.
     */
    private JSONObject remarkData;
    /**
     * Taken from ivImage's drawable in startAlert. It is restarted in onResume and stopped in
     * onPause and onDestroy.
     */
    AnimationDrawable animationDrawable;

    /**
     * Builds two styled parts. The first is "mph" plus "房" in the bigger style. The second is a
     * newline, a space, "huayuan", "louceng" and "楼" in the smaller style. For example, mph "305",
     * huayuan "A" and louceng "3" give "305房" over " A 3楼". A missing key reads as null and shows
     * as the text "null".
     */
    private SpannableStringBuilder formatHouseInfo() {

        String mph = remarkData.getString("mph");
        String ceng = remarkData.getString("louceng");
        String huayuan = remarkData.getString("huayuan");

        SpannableStringBuilder ssb = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, mph + "房",
                R.style.size_big_less, "\n " + huayuan + " " + ceng + "楼");
        return ssb;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        Intent intent = getIntent();
        // With no intent, jsonRemark stays null and fastjson parses it to null. The reads below
        // then throw, which ends startAlert early; onResume catches this.
        String jsonRemark = null;
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        // INVISIBLE rather than GONE keeps the hidden remark's space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkData = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("制房卡");
        tvHouseInfo.setText(formatHouseInfo());
        String name = remarkData.getString("name");
        String phone = remarkData.getString("phone");
        rzrPhoneMessage.setText(name + " " + phone);
        // getInteger returns an Integer, so a missing "orderType" fails on unboxing. Values other
        // than 0 and 1 leave orderTypeName empty, giving "订单已入住（）" and a stay text holding only
        // the closing line.
        int orderType = remarkData.getInteger("orderType");
        String orderTypeName = "";
        if (orderType == 0) {
            orderTypeName = "全日房";
        } else if (orderType == 1) {
            orderTypeName = "钟点房";
        }
        rzRemark.setText("订单已入住（" + orderTypeName + "）");
        StringBuffer sb = new StringBuffer();
        // Type 0 joins the two formatted dates with the count and "晚". Type 1 joins the raw times
        // with "小时". For example, rzrqTime "14:00", tfrqTime "17:00" and hourly "3" give "14:00 -
        // 17:00 3小时", followed by the closing line.
        if (orderType == 0) {
            sb.append(DateUtilFormat.formatMonthDay(remarkData.getString("rzrq")))
                    .append(" - ")
                    .append(DateUtilFormat.formatMonthDay(remarkData.getString("tfrq")))
                    .append(" ")
                    .append(remarkData.getString("hourly")).append("晚");
        } else if (orderType == 1) {
            sb.append(remarkData.getString("rzrqTime"))
                    .append(" - ")
                    .append(remarkData.getString("tfrqTime"))
                    .append(" ")
                    .append(remarkData.getString("hourly"))
                    .append("小时");
        }
        sb.append("\n请制房卡！");
        rzsjTfsjTv.setText(sb.toString());


        // The cast requires the layout's image drawable to be an AnimationDrawable. Because
        // startAlert runs on every resume, the drawable is fetched and started again each time.
        animationDrawable = (AnimationDrawable) ivImage.getDrawable();
        animationDrawable.start();

        // One listener instance serves five views, and onClick tells them apart by view id.
        ButttOnclick buttOnclick = new ButttOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);
        orderDetaiButton.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * The animation is restarted first, and then startAlert refills every text from the current
     * intent. Exceptions from parsing or missing keys are printed and swallowed, so the activity
     * stays open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Raw sound resource that this alert hands to the base class as its ring.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_rzj_shuaka;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_shuaka;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context, such as a service or the
     * application, which Android requires for startActivity from outside an activity.
     */
    public static void launch(Context context, String json, String orderGuid) {
        Intent intent = new Intent(context, ShukaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", json).putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }

    /**
     * An inner, non-static class, so it can read orderGuid and remarkData and call finish on the
     * enclosing activity.
     */
    class ButttOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The acknowledge button and the title's right button both only close the alert.
                case R.id.has_konw_button:
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.order_detai_button:
                    // SingleStartHelp only records the jump; the room card screen is started once,
                    // below, with orderGuid.
                    SingleStartHelp.startForActivity(ShukaActivity.this, RoomCardAnimaActivity.class, null, null);

                    // orderGuid is passed even when it is null or empty; the house info case below
                    // is the only one that checks it.
                    Intent intent = new Intent(ShukaActivity.this, RoomCardAnimaActivity.class);
                    intent.putExtra("orderGuid", orderGuid);
                    startActivity(intent);
                    // the notification closes once the room card screen is opened
                    finish();
                    break;
                case R.id.house_info_layout:
                    // An empty or null guid keeps the alert open and only shows a toast. Otherwise
                    // the order detail screen opens and the alert closes.
                    if (orderGuid != null && !orderGuid.isEmpty()) {
                        Intent intent2 = new Intent(ShukaActivity.this, OrderDetailActivity.class);
                        intent2.putExtra("ddguid", orderGuid);
                        startActivity(intent2);
                        finish();
                    } else {
                        JiudiantongUtil.showShortToast(ShukaActivity.this, "订单guid为空！");
                    }
                    break;
                // Name and phone are read again from remarkData. The dialog shows them on two
                // lines and takes the phone alone as the number to call.
                case R.id.rzr_message_layout:
                    String name = remarkData.getString("name");
                    String phone = remarkData.getString("phone");
                    DialogHelp.callPhoneDialog(ShukaActivity.this, name + "\n" + phone, phone);
                    break;
                default:
                    break;
            }
        }
    }
}
