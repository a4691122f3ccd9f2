/*
 * Full-screen reminder telling staff to arrange a pickup for a guest. launch passes a remark JSON,
 * a pickup-info JSON and an order guid in the intent. On each resume, startAlert parses both JSON
 * strings and shows the room, the guest's name and phone, the pickup time and address, and the
 * flight number, then starts the frame animation in ivImage. It also attaches one listener to both
 * buttons. Only the has_konw_button click does something: it closes the screen.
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
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;

/**
 * 接送安排提醒
 */
public class JiesongNotifyActivity extends BaseNotifyActivity {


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
    @Bind(R.id.top_relativeLayout)
    RelativeLayout topRelativeLayout;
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
    @Bind(R.id.nex_anpai_button)
    Button nexAnpaiButton;
    /**
     * Both JSON objects are replaced on every startAlert call, and each is null if its extra was
     * absent.
     */
    private JSONObject remarkJson;
    private JSONObject planeInfoJson;
    /**
     * Null until startAlert first runs, which is why the lifecycle methods check for null before
     * using it.
     */
    AnimationDrawable frameAnimation;


    /**
     * Supplies 0 as the ring resource id, so this alert names no raw sound resource.
     */
    @Override
    protected int getRingResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_jiesong;
    }

    /**
     * Room number followed by 房 in the larger style, then the garden and floor on a second line.
     * For example, mph "302", huayuan "B" and louceng "3" give "302房" and " B 3楼".
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String roomNo = remarkJson.getString("mph");
        String floorNo = remarkJson.getString("louceng");
        String yuan = remarkJson.getString("huayuan");
        SpannableStringBuilder builder = FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, roomNo + "房",
                R.style.size_big_less, "\n " + yuan + " " + floorNo + "楼");
        return builder;
    }

    /**
     * 启动界面
     *
     * @param remarkJson json格式的备注信息
     * @param planeInfo  json格式的接机信息
     */
    public static void launch(Context context, String remarkJson, String planeInfo, String orderGuid) {
        Intent intent = new Intent(context, JiesongNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", remarkJson).putExtra("meetPlaneInfo", planeInfo).putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        Intent intent = getIntent();
        String alterMessage = null;
        String planeInfo = null;
        if (intent != null) {
            intent.getStringExtra("orderGuid");
            alterMessage = intent.getStringExtra("jsonRemark");
            planeInfo = intent.getStringExtra("meetPlaneInfo");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkJson = JSON.parseObject(alterMessage);
        // planeInfoJson supplies meetPlaneTime, address and fightNo for the two time and flight
        // text views below.
        planeInfoJson = JSON.parseObject(planeInfo);
        titleTvTitle.setText("接送安排提醒");
        tvHouseInfo.setText(buildHouseInfoText());
        String rzrName = remarkJson.getString("name");
        String rzrPhone = remarkJson.getString("phone");
        String namePhone = rzrName + " " + rzrPhone;
        rzrPhoneMessage.setText(namePhone);
        String rzdate = planeInfoJson.getString("meetPlaneTime");
        String address = planeInfoJson.getString("address");
        String fightNo = planeInfoJson.getString("fightNo");
        // Time on the first line and address on the second. A time of "14:30" and an address of
        // "T2" display as "14:30" over "T2".
        overTimeHour.setText(rzdate + "\n" + address);
        rzsjTfsjTv.setText(fightNo);

        // The cast needs ivImage's drawable to be an AnimationDrawable; a failure here is caught
        // by onResume.
        frameAnimation = (AnimationDrawable) ivImage.getDrawable();

        frameAnimation.start();

        // A new listener is built on every resume and replaces the one set on the buttons before.
        ButtOnclick buttOnclick = new ButtOnclick();
        hasKonwButton.setOnClickListener(buttOnclick);
        nexAnpaiButton.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; startAlert relies on those fields
        // being set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    /**
     * Restarts the animation if it already exists, then rebuilds the screen. An exception from
     * startAlert is printed and swallowed, so the resume still completes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (frameAnimation != null) {
            if (!frameAnimation.isRunning()) {
                frameAnimation.start();
            }
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by both buttons. Only has_konw_button is matched; any other id, nex_anpai_button
     * included, falls through without effect.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.has_konw_button:
                    JiesongNotifyActivity.this.finish();
                    break;
            }
        }
    }
}
