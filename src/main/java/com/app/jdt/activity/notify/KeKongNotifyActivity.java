/*
 * Shows a full-screen notice built from a JSON payload in the "content" intent extra, with an
 * animated image and the room, area and floor taken from the payload's remark section. launch
 * starts the activity, and onResume calls startAlert. startAlert parses the payload into
 * contentMap and remarkJson, fills the views and attaches one shared click listener to the close
 * and acknowledge buttons. Acknowledging sends the payload's type and fjh back through
 * CommonRequest and closes the screen whatever the response. The animation stops in onPause and
 * onDestroy and restarts in onResume.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BackRetModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.sm.im.chat.ImUtil;

import java.util.Map;

public class KeKongNotifyActivity extends BaseNotifyActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    ImageView titleBtnRight;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    AnimationDrawable animDrawable;
    /* 备注*/
    @Bind(R.id.order_detail_remark)
    TextView orderDetailRemark;
    @Bind(R.id.house_info_layout)
    LinearLayout houseInfoLayout;
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.over_time_remark)
    TextView overTimeRemark;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.know_button)
    Button knowButton;

    /**
     * Supplies the layout resource id that the base class inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_kekong;
    }

    @Override
    protected int getRingResId() {
        return 0;
    }

    /**
     * Filled from the intent on each startAlert call and read again by submitNotice, so
     * submitNotice relies on startAlert having run first.
     */
    private Map<String, Object> contentMap;
    /**
     * Holds the parsed remark object that buildHouseInfoText reads; startAlert sets it before
     * calling that method.
     */
    private JSONObject remarkJson;


    @Override
    protected void startAlert() {
        super.startAlert();

        contentMap = ImUtil.contentToMap(getIntent().getStringExtra("content"));
        // The remark entry is written back to JSON text so that it can be parsed into a JSONObject
        // a few lines below.
        String remark = JSON.toJSONString(contentMap.get("remark"));
        String bodyTime = contentMap.get("body") != null ? contentMap.get("body").toString() : "";
        // INVISIBLE keeps the space of the remark, phone and time views in the layout, while GONE
        // removes the order remark view from it entirely.
        overTimeRemark.setVisibility(View.INVISIBLE);
        rzrPhoneMessage.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.GONE);
        rzrMessageLayout.setVisibility(View.INVISIBLE);
        rzsjTfsjTv.setVisibility(View.INVISIBLE);
        overTimeHour.setText(bodyTime);
        remarkJson = JSON.parseObject(remark);

        titleTvTitle.setText("客控通知");
        tvHouseInfo.setText(buildHouseInfoText());
        tvHouseInfo.setGravity(Gravity.LEFT);
        tvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // The layout's image must hold an animation drawable; any other drawable makes this cast
        // throw, and onResume catches and prints that exception.
        animDrawable = (AnimationDrawable) ivImage.getDrawable();
        animDrawable.start();

        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        knowButton.setOnClickListener(buttOnclick);

    }

    /**
     * 提交消息提醒给后台
     */
    private void submitNotice() {

        // A missing type or fjh entry throws on toString before any request is sent; the catch
        // only prints it.
        try {
            showLoading();
            String type = contentMap.get("type").toString();
            String fjh = contentMap.get("fjh").toString();
            BackRetModel backRetModel = new BackRetModel();
            backRetModel.setType(type);
            backRetModel.setFjh(fjh);
            CommonRequest.forActivity(this).sendBackRet(backRetModel, new ResponseListener() {
                // Success and error both hide the loading indicator and close the screen, so the
                // notice is dismissed even when the server rejects it.
                @Override
                public void onSuccess(BaseModel object, BaseModel responseInfo) {
                    cancelLoading();
                    finish();
                }

                @Override
                public void onError(BaseModel errorInfo, JdtException e) {
                    cancelLoading();
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two differently styled parts from the remark's mph, huayuan and louceng keys. For mph
     * 305, huayuan A and louceng 3, the text is 305房, then a new line, then " A 3楼". A missing key
     * comes back as null and shows as the word null.
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String roomNo = remarkJson.getString("mph");
        String lc = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");
        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, roomNo + "房", R.style.size_big_less, "\n " + huayuan + " " + lc + "楼");
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Restarts an animation that onPause stopped; on the first resume animDrawable is still
        // null, and startAlert starts it instead.
        if (animDrawable != null && !animDrawable.isRunning()) {
            animDrawable.start();
        }
        // startAlert runs on every resume, re-reading the intent and re-attaching the listeners;
        // any exception from a malformed payload is printed instead of closing the activity.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playRing() {
        super.playRing();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animDrawable != null && animDrawable.isRunning()) {
            animDrawable.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animDrawable != null && animDrawable.isRunning()) {
            animDrawable.stop();
        }
    }

    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.know_button:
                    submitNotice();
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, KeKongNotifyActivity.class);
        // Starting an activity from a context that is not an Activity, such as a service, requires
        // this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
