/*
 * Shows a full-screen alert for one order, with a heading and a prompt that come from a title
 * supplied by the caller. launch passes a JSON string, an order guid and the title as intent
 * extras. Every onResume restarts the image animation and calls startAlert, which parses the JSON
 * into orderJson, fills the room, prompt and guest texts, and attaches one ButtOnclick. Tapping
 * the room block opens the order's detail screen; the close and acknowledge buttons finish the
 * activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;

public class ShenfenYiChangNotifyActivity extends BaseNotifyActivity{

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    ImageView titleBtnRight;
    @Bind(R.id.incBarNotify_RL)
    RelativeLayout incBarNotifyRL;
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
    @Bind(R.id.top_relativeLayout)
    RelativeLayout topRelativeLayout;
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    @Bind(R.id.know_button)
    Button knowButton;

    /**
     * Set by each startAlert and read by buildHouseInfo, so the JSON must be parsed before that
     * helper runs.
     */
    private JSONObject orderJson;

    /**
     * Guid of the single order that the room block opens. Unlike in the new-order alert, it is
     * never split on separators.
     */
    private String orderGuid;

    /**
     * 动画
     */
    AnimationDrawable frameAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_shenfen_yichang;
    }

    /**
     * Runs on every onResume, re-reading the extras and rewriting all texts each time.
     */
    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        String title = "";
        Intent intent = this.getIntent();

        if(intent != null)
        {
            // cleanHouseGuid and houseGuid are read but not used. launch never puts them in the
            // intent, so they are null here.
            String cleanHouseGuid = intent.getStringExtra("cleanHouseGuid");
            orderGuid = intent.getStringExtra("orderGuid");
            String houseGuid = intent.getStringExtra("houseGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
            // The title feeds both the heading and the prompt: title "X" shows "X" and "X！". A
            // missing extra makes the prompt "null！".
            title = intent.getStringExtra("title");

        }

        // 隐藏剩余时间
        overTimeRemark.setVisibility(View.INVISIBLE);
        // Must come before buildHouseInfo and the name and phone reads, which all go through
        // orderJson.
        orderJson = JSON.parseObject(jsonRemark);
        // 主标题
        titleTvTitle.setText(title);

        // 房间号
        SpannableStringBuilder floorOrRoomNumber = buildHouseInfo();
        tvHouseInfo.setText(floorOrRoomNumber);

        // 说明
        overTimeHour.setText(title + "！");

        // 客人姓名电话
        String name = orderJson.getString("name");
        String phone = orderJson.getString("phone");
        // A missing name or phone prints as "null" in the joined text.
        String rzrName = name + " " + phone;
        rzrPhoneMessage.setText(rzrName);

        // The cast requires iv_image's drawable to be an AnimationDrawable. The kept reference
        // lets the lifecycle methods stop or restart it.
        frameAnimation = (AnimationDrawable) ivImage.getDrawable();
        frameAnimation.start();
        // A new shared listener is attached on each startAlert, to three views only.
        // rzrMessageLayout gets no listener from this code.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        knowButton.setOnClickListener(buttOnclick);
        houseInfoLayout.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 启动身份异常通知页面
     */
    public static void launch(Context mContext,String key,String orderGuid,String title) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen. The extras set
        // here are jsonRemark, title and orderGuid, which are the three that startAlert reads.
        Intent intent = new Intent(mContext, ShenfenYiChangNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", key).putExtra("title",title).putExtra("orderGuid",orderGuid);
        mContext.startActivity(intent);
    }


    class ButtOnclick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.know_button:
                    finish();
                    break;
                // Opens OrderDetailActivity with the guid as "ddguid" and, unlike the new-order
                // alert, leaves this screen open. A null or empty guid shows a toast instead.
                case R.id.house_info_layout:
                    if(orderGuid != null && !orderGuid.isEmpty()){
                        Intent intent1 = new Intent(context,OrderDetailActivity.class);
                        intent1.putExtra("ddguid",orderGuid);
                        startActivity(intent1);
                    }else {
                        JiudiantongUtil.showShortToast(context,"订单guid为空！");
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     *  构建房间号及花园、楼层信息
     */
    private SpannableStringBuilder buildHouseInfo() {

        // For example, mph "1203", huayuan "A" and louceng "12" give a large "1203房" and, on the
        // next line, a smaller " A 12楼". Keys absent from orderJson print as "null".
        String mph = orderJson.getString("mph");
        String louceng = orderJson.getString("louceng");
        String huayuan = orderJson.getString("huayuan");

        SpannableStringBuilder str = null;
        str = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, mph+"房", R.style.size_big_less, "\n "+huayuan+" "+ louceng + "楼");
        return str;
    }

    @Override
    protected int getRingResId() {
        return 0;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before startAlert has set frameAnimation.
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the animation while the screen is not in front; onResume starts it again.
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // frameAnimation is null on the first resume, so only the startAlert call below starts the
        // animation then.
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
        // Exceptions from startAlert, such as one caused by malformed JSON, are printed instead of
        // ending the activity, and the screen stays partly filled.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
