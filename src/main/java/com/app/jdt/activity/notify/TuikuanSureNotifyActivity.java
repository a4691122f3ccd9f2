/*
 * Full-screen alert asking to confirm that an order's remaining balance goes back to the original
 * account, driven by a JSON remark and an order GUID carried in the launch intent. launch stores
 * both extras. startAlert, called from onResume, parses them into remarkJson and orderGuid, fills
 * the room, balance and contact text, starts the image animation and attaches a shared click
 * listener. The confirm button calls ButtonsHelp.refunds; its callback shows a success message
 * built from the room label and total, then closes the screen after two seconds. onNewIntent hands
 * control to SingleStartHelp.executeBackImp.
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
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.functions.Action;

/**
 * 退款确认
 */
public class TuikuanSureNotifyActivity extends BaseNotifyActivity {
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
    @Bind(R.id.tuikuan_sure_button)
    Button tuikuanSureButton;

    /**
     * Null until startAlert takes it from ivImage; the lifecycle methods check it for that reason.
     */
    AnimationDrawable animation;

    /**
     * Set from the launch intent on every startAlert and read again by the click handlers and the
     * refund callback.
     */
    private String orderGuid;
    private JSONObject remarkJson;

    /**
     * Builds the same room label as the failure alert. The refund callback also reuses it to
     * compose its success text.
     */
    private SpannableStringBuilder buildHouseInfo() {
        String mph = remarkJson.getString("mph");
        String floor = remarkJson.getString("louceng");
        String courtyard = remarkJson.getString("huayuan");

        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger,
                mph + "房", R.style.size_big_less, "\n " + courtyard + " " +floor + "楼");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_tuikuan_sure;
    }

    /**
     * This alert names a raw ring sound resource, unlike the failure alert, which returns 0.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_qrtk;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        final Intent intent = getIntent();
        String jsonRemark = null;
        // Without an intent, both stay null and the reads from remarkJson below cannot succeed;
        // onResume catches that exception.
        if(intent != null){
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        overTimeRemark.setVisibility(View.INVISIBLE);

        remarkJson = JSON.parseObject(jsonRemark);

        titleTvTitle.setText("确认退款");
        tvHouseInfo.setText(buildHouseInfo());

        String total = remarkJson.getString("total");

        // For example, total 150 gives three lines: 查房完成！, 订单余额¥150 and 确认退回原账户？.
        StringBuffer sb = new StringBuffer();
        sb.append("查房完成！").append("\n");
        sb.append("订单余额¥").append(total).append("\n");
        sb.append("确认退回原账户？");
        overTimeHour.setText(sb.toString());

        String rzrMessage = remarkJson.getString("name")+" "+remarkJson.getString("phone");
        rzrPhoneMessage.setText(rzrMessage);

        animation = (AnimationDrawable)ivImage.getDrawable();
        animation.start();
        // Four views get the listener. The contact row is not given it here, so its layout case is
        // absent from the switch.
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        hasKonwButton.setOnClickListener(onclick);
        houseInfoLayout.setOnClickListener(onclick);
        tuikuanSureButton.setOnClickListener(onclick);

    }

    @Override
    public void playRing() {
        super.playRing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    class ButtOnclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.house_info_layout:
                    // A null or empty GUID only shows a toast, and the screen stays open.
                    if(orderGuid == null || orderGuid.isEmpty()){
                        JiudiantongUtil.showShortToast(TuikuanSureNotifyActivity.this,"订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(TuikuanSureNotifyActivity.this,OrderDetailActivity.class);
                    intent.putExtra("ddguid",orderGuid);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.title_btn_right:
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.tuikuan_sure_button:
                    // refunds receives the order GUID and a callback. The callback runs only when
                    // the helper calls gobackResult, and it reads the label and total fresh from
                    // remarkJson.
                    ButtonsHelp.refunds(TuikuanSureNotifyActivity.this,
                            orderGuid, new SingleStartHelp.GoBackInterface() {
                                @Override
                                public void gobackResult(SingleStartHelp singleStartHelp) {
                                    SpannableStringBuilder builder = buildHouseInfo();
                                    String total = remarkJson.getString("total");
                                    // Newlines are stripped from the label before the amount line
                                    // is added. For example, mph 301, huayuan A, louceng 3 and
                                    // total 150 give 301房 A 3楼, then ¥150退款成功！ on the next line.
                                    String moneyStr = builder.toString().replace("\n", "") + "\n¥" + total + "退款成功！";
                                    final WarningDialog dialog = DialogHelp.successDialog(context, moneyStr);
                                    dialog.show();
                                    // Dismisses the dialog and then finishes 2000 ms later,
                                    // through a delay tied to this activity's lifetime.
                                    RxJavaUtil.runDelayedUntilActivityDestroy(2000L, TuikuanSureNotifyActivity.this, new Action() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Passes control to SingleStartHelp when the activity receives a new intent. The intent itself
     * is not stored, so startAlert keeps reading the original extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Restarts a stopped animation, then reruns startAlert. Any exception from it is printed and
     * swallowed, and the previous view contents remain.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(animation !=null && !animation.isRunning()){
            animation.start();
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the frame animation while the screen is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(animation !=null && animation.isRunning()){
            animation.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(animation !=null && animation.isRunning()){
            animation.stop();
        }
    }

    /**
     *启动activity的静态方法
     */
    public static void launch(Context context, String remarkJson,String orderGuid) {
        // FLAG_ACTIVITY_NEW_TASK allows a context that is not an activity to start this screen.
        // Both extras use the key names that startAlert reads.
        Intent intent = new Intent(context, TuikuanSureNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark",remarkJson).putExtra("orderGuid",orderGuid);
        context.startActivity(intent);
    }
}
