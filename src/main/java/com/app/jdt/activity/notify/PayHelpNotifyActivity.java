/*
 * Shows a full-screen notice asking staff to help a guest pay, built from a push payload. Each
 * resume runs startAlert, which reads the order guid and a JSON remark from the launching intent
 * and parses the remark into pushData. It then fills the title, room text, guest name and phone,
 * and amount due, starts the image animation, and attaches one shared click handler. The handler
 * reads orderGuid and pushData again, so it relies on startAlert having run. The animation is
 * stopped on pause and destroy and started again on resume.
 */
package com.app.jdt.activity.notify;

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

public class PayHelpNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.pay_order_button)
    Button payOrderButton;


    /**
     * Parsed remark; the keys read are mph, louceng, huayuan, name, phone and total.
     */
    private JSONObject pushData;
    /**
     * Order id from the intent; when it is null or empty, the jump to order details is refused.
     */
    private String orderGuid;

    /**
     * Frame animation taken from ivImage; it is null until the first startAlert, hence the null
     * checks in the lifecycle methods.
     */
    AnimationDrawable ringAnimation;
    /**
     * Builds two styled parts: the room number with 房 in the larger style, then a new line with
     * garden and floor plus 楼 in the smaller style. For mph 1203, huayuan A and louceng 12, the
     * text is 1203房 followed by a line reading A 12楼.
     */
    private SpannableStringBuilder buildHouseInfo() {
        String mph = pushData.getString("mph");
        String louceng = pushData.getString("louceng");
        String huayuan = pushData.getString("huayuan");

        SpannableStringBuilder span = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, mph + "房",
                R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼");
        return span;
    }
    @Override
    protected int getRingResId() {
        // Returns 0 instead of a raw sound resource id.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_pay_help;
    }
    @Override
    protected void startAlert() {
        super.startAlert();

        Intent intent = getIntent();
        String jsonRemark = null;
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }

        // 协助支付不显示剩余时间
        overTimeRemark.setVisibility(View.INVISIBLE);

        // Any exception from parsing or reading this payload leaves startAlert; when the call
        // comes from onResume, it is caught and printed there.
        pushData = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("协助支付");
        tvHouseInfo.setText(buildHouseInfo());

        String name = pushData.getString("name");
        String phone = pushData.getString("phone");

        String phoneStr = name + " " + phone;
        rzrPhoneMessage.setText(phoneStr);

        String total = pushData.getString("total");
        overTimeHour.setText("应付款："+"\u00A5"+total);

        //播放 图片动画
        ringAnimation = (AnimationDrawable) ivImage.getDrawable();
        // The cast needs the image's drawable to be an AnimationDrawable. A repeat call replaces
        // the held animation with the current drawable and starts it.
        ringAnimation.start();

        // A new listener is made on every startAlert, so each resume replaces the previous one on
        // all five views.
        ButtOnclick buttOnclick=new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        payOrderButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ringAnimation != null && ringAnimation.isRunning()) {
            ringAnimation.stop();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ringAnimation != null && ringAnimation.isRunning()) {
            ringAnimation.stop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the animation kept from the previous showing before startAlert reloads the
        // screen.
        if (ringAnimation != null && !ringAnimation.isRunning()) {
            ringAnimation.start();
        }

        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // 按钮响应
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right://关闭
                case R.id.has_konw_button://知道了

                    finish();
                    break;
                case R.id.house_info_layout://房间信息

                    // With no guid, it shows a toast and stays on screen. Otherwise it opens order
                    // details with the guid as ddguid and closes this notice.
                    if (orderGuid == null || orderGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(PayHelpNotifyActivity.this, "订单guid为空！");
                        return;
                    }
                    Intent orderDetailIntent = new Intent(PayHelpNotifyActivity.this, OrderDetailActivity.class);
                    orderDetailIntent.putExtra("ddguid", orderGuid);
                    startActivity(orderDetailIntent);
                    finish();

                    break;
                case R.id.rzr_message_layout:// 入住人信息

                    // Reads from the pushData set in startAlert. The dialog gets name and phone on
                    // two lines, and the phone again as its third argument.
                    String name = pushData.getString("name");
                    String phone = pushData.getString("phone");
                    DialogHelp.callPhoneDialog(PayHelpNotifyActivity.this, name + "\n" + phone, phone);
                    break;
                case R.id.pay_order_button://支付
                    break;
            }
        }

    }
}
