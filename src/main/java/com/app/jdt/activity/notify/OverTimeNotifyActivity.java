/*
 * Shows a ringing alert for an order, with the time passed since its scheduled checkout, built
 * from a JSON remark and an order guid that launch passes as intent extras. startAlert runs on
 * every onResume: it fills the title, room, guest, stay times and elapsed time, starts the frame
 * animation in ivImage, and attaches one shared ButtOnclick to five views. From the listener the
 * user can dismiss the screen, call the guest, open the order detail, or call refuseNotify.
 * refuseNotify sends a request for the order guid and closes the screen when it succeeds.
 * getRingResId and getLayoutId give the base class its ring and layout resources.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ByRefGuidModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

public class OverTimeNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.no_notify_button)
    Button noNotifyButton;
    @Bind(R.id.know_button)
    Button knowButton;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.house_info_layout)
    LinearLayout houseinfoLayout;

    /**
     * Parsed in startAlert and read again by the click handler for the call dialog.
     */
    private JSONObject remarkJson;
    private String orderGuid;
    /**
     * Null until startAlert first runs; the lifecycle methods check for that.
     */
    AnimationDrawable animation;

    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        if (intent != null) {
            jsonRemark = intent.getStringExtra("jsonRemark");
            orderGuid = intent.getStringExtra("orderGuid");
        }
        remarkJson = JSON.parseObject(jsonRemark);

        // Example: mph 808, louceng 8 and huayuan A give "808房" in the larger style over "\n A 8楼"
        // in the smaller one.
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");

        titleTvTitle.setText("超钟通知");
        SpannableStringBuilder spannableString = FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, mph + "房", R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼");
        tvHouseInfo.setText(spannableString);
        rzrPhoneMessage.setText(remarkJson.getString("name") + " "
                + remarkJson.getString("phone"));
        // Example: rzrqTime 14:00, tfrqTime 17:00 and hourly 3 pass the parts "入住时间 ",
        // "14:00-17:00 " and "3小时" to buildBoldSuffixText.
        SpannableStringBuilder rzsj = FontFormat.buildBoldSuffixText("入住时间 ", remarkJson.getString("rzrqTime") + "-" + remarkJson.getString("tfrqTime") + " ", remarkJson.getString("hourly") + "小时");
        rzsjTfsjTv.setText(rzsj);
        String tfrq = remarkJson.getString("tfrq");

        // Time elapsed since the scheduled checkout
        long now = DateUtilFormat.currentSyncTime();
        // tfrq must hold a yyyy-MM-dd date and tfrqTime an HH:mm time, so that their space-joined
        // text matches the pattern. For example, a checkout 90 minutes before currentSyncTime
        // gives now - timeMs = 5,400,000 ms for formatDuration.
        long timeMs = DateUtilFormat.parseMillis(tfrq + " " + remarkJson.getString("tfrqTime"), "yyyy-MM-dd HH:mm");
        String date = DateUtilFormat.formatDuration(now - timeMs);
        overTimeHour.setText("超钟 " + date);
        // The cast assumes iv_image carries an AnimationDrawable. Any other drawable throws here,
        // and onResume's catch absorbs it after the texts above are set.
        animation = (AnimationDrawable) ivImage.getDrawable();
        animation.start();

        // A new listener replaces the one attached on the previous resume.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        noNotifyButton.setOnClickListener(buttOnclick);
        knowButton.setOnClickListener(buttOnclick);
        houseinfoLayout.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, animation is still null, so startAlert is what starts it. On later
        // resumes it is restarted here and again inside startAlert.
        if (animation != null && !animation.isRunning()) {
            animation.start();
        }
        // Exceptions from startAlert, such as those from a missing or malformed jsonRemark, are
        // printed and swallowed, leaving the screen partly filled.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blank orderGuid closes the screen and shows a toast without sending any request. Otherwise
     * a ByRefGuidModel carrying the order guid and sendStatus 2 goes through sendByRefGuid.
     * Success closes this screen, while an error shows a toast and leaves it open so the user can
     * press a button again.
     */
    private void refuseNotify() {
        if (orderGuid == null || orderGuid.isEmpty()) {
            finish();
            JiudiantongUtil.showShortToast(this, "orderGuid为空!");
            return;
        }
        // The loading indicator is presumably cleared by cancelLoading in both callbacks.
        showLoading();
        ByRefGuidModel model = new ByRefGuidModel();
        model.setRefGuid(orderGuid);
        model.setSendStatus("2");

        CommonRequest.forActivity(OverTimeNotifyActivity.this).sendByRefGuid(model, new ResponseListener() {
            @Override
            public void onSuccess(final BaseModel request, BaseModel response) {
                cancelLoading();
                OverTimeNotifyActivity.this.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                JiudiantongUtil.showShortToast(OverTimeNotifyActivity.this, "请求出错!");
            }
        });

    }

    public static void launch(Context context, final String jsonRemark, final String orderGuid) {
        Intent intent = new Intent(context, OverTimeNotifyActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as a service or the
        // application context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }


    /**
     * Returns the overtime ring sound resource.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_hourhouse_overtime;
    }

    /**
     * Returns the content layout resource.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_overtime;
    }


    /**
     * Branches on the clicked view's id across the five views wired in startAlert. know_button and
     * the title's right button both just finish, with no request sent.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phoneNum = remarkJson.getString("phone");
                    DialogHelp.callPhoneDialog(OverTimeNotifyActivity.this, name + "\n" + phoneNum, phoneNum);
                    break;
                case R.id.know_button:
                    finish();
                    break;
                case R.id.no_notify_button:
                    // The try keeps an exception thrown while building or sending the request from
                    // escaping the click callback.
                    try {
                        refuseNotify();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.title_btn_right:
                    finish();
                    break;
                // Only the room block opens the order detail here, passing the guid as ddguid. A
                // blank orderGuid shows a toast and keeps this screen open.
                case R.id.house_info_layout:
                    if (orderGuid == null || orderGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(OverTimeNotifyActivity.this, "订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(OverTimeNotifyActivity.this,
                            OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
