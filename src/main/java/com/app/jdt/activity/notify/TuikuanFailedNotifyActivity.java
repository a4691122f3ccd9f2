/*
 * Full-screen alert for a refund that could not be completed, showing room, guest contact and
 * amount taken from a JSON remark in the launch intent. launch puts the JSON and the order GUID
 * into the intent. startAlert, which onResume calls, reads them back into orderGuid and
 * remarkJson, fills the views, starts the image animation and attaches one shared click listener.
 * remarkJson has to be parsed before buildHouseInfo or any click handler reads it. The top-up
 * button opens an amount dialog and then a QR payment flow; onActivityResult handles the result,
 * showing a success message and closing the screen three seconds later.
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
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.functions.Action;

/**
 * 退款失败
 */
public class TuikuanFailedNotifyActivity extends BaseNotifyActivity {
    /**
     * Filled by the generated binder from these IDs and set back to null when it unbinds.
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
    @Bind(R.id.money_tk_text)
    TextView moneyTkText;
    @Bind(R.id.money_txt_remark)
    TextView moneyTxtRemark;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.add_money_button)
    Button addMoneyButton;

    /**
     * Frame animation taken from ivImage's drawable in startAlert. It is null until then, which is
     * why each lifecycle method checks it first.
     */
    AnimationDrawable animation;

    /**
     * Both are set from the launch intent in startAlert. orderGuid is the order opened from the
     * room row and paid against in the top-up flow; remarkJson supplies every value shown on
     * screen.
     */
    private String orderGuid;
    private JSONObject remarkJson;

    /**
     * Builds the two-size room label from the remarkJson keys mph, louceng and huayuan. For
     * example, mph 301, louceng 3 and huayuan A give 301房 in the larger style, then a second line
     * " A 3楼" in the smaller style. A missing key comes back from getString as null and appears as
     * the text null. remarkJson must already be set.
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
        return R.layout.activity_notify_tuikuan_failed;
    }

    /**
     * No ring resource is supplied for this alert, unlike the refund confirmation screen.
     */
    @Override
    protected int getRingResId() {
        return 0;
    }

    /**
     * Rebuilds the whole screen from the current intent each time it runs. The super call comes
     * first, so the base alert behaviour starts before the views are filled.
     */
    @Override
    protected void startAlert() {
        super.startAlert();
        final Intent intent = getIntent();
        String jsonRemark = null;
        // Without an intent, both values stay null and the JSON reads below cannot succeed; the
        // try block in onResume catches the resulting exception.
        if(intent != null){
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        // INVISIBLE hides the overtime remark but keeps its space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);

        remarkJson = JSON.parseObject(jsonRemark);

        titleTvTitle.setText("退款失败");
        tvHouseInfo.setText(buildHouseInfo());

        String total = remarkJson.getString("total");
        // total is used as text without number formatting. For example, total 200 shows ¥200
        // 退款失败！.
        moneyTkText.setText("¥"+total+" 退款失败！");
        String rzrMessage = remarkJson.getString("name")+" "+remarkJson.getString("phone");
        rzrPhoneMessage.setText(rzrMessage);

        // The cast assumes the ImageView's drawable is an AnimationDrawable. setOnClickListener
        // replaces any earlier listener, so repeated calls from onResume do not stack handlers.
        animation = (AnimationDrawable)ivImage.getDrawable();
        animation.start();
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        addMoneyButton.setOnClickListener(onclick);
        hasKonwButton.setOnClickListener(onclick);
        houseInfoLayout.setOnClickListener(onclick);
        rzrMessageLayout.setOnClickListener(onclick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1002, 1001 and 1004 all count as a completed top-up when the result code
        // is RESULT_OK. The data is not checked.
        if(resultCode == RESULT_OK && (requestCode == QRCodePayHelp.PAYCODE
                || requestCode == QRCodePayHelp.WX_PAYCODE
                || requestCode == QRCodePayHelp.JUHE_PAYCODE
                )){
            // After the success dialog, the screen closes 3000 ms later through a delay tied to
            // this activity's lifetime.
            DialogHelp.successDialog(this,"充值成功！").show();
            RxJavaUtil.runDelayedUntilActivityDestroy(3000L, this, new Action() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * One listener serves every clickable view and dispatches on the view ID.
     */
    class ButtOnclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.house_info_layout:
                    // Opening the order detail screen needs a GUID. A null or empty one only shows
                    // a toast and leaves this screen open.
                    if(orderGuid == null || orderGuid.isEmpty()){
                        JiudiantongUtil.showShortToast(TuikuanFailedNotifyActivity.this,"订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(TuikuanFailedNotifyActivity.this,OrderDetailActivity.class);
                    intent.putExtra("ddguid",orderGuid);
                    startActivity(intent);
                    // The alert closes once the detail screen has been started.
                    finish();
                    break;
                // The close icon and the acknowledge button both just finish the screen.
                case R.id.title_btn_right:
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.add_money_button:
                    // The total is offered as the dialog's prefilled amount. Input is limited to
                    // numbers with a decimal point.
                    final String total = remarkJson.getString("total");
                    UpdateDepositDialog updateDialog = DialogHelp.updateMsgDialog(TuikuanFailedNotifyActivity.this,
                            "账户充值","输入充值金额",total,
                            new UpdateDialog.IOnUpdateComfirmListener() {
                                @Override
                                public void onConfirm(String values) {
                                    // The payment type is fixed here, as a display name plus a
                                    // constant GUID, and is not chosen by the user. The typed
                                    // amount and orderGuid then go to QRCodePayHelp, whose request
                                    // codes onActivityResult checks.
                                    PayType payType = new PayType();
                                    payType.setSklxmc("聚合支付");
                                    payType.setSklxguid("{879CD551-A0F4-11E8-A035-FCAA140950AF}");
                                    final QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(payType,orderGuid,values,TuikuanFailedNotifyActivity.this);
                                    //显示支付方式
                                    qrCodePayHelp.showPayDialog();
                                }

                                // Only the single-string callback is used; the int variant does
                                // nothing.
                                @Override
                                public void onConfirmValues(int... values) {}
                            }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    );
                    updateDialog.setHintMessage("充值金额不得小于应退款金额");
                    updateDialog.show();
                    break;
                case R.id.rzr_message_layout:
                    // The call dialog shows name and phone on two lines and dials the phone value.
                    String rzrName = remarkJson.getString("name");
                    String rzrPhone = remarkJson.getString("phone");
                    //联系人为空也直接弹出拨打选择框
                    DialogHelp.callPhoneDialog(TuikuanFailedNotifyActivity.this,rzrName+"\n"+rzrPhone,rzrPhone);
                    break;

            }
        }
    }

    /**
     * The new intent is not stored with setIntent, so startAlert on the next resume still reads
     * the original extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Restarts an animation that onPause stopped, then reruns startAlert so the screen reflects
     * the intent. Any exception it throws is printed and swallowed, leaving the views as they
     * were.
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
     * Stops the frame animation while the screen is not in the foreground.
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
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as a service or
        // receiver, start this screen.
        Intent intent = new Intent(context, TuikuanFailedNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark",remarkJson).putExtra("orderGuid",orderGuid);
        context.startActivity(intent);
    }
}
