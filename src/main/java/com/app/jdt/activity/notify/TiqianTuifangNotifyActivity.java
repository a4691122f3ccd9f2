/*
 * Shows an incoming early check-out request and lets the user submit it with a compensation amount
 * and status "1", submit it with status "2", or just dismiss it. launch puts the request JSON and
 * the order guid into the intent. Each onResume reruns startAlert, which reads those extras,
 * parses the JSON into remarkJson and fills the room, stay and guest views. The shared ButtOnclick
 * listener reads remarkJson and orderGuid, so startAlert must have run before any click.
 * submitTuifang sends the outcome through CommonRequest and closes the screen on both success and
 * error.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputType;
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
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TiqianTuifangSqModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * Notification screen for an early check-out request. The request data arrives as a JSON string in
 * the "jsonRemark" extra and the order id in "orderGuid"; launch is the entry point that sets
 * both.
 */
public class TiqianTuifangNotifyActivity extends BaseNotifyActivity {

    /**
     * These view fields are filled by TiqianTuifangNotifyActivity$$ViewBinder.bind and nulled by
     * its unbind, so they must stay non-private.
     */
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
    @Bind(R.id.bohui_button)
    Button bohuiButton;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.bohui_layout)
    LinearLayout bohuiLayout;
    @Bind(R.id.tiqian_tuifang_button)
    Button tiqianTuifangButton;

    /**
     * Comes from the "orderGuid" extra; it is sent as the model guid and passed on as "ddguid"
     * when opening OrderDetailActivity.
     */
    private String orderGuid;
    /**
     * Taken from ivImage's drawable in startAlert, stopped in onPause and onDestroy, restarted in
     * onResume.
     */
    AnimationDrawable loadingAnimation;
    /**
     * Parsed from the "jsonRemark" extra in startAlert; the click handler and buildHouseInfoText
     * read keys from it.
     */
    private JSONObject remarkJson;


    /**
     * One instance serves six views and picks the action by view id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.tiqian_tuifang_button:
                    // The dialog takes numeric input with decimals; only onConfirm acts, and
                    // onConfirmValues is left empty.
                    final UpdateDepositDialog dialog = DialogHelp.updateMsgDialog(TiqianTuifangNotifyActivity.this, "提前退房补偿金", "输入补偿金额", null, new UpdateDialog.IOnUpdateComfirmListener() {
                        @Override
                        public void onConfirm(String values) {
                            // The input is prefilled with a "¥" prefix, so it is stripped before
                            // sending, e.g. "¥300" becomes "300", sent with status "1".
                            submitTuifang(values.replace("¥", ""), "1");
                        }

                        @Override
                        public void onConfirmValues(int... values) {

                        }
                    }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The suggested amount defaults to the request's "total" value.
                    dialog.setInputText("¥" + remarkJson.getString("total"));
                    dialog.setHintMessage("如无补偿金请填写数字\"0\"");
                    dialog.txtSure.setText("核准退房");
                    dialog.setInputTextColor(getResources().getColor(R.color.gray));
                    dialog.show();
                    break;
                case R.id.bohui_button:
                    // This path sends a fixed amount of "0" with status "2" and shows no dialog.
                    submitTuifang("0", "2");
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phone = remarkJson.getString("phone");
                    // The dialog text puts name and phone on separate lines, while only the phone
                    // is passed as the number to dial.
                    DialogHelp.callPhoneDialog(TiqianTuifangNotifyActivity.this, name + "\n" + phone, phone);
                    break;
                case R.id.house_info_layout:
                    // A null or empty guid cannot open the detail screen, so a toast is shown and
                    // this screen stays open.
                    if (orderGuid != null && !orderGuid.isEmpty()) {
                        Intent intent = new Intent(TiqianTuifangNotifyActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ddguid", orderGuid);
                        startActivity(intent);
                        finish();
                    } else {
                        JiudiantongUtil.showShortToast(TiqianTuifangNotifyActivity.this, "订单guid为空！");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingAnimation != null && loadingAnimation.isRunning()) {//停止播放动画
            loadingAnimation.stop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        // overTimeRemark keeps its layout space but is hidden on this screen.
        overTimeRemark.setVisibility(View.INVISIBLE);

        // A missing or non-object extra leaves the keys below unreadable, and the resulting
        // exception is caught in onResume.
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("提前退房请求");
        tvHouseInfo.setText(buildHouseInfoText());

        StringBuffer builder = new StringBuffer();
        // The stay range is rzrq and tfrq, each passed through formatMonthDay, joined by " - "
        // with a trailing space.
        builder.append(DateUtilFormat.formatMonthDay(remarkJson.getString("rzrq"))).append(" - ").append(DateUtilFormat.formatMonthDay(remarkJson.getString("tfrq"))).append(" ");
        String hourly = remarkJson.getString("hourly");
        String total = remarkJson.getString("total");

        // For example, hourly "2" gives "提前2晚退房".
        overTimeHour.setText("提前" + hourly + "晚退房");
        // With hourly "2" and total "300", the second line reads "2晚房费 ¥300".
        rzsjTfsjTv.setText("提前日期" + builder + "\n" + hourly + "晚房费 ¥" + total);

        String rzrPhoneNum = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(rzrPhoneNum);

        // The cast needs ivImage's drawable to be an AnimationDrawable; otherwise it throws here
        // before any click listener is set.
        loadingAnimation = (AnimationDrawable) ivImage.getDrawable();
        loadingAnimation.start();//启动图片播放动画


        // Listeners are attached last, so any exception in the steps above leaves every button
        // without a handler.
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        bohuiButton.setOnClickListener(onclick);
        hasKonwButton.setOnClickListener(onclick);
        rzrMessageLayout.setOnClickListener(onclick);
        tiqianTuifangButton.setOnClickListener(onclick);
        houseInfoLayout.setOnClickListener(onclick);


    }

    /**
     * Builds two styled parts: mph plus "房" in the bigger size, then a new line with huayuan and
     * louceng plus "楼" in the smaller size, e.g. "808房" over " A 8楼".
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");
        return FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, mph + "房"
                , R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼"
        );
    }

    /**
     * Returns a raw sound resource for the alert.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_tqtfsq;
    }

    /**
     * Returns the layout used for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_tqtuifang;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping while paused keeps the frames from running when the screen is not visible.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {//停止播放动画
            loadingAnimation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the field is still null, so this skips and startAlert starts the
        // animation.
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {//启动播放动画
            loadingAnimation.start();
        }
        // Exceptions from startAlert are only printed, so a bad payload leaves a partly filled
        // screen instead of a crash.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(Context context, String jsonRemark, String rzOrderGuid) {
        Intent intent = new Intent(context, TiqianTuifangNotifyActivity.class);
        // NEW_TASK lets launch be called from a context that is not an Activity, which Android
        // requires for such starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", rzOrderGuid);
        context.startActivity(intent);
    }

    /**
     * 提交提前退房的处理结果
     */
    public void submitTuifang(String bcje, String flag) {
        try {
            showLoading();
            // The model carries orderGuid, the amount as tqtfje and the flag as status; the
            // callers pass "1" with the entered amount or "2" with "0".
            TiqianTuifangSqModel model = new TiqianTuifangSqModel();
            model.setGuid(orderGuid);
            model.setTqtfje(bcje);
            model.setStatus(flag);
            // cancelLoading is called on both success and error before this screen closes.
            // Success also opens the order detail screen when the guid is present.
            CommonRequest.forActivity(this).sendTiqianTuifangSq(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel resBaseModel, BaseModel reqBaseModel) {
                    cancelLoading();
                    JiudiantongUtil.showShortToast(TiqianTuifangNotifyActivity.this, "发送成功!");
                    // Both branches finish; only a non-empty guid also opens the order detail
                    // screen.
                    if (orderGuid != null && !orderGuid.isEmpty()) {
                        Intent intent = new Intent(TiqianTuifangNotifyActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ddguid", orderGuid);
                        startActivity(intent);
                        finish();
                    } else {
                        JiudiantongUtil.showShortToast(TiqianTuifangNotifyActivity.this, "订单guid为空！");
                        finish();
                    }
                }

                @Override
                public void onError(BaseModel reqBaseModel, JdtException e) {
                    // The error itself is not shown here; the screen simply closes.
                    cancelLoading();
                    finish();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
