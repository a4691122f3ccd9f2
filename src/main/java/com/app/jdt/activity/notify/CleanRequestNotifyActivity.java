/*
 * Shows a full-screen alert for a guest's cleaning request, built from a JSON string and an order
 * id carried in the launching intent. launch stores them as "jsonRemark" and "orderGuid". On every
 * resume, startAlert reads both, fills in the room text, guest name and phone, and cleaning time,
 * starts the room animation, and attaches one ButtOnclick listener. The listener uses the
 * remarkJson and orderGuid stored by startAlert: it can dial the guest, open the order's detail
 * screen, or close the alert. onPause and onDestroy stop the animation, and onResume restarts it
 * and reruns startAlert.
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

public class CleanRequestNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.title_btn_right) ImageView titleBtnRight;
    @Bind(R.id.over_time_remark) TextView overTimeRemark;
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.tv_house_info) TextView tvHouseInfo;
    @Bind(R.id.house_info_layout) LinearLayout houseInfoLayout;
    @Bind(R.id.rzr_phone_message) TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)  LinearLayout rzrMessageLayout;
    @Bind(R.id.money_tk_text) TextView moneyTkText;
    @Bind(R.id.clean_time) TextView cleanTime;
    @Bind(R.id.has_konw_button) Button hasKonwButton;


    /**
     * Set in startAlert from the "jsonRemark" extra; the click listener reads the guest's name and
     * phone from it.
     */
    private JSONObject remarkJson;

    /**
     * Null until the first startAlert, so the lifecycle methods check for null before starting or
     * stopping it.
     */
    AnimationDrawable houseAnimation;

    /**
     * Read from the intent in startAlert; the house-info click opens the order detail screen only
     * when this value is non-null and non-empty.
     */
    private String orderGuid;//订单guid
    @Override
    protected int getRingResId() {
        return R.raw.phonering_qjqq;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_clean_request;
    }

    /**
     * For example, mph "302", huayuan "B", louceng "3" gives a large "302房" and a smaller "\n B
     * 3楼"; missing keys print as "null".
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
        // The base alert runs before the views are filled.
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        if(intent != null){
            jsonRemark = intent.getStringExtra("jsonRemark");
            // Without an intent, orderGuid keeps its previous value, null on the first run, and
            // jsonRemark stays null, so the reads below fail.
            orderGuid = intent.getStringExtra("orderGuid");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);
        // A missing or malformed jsonRemark makes this line or the getString calls after it throw;
        // onResume catches the error and the rest of the screen stays unfilled.
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("清洁请求");
        tvHouseInfo.setText(buildHouseInfoText());
        // Name and phone share one line separated by a space, for example "Li 13800000000".
        String house_people_name = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(house_people_name);//客户信息

        StringBuffer cleanTimex = new StringBuffer();
        // This local String shadows the cleanTime field, so the TextView below has to be reached
        // through this.cleanTime.
        String cleanTime = remarkJson.getString("rzrqTime");
        cleanTimex.append("清洁时间：").append(cleanTime);
        this.cleanTime.setText(cleanTimex.toString());

        // The cast requires iv_image to hold an animation-list drawable; the field is refreshed on
        // every resume.
        houseAnimation = (AnimationDrawable) ivImage.getDrawable();
        houseAnimation.start();

        // A fresh listener per resume replaces the one set previously on each view.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation once the screen is destroyed.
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
        // On later resumes the animation restarts here; on the first resume the field is still
        // null and startAlert starts it instead.
        if (houseAnimation != null && !houseAnimation.isRunning()) {
            houseAnimation.start();
        }
        // Errors from the intent data are printed rather than crashing the alert.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动这个Activity的最简洁的方法。
     */
    public static void launch(Context context, String jsonRemark, String orderGuid) {
        // FLAG_ACTIVITY_NEW_TASK allows a caller that is not an Activity to start this screen.
        Intent intent = new Intent(context, CleanRequestNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both values travel as string extras and are read back under the same keys in startAlert.
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }

    /**
     * 按钮监听事件
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                // The dialog text is the name and phone on two lines, and the phone alone is
                // passed as the number to dial.
                case R.id.rzr_message_layout:
                    String housePeopleName = remarkJson.getString("name");
                    String housePhone = remarkJson.getString("phone");
                    DialogHelp.callPhoneDialog(CleanRequestNotifyActivity.this, housePeopleName + "\n" + housePhone, housePhone);
                    break;
                case R.id.house_info_layout:
                    // A null or empty id shows a toast and leaves the alert open instead of
                    // opening an empty order.
                    if (orderGuid != null && !orderGuid.isEmpty()) {
                        // The detail screen receives the id under "ddguid", and this alert closes
                        // once that screen has been started.
                        Intent intent = new Intent(CleanRequestNotifyActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ddguid", orderGuid);
                        startActivity(intent);
                        finish();
                    } else {
                        JiudiantongUtil.showShortToast(CleanRequestNotifyActivity.this, "订单guid为空！");
                    }
                    break;
            }
        }
    }
}
