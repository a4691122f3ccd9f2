/*
 * Shows a full-screen alert for new cleaning dispatch orders, built from a JSON string carried in
 * the launching intent. launch stores that string under "jsonRemark". On every resume, startAlert
 * parses it, fills in the title, the room text and the count message, starts the room image
 * animation, and attaches one ButtOnclick listener to the buttons. The listener reads the
 * remarkJson that startAlert parsed, so clicks depend on startAlert having run first. onPause and
 * onDestroy stop the animation, and onResume restarts it before calling startAlert again.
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
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;

public class CleanDispatchNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.title_btn_right) ImageView titleBtnRight;
    @Bind(R.id.over_time_remark) TextView overTimeRemark;
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.tv_house_info) TextView tvHouseInfo;
    @Bind(R.id.house_info_layout) LinearLayout houseInfoLayout;
    @Bind(R.id.rzr_phone_message) TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout) LinearLayout rzrMessageLayout;
    @Bind(R.id.money_tk_text) TextView moneyTkText;
    @Bind(R.id.money_txt_remark) TextView moneyTxtRemark;
    @Bind(R.id.has_konw_button) Button hasKonwButton;
    @Bind(R.id.order_detail_remark) TextView orderDetailRemark;
    @Bind(R.id.disptch_detail) Button disptch_detail;

    /**
     * Parsed from the "jsonRemark" extra in startAlert and null until then; both the room text
     * builder and the click listener read it.
     */
    private JSONObject remarkJson;

    /**
     * Taken from ivImage's drawable in startAlert, so it is null until the first startAlert; that
     * is why every lifecycle method checks for null before touching it.
     */
    AnimationDrawable houseAnimation;

    @Override
    protected int getRingResId() {
        // This hook returns the raw sound resource the base class plays for this
        // alert.
        return R.raw.phonering_qjpd;
    }

    @Override
    protected int getLayoutId() {
        // This hook returns the layout this screen inflates; every view bound
        // above must exist in it.
        return R.layout.activity_notify_clean_dispatch;
    }

    /**
     * Builds the room label in two sizes, for example mph "808", huayuan "A", louceng "8" gives a
     * large "808房" followed by a smaller "\n A 8楼". A missing key comes back as null and is
     * printed as "null".
     */
    private SpannableStringBuilder buildHouseInfoText(){
        String house_num = remarkJson.getString("mph");      //房号
        String house_floor = remarkJson.getString("louceng");//楼层
        String huayuan = remarkJson.getString("huayuan");  // 花园
        SpannableStringBuilder building = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, house_num + "房",
                R.style.size_big_less, "\n " + huayuan + " " + house_floor + "楼");
        return building;
    }

    @Override
    protected void startAlert(){
        // The base class's alert work runs first, before any of the views are filled.
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        // With no intent, jsonRemark stays null, and the parse and reads below then fail.
        if(intent != null){
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.INVISIBLE);
        // A missing or malformed jsonRemark makes this line or the reads after it throw; onResume
        // catches the error, so the remaining views are left as they were.
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("清洁派单");
        tvHouseInfo.setText(buildHouseInfoText());
        rzrMessageLayout.setVisibility(View.INVISIBLE);//隐藏客户信息和电话信息
        StringBuffer stringBuffer =  new StringBuffer();
        // parseInt throws if "hourly" is absent or not a whole number; "2" produces
        // "您有（2个）新的清洁派单！".
        int num = Integer.parseInt(remarkJson.getString("hourly"));
        stringBuffer.append("您有").append("（").append(num + "个）").append("新的清洁派单！");
        moneyTkText.setText(stringBuffer.toString());

        // The cast only succeeds if the layout gives iv_image an animation-list drawable; the
        // field is reassigned on each resume.
        houseAnimation = (AnimationDrawable) ivImage.getDrawable();
        houseAnimation.start();

        // Each call makes a new listener, which replaces the one set on each view by the previous
        // resume.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);
        disptch_detail.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the frame animation so it does not keep running after the screen is gone.
        if (houseAnimation != null && houseAnimation.isRunning()) {
            houseAnimation.stop();
        }
    }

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
        // On the first resume the field is still null, so only startAlert starts the animation; on
        // later resumes it restarts here.
        if (houseAnimation != null && !houseAnimation.isRunning()) {
            houseAnimation.start();
        }
        // Any exception from parsing or filling the views is printed rather than allowed to crash
        // the screen.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动这个Activity的最简洁的方法。
     */
    public static void launch(Context context, String jsonRemark) {
        // FLAG_ACTIVITY_NEW_TASK lets a caller that is not an Activity, such as a service or
        // receiver, start this screen.
        Intent intent = new Intent(context, CleanDispatchNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark);
        context.startActivity(intent);
    }

    /**
     * 按钮监听事件
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both the title button and the acknowledge button simply close the alert.
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.rzr_message_layout:
                    String housePeopleName = remarkJson.getString("name");
                    String housePhone = remarkJson.getString("phone");
                    // The dialog shows the name and phone on two lines, and the phone is passed
                    // again on its own as the number to call.
                    DialogHelp.callPhoneDialog(CleanDispatchNotifyActivity.this, housePeopleName + "\n" + housePhone, housePhone);
                    break;
                case R.id.disptch_detail:
                    // Opens the cleaning list on top of this alert without finishing it, so going
                    // back returns here.
                    Intent intent_qjcd = new Intent(CleanDispatchNotifyActivity.this,
                            TodayCleanNewActivity.class);
                    startActivity(intent_qjcd);
                    break;
            }
        }
    }
}
