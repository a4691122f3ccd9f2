/*
 * Shows a full-screen alert for a timer push and lets staff close it or jump to the related order.
 * start packs a MsgPack under the "content" extra. startAlert, which onNewIntent also reruns,
 * starts the image animation, reads that extra, parses the message JSON into room, guest and order
 * data, and hands the remark object and push type to showCountdownDetail. orderGuid is the state
 * shared between that rendering and onClick, which needs it to open the order detail screen. The
 * animation is stopped in onPause and onDestroy and restarted in onResume, but only once
 * startAlert has obtained it.
 */
package com.app.jdt.activity.notify.countdown;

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
import com.app.jdt.activity.notify.BaseNotifyActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.TextStyle;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

/**
 * 描述：定时器提醒：115 已到钟；116 N分钟后到钟
 */

public class CountdownNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTV;
    @Bind(R.id.title_btn_right)
    ImageView titleRightIV;
    @Bind(R.id.over_time_remark)
    TextView timeRemarkTV;
    @Bind(R.id.iv_image)
    ImageView notifyIV;
    /**
     * Null until startAlert runs, so every lifecycle hook checks it before stopping or starting.
     */
    private AnimationDrawable animationDrawable;

    @Bind(R.id.tv_house_info)
    TextView houseInfoTV;
    @Bind(R.id.rzr_phone_message)
    TextView userInfoTV;
    @Bind(R.id.actCoundownNotify_overTime_TV)
    TextView overTimeTV;
    @Bind(R.id.actCoundownNotify_tfsj_TV)
    TextView tfsjTV;

    /**
     * Set from the message JSON in startAlert and read only by onClick; stays null if rendering
     * stops before that line or the JSON has no orderGuid.
     */
    private String orderGuid;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or the application,
     * start this screen; the "content" key must match the one startAlert reads.
     */
    public static void start(Context context, MsgPack content) {
        Intent intent = new Intent(context, CountdownNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getRingResId() {
        // Returns 0 here; the layout id comes from getLayoutId instead, so changing the
        // layout means editing that method.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // This method supplies the layout resource to the base class.
        return R.layout.act_countdown_notify;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        // The frame animation is whatever drawable the layout set on notifyIV; if none is set,
        // nothing animates and the lifecycle hooks skip it.
        animationDrawable = (AnimationDrawable) notifyIV.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        MsgPack msgPack = (MsgPack) getIntent().getSerializableExtra("content");
        // Each level (pack, message, parsed JSON, remark object) is checked, and rendering stops
        // at the first missing one, so later views keep their layout defaults.
        if (msgPack != null) {
            Message msg = msgPack.getMessage();
            if (msg != null) {
                titleTV.setText(msg.getMessageName());
                // INVISIBLE rather than GONE keeps the remark's space in the layout.
                timeRemarkTV.setVisibility(View.INVISIBLE);
                JSONObject json = JSON.parseObject(msg.getContent());
                if (json != null) {
                    orderGuid = json.getString("orderGuid");
                    JSONObject remarkJson = (JSONObject) json.get("remark");
                    if (remarkJson != null) {
                        String mph = remarkJson.getString("mph");
                        String louceng = remarkJson.getString("louceng");
                        String huayuan = remarkJson.getString("huayuan");
                        // The room number becomes a larger first line, and the garden and floor a
                        // smaller second line; for example, mph "808", huayuan "A" and louceng "8"
                        // give "808房" over " A 8楼". A missing key is concatenated as the text
                        // "null".
                        SpannableStringBuilder houseInfo = FontFormat.buildTwoPartText(context, R.style.size_big_bigger, mph + "房", R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼");
                        houseInfoTV.setText(houseInfo);

                        // A missing name or phone likewise appears as "null" in this line.
                        String userInfo = remarkJson.getString("name") + " " + remarkJson.getString("phone");
                        userInfoTV.setText(userInfo);

                        // The headline is chosen by the push type of the pack, not by any field in
                        // the JSON.
                        showCountdownDetail(msgPack.getPushType(), remarkJson);
                    }
                }
            }

        }
    }

    @OnClick({ R.id.actCoundownNotify_BT, R.id.house_info_layout, R.id.title_btn_right })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actCoundownNotify_BT:
            case R.id.title_btn_right:
                finish();
                break;
            case R.id.house_info_layout:
                // With no guid, the toast shows and the alert stays open; otherwise the order
                // screen opens with the guid under "ddguid" and this alert finishes so it is not
                // left behind it.
                if (TextUtil.isEmpty(orderGuid)) {
                    JiudiantongUtil.showShortToast(this, "订单guid为空！");
                    return;
                }
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("ddguid", orderGuid);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new push for this already-running screen re-renders it; any exception from rendering
        // is printed and dropped, so a malformed payload leaves the views partly updated instead
        // of crashing.
        super.onNewIntent(intent);
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only an animation that startAlert has already obtained and onPause has stopped.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * Push type "115" gives a bold "已到钟！". Type "116" with timeDelay "10" gives a bold "10"
     * followed by "分钟后到钟！". Any other type shows the remark's body text as is. The stay line is
     * built the same way in every case.
     */
    private void showCountdownDetail(String msgType, JSONObject object) {
        SpannableStringBuilder notifyContent;
        switch (msgType) {
            case "115":
                notifyContent = FontFormat.buildFromTextStyles(context, new TextStyle("已到钟！", R.style.font_bold_style));
                break;
            case "116":
                String timeDelay = object.getString("timeDelay");
                notifyContent = FontFormat.buildFromTextStyles(context,
                        new TextStyle(timeDelay, R.style.font_bold_style),
                        new TextStyle("分钟后到钟！"));
                break;
            default:
                notifyContent = new SpannableStringBuilder(object.getString("body"));
                break;

        }
        overTimeTV.setText(notifyContent);

        // For example, rzrqTime "14:00", tfrqTime "16:00" and hourly "2" give "入住时间 ",
        // "14:00-16:00   " and "2小时" as the three parts handed to buildBoldSuffixText.
        SpannableStringBuilder stayTime = FontFormat.buildBoldSuffixText("入住时间 ",
                object.getString("rzrqTime") + "-" + object.getString("tfrqTime") + "   ",
                object.getString("hourly") + "小时");

        tfsjTV.setText(stayTime);
    }
}
