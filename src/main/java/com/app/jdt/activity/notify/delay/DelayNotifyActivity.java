/*
 * Shows a full-screen alert for an order-change push (stay extension, switch to full-day room,
 * delay or added time) and lets staff close it or open the order. start packs a MsgPack under the
 * "content" extra. startAlert, also rerun by onNewIntent, animates the image, parses the message
 * JSON into room, guest, source and time lines, and passes the remark object and push type to
 * showDelayDetail. That method builds the headline and the amount. orderGuid is the only value
 * carried from rendering to onClick, where it opens the order detail screen. The animation is
 * paused and resumed with the activity lifecycle once startAlert has fetched it.
 */
package com.app.jdt.activity.notify.delay;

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
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.TextStyle;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

/**
 * 描述：延时单提醒：172 续住；173 转全日房；174 延时；175 加钟
 */

public class DelayNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTV;
    @Bind(R.id.title_btn_right)
    ImageView titleRightIV;
    @Bind(R.id.over_time_remark)
    TextView timeRemarkTV;
    @Bind(R.id.iv_image)
    ImageView notifyIV;
    /**
     * Null until startAlert runs; the lifecycle hooks check it first.
     */
    private AnimationDrawable animationDrawable;

    @Bind(R.id.tv_house_info)
    TextView houseInfoTV;
    @Bind(R.id.rzr_phone_message)
    TextView userInfoTV;
    @Bind(R.id.actDelayNotify_overTime_TV)
    TextView delayTimeTV;
    @Bind(R.id.actDelayNotify_tfsj_TV)
    TextView totalTV;
    @Bind(R.id.actDelayNotify_lyuan_TV)
    TextView lyuanTV;
    @Bind(R.id.actDelayNotify_sendTime_TV)
    TextView sendTimeTV;

    /**
     * Filled from the message JSON by startAlert and read by onClick; null if rendering stopped
     * earlier or the JSON lacks orderGuid.
     */
    private String orderGuid;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a service or application context to start this screen;
     * "content" must match the key startAlert reads.
     */
    public static void start(Context context, MsgPack content) {
        Intent intent = new Intent(context, DelayNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getRingResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // The layout resource is returned here, not from getRingResId.
        return R.layout.act_delay_notify;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        // The animation is whatever drawable the layout gives notifyIV; with none, nothing
        // animates.
        animationDrawable = (AnimationDrawable) notifyIV.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        MsgPack msgPack = (MsgPack) getIntent().getSerializableExtra("content");
        // Rendering stops at the first missing level (pack, message, parsed JSON, remark object),
        // leaving later views with their layout text.
        if (msgPack != null) {
            Message msg = msgPack.getMessage();
            if (msg != null) {
                titleTV.setText(msg.getMessageName());
                timeRemarkTV.setVisibility(View.INVISIBLE);
                JSONObject json = JSON.parseObject(msg.getContent());
                if (json != null) {
                    orderGuid = json.getString("orderGuid");
                    JSONObject remarkJson = (JSONObject) json.get("remark");
                    if (remarkJson != null) {
                        String mph = remarkJson.getString("mph");
                        String louceng = remarkJson.getString("louceng");
                        String huayuan = remarkJson.getString("huayuan");
                        // For example, mph "808", huayuan "A" and louceng "8" give a large "808房"
                        // over a smaller " A 8楼"; a missing key shows as "null".
                        SpannableStringBuilder houseInfo = FontFormat.buildTwoPartText(context, R.style.size_big_bigger, mph + "房", R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼");
                        houseInfoTV.setText(houseInfo);

                        String userInfo = remarkJson.getString("name") + " " + remarkJson.getString("phone");
                        userInfoTV.setText(userInfo);

                        // applyFrom must be an integer string; a missing or non-numeric value
                        // throws NumberFormatException, which is caught here, so lyuanTV keeps its
                        // layout text while the rest still renders.
                        try {
                            int applyFrom = Integer.parseInt(remarkJson.getString("applyFrom"));
                            lyuanTV.setText(String.format("操作来源：%s", Fwddzb.applyFromString(applyFrom)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The operation time is formatted when the alert is shown, not read from
                        // the message, so a re-render through onNewIntent shows the later time.
                        sendTimeTV.setText(String.format("操作时间：%s", DateUtilFormat.formatNow("yyyy-MM-dd HH:mm")));
                        showDelayDetail(msgPack.getPushType(), remarkJson);
                    }
                }
            }

        }
    }

    /**
     * The close button and title button finish the alert; the house area and the order-detail
     * button both open the order.
     */
    @OnClick({ R.id.actDelayNotify_BT, R.id.house_info_layout, R.id.title_btn_right, R.id.actDelayNotify_orderD_BT })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actDelayNotify_BT:
            case R.id.title_btn_right:
                finish();
                break;
            case R.id.house_info_layout:
            case R.id.actDelayNotify_orderD_BT:
                // With no guid, a toast shows and the alert stays; otherwise the order screen gets
                // the guid under "ddguid" and this alert finishes.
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
        // Re-renders for a newer push; any exception is printed and dropped, so bad content leaves
        // the views partly updated rather than crashing.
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
        // Restarts only an animation that startAlert obtained and onPause stopped.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * timeDelay, hourly and rzrq are read once, before the switch, because several cases share
     * them. The push type alone picks the headline layout, and the amount line is set afterwards
     * for every type.
     */
    private void showDelayDetail(String msgType, JSONObject object) {
        SpannableStringBuilder notifyContent;
        String timeDelay = object.getString("timeDelay");
        String hourly = object.getString("hourly");
        String rzrq = object.getString("rzrq");
        String formatTimeDelay = "";
        // "时:分" 转为 "X小时Y分钟"，分钟为 0 时省略
        if (!TextUtil.isEmpty(timeDelay) && timeDelay.contains(":")) {
            int hours = Integer.parseInt(timeDelay.split(":")[0]);
            int minues = Integer.parseInt(timeDelay.split(":")[1]);
            formatTimeDelay = hours + "小时" + (minues > 0 ? minues + "分钟" : "");
        }

        switch (msgType) {
            // Types 172 and 173 differ only in their label. Both reformat tfrq and rzrq from
            // yyyy-MM-dd to MM月dd日 and show "start - end N晚" in bold, where N is hourly.
            case "172":
                String tfsj = DateUtilFormat.reformatWithPatterns(object.getString("tfrq"), "yyyy-MM-dd", "MM月dd日");
                String rzsj = DateUtilFormat.reformatWithPatterns(rzrq, "yyyy-MM-dd", "MM月dd日");
                notifyContent = FontFormat.buildFromTextStyles(context,
                        new TextStyle("续住时间：\n"),
                        new TextStyle(String.format("%s - %s %s晚".toLowerCase(), rzsj, tfsj, hourly),
                                R.style.font_bold_style));
                break;
            case "173":
                String tfsj1 = DateUtilFormat.reformatWithPatterns(object.getString("tfrq"), "yyyy-MM-dd", "MM月dd日");
                String rzsj1 = DateUtilFormat.reformatWithPatterns(rzrq, "yyyy-MM-dd", "MM月dd日");
                notifyContent = FontFormat.buildFromTextStyles(context,
                        new TextStyle("转全日房：\n"),
                        new TextStyle(String.format("%s - %s %s晚".toLowerCase(), rzsj1, tfsj1, hourly),
                                R.style.font_bold_style));
                break;
            // Types 174 and 175 bold the label with formatTimeDelay, then show tfrq exactly as
            // received, without reformatting.
            case "174":
                String tfrq = object.getString("tfrq");
                notifyContent = FontFormat.buildFromTextStyles(this.context,
                        new TextStyle(String.format("延时：%s\n", formatTimeDelay), R.style.font_bold_style),
                        new TextStyle(String.format("截止时间为：%s".toLowerCase(), tfrq)));
                break;
            case "175":
                String tfrq2 = object.getString("tfrq");
                notifyContent = FontFormat.buildFromTextStyles(this.context,
                        new TextStyle(String.format("加钟：%s\n", formatTimeDelay), R.style.font_bold_style),
                        new TextStyle(String.format("截止时间为：%s".toLowerCase(), tfrq2)));
                break;
            // For unknown types, the remark's body text is shown unstyled.
            default:
                notifyContent = new SpannableStringBuilder(object.getString("body"));
                break;

        }
        delayTimeTV.setText(notifyContent);

        // The total is shown as received after "金额：￥"; a missing value prints as "null".
        String price = object.getString("total");
        totalTV.setText(String.format("金额：￥%s", price));

    }
}
