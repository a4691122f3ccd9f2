/*
 * Shows a ringing payment-confirmation notice for one order and lets the user review and edit the
 * payment. The first onResume calls startAlert. startAlert reads the order guid, a JSON remark,
 * the payment-type list and the current type guid from the intent, then fills the room header and
 * starts the image animation. It also wires the clickable views to one ButtOnclick listener and
 * asks the server for payment info, whose reply reaches showPayInfo to fill the amount, type and
 * number fields. Later the dialogs and the attachment screen change sfkText, payTypeGuid,
 * payNoText, remark and fjImagePaths; payTypes and payTypeGuid are shared by showPayInfo and
 * showPayTypeDialog.
 */
package com.app.jdt.activity.notify;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 确认支付提醒
 */
public class PayConfirmNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.yfk_txt)
    TextView yfkTxt;
    @Bind(R.id.sfk_text)
    TextView sfkText;
    @Bind(R.id.pay_type_text)
    TextView payTypeText;
    @Bind(R.id.pay_no_text)
    TextView payNoText;
    @Bind(R.id.fj_button)
    TextView fjButton;
    @Bind(R.id.confitm_pay_button)
    Button confitmPayButton;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    AnimationDrawable loadingAnimation; // loading标识动画
    private List<PayType> payTypes; // 支付方式
    private String payTypeGuid; // 当前支付方式guid
    private JSONObject remarkJson; // 通知信息解析
    /**
     * Order guid taken from the intent extra and sent as the guid of the pay-info request.
     */
    private String orderGuid;
    private ArrayList<String> fjImagePaths = new ArrayList<>(); // 附件参数
    /**
     * Remark returned by the attachment screen; it starts empty and is passed back to that screen
     * as the remark extra each time it opens.
     */
    protected String remark = "";
    private boolean alertStarted; // startAlert 已执行

    // 提醒铃声
    @Override
    protected int getRingResId() {
        return R.raw.phonering_qrzf;
    }

    // 布局
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_payconfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, where every id is required;
        // startAlert, reached later from onResume, depends on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the base handling runs here. alertStarted is already true after the first
        // successful startAlert, so a new intent does not refill the screen.
        super.onNewIntent(intent);
    }

    // 读取通知参数并初始化界面
    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        Intent it = getIntent();
        if (it != null) {
            orderGuid = it.getStringExtra("orderGuid");
            jsonRemark = it.getStringExtra("jsonRemark");
        }
        // INVISIBLE hides these three views but keeps their space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.INVISIBLE);
        rzrMessageLayout.setVisibility(View.INVISIBLE);
        // remarkJson has to be parsed before buildHouseInfoText, which reads mph, louceng and
        // huayuan from it.
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("确认支付");
        tvHouseInfo.setText(buildHouseInfoText());
        // The cast needs ivImage's drawable to be an AnimationDrawable. If it is not, the
        // exception reaches onResume and is printed there, and alertStarted stays false, so the
        // next resume tries startAlert again.
        loadingAnimation = (AnimationDrawable) ivImage.getDrawable();
        loadingAnimation.start();

        String payListJson = it.getStringExtra("payTypeList");
        payTypeGuid = it.getStringExtra("payTypeGuid");
        // payTypes stays null when the extra is missing or empty; showPayInfo and
        // showPayTypeDialog both check for that.
        if (payListJson != null && !payListJson.isEmpty()) {
            payTypes = JSON.parseArray(payListJson, PayType.class);
        }

        // One listener serves all seven views and tells them apart by view id.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        fjButton.setOnClickListener(buttOnclick);
        payTypeText.setOnClickListener(buttOnclick);
        sfkText.setOnClickListener(buttOnclick);
        payNoText.setOnClickListener(buttOnclick);
        confitmPayButton.setOnClickListener(buttOnclick);


        // The request comes last, after the listeners are set, with the order guid and the fixed
        // type string "5".
        requestPayInfo(orderGuid, "5");
    }

    // 构造房态信息
    private SpannableStringBuilder buildHouseInfoText() {
        // Builds two styled parts: the room number plus 房 in size_big_bigger, then a new line with
        // garden and floor in size_big_less. With mph 305, louceng 3 and huayuan A, the parts are
        // "305房" and "\n A 3楼". A null value shows as the text null, because string concatenation
        // turns null into "null".
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");
        String str = " " + huayuan + " " + louceng + "楼";
        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, mph + "房", R.style.size_big_less, "\n" + str);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The animation is stopped here and started again in onResume, so it only runs while the
        // screen is in the foreground.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    /**
     * The activity restarts the animation if it is stopped. startAlert runs on the first resume
     * that completes it, so later resumes keep the entered values. Exceptions from that call are
     * only printed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
        try {
            if (!alertStarted) {
                startAlert();
                alertStarted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a startAlert that failed before loadingAnimation was set.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }


    /**
     * Shows the loading state, then loads payment info for the order. cancelLoading runs on both
     * success and error, before any parsing, so a parse failure cannot skip it.
     */
    public void requestPayInfo(String ddhGuid, String payType) {
        showLoading();
        PayInfoModel model = new PayInfoModel();
        model.setGuid(ddhGuid);
        model.setPayType(payType);
        CommonRequest.forActivity(this).sendPayInfo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel oriInfoModel, BaseModel response) {
                // The response is handled as a PayInfoModel. Any failure from here on, such as a
                // wrong type, a null result or a bad number, is printed and leaves the fields
                // unchanged.
                cancelLoading();
                try {
                    PayInfoModel payInfoModel = (PayInfoModel) response;
                    ArrayList<PayInfo> infoList = payInfoModel.getResult().getInfo();
                    // Each entry's yk is copied into ysk with every minus sign removed. For
                    // example, yk -120.5 becomes the string "-120.5", then "120.5", and ysk is set
                    // to 120.5.
                    for (int i = 0; i < infoList.size(); i++) {
                        String yskStr = infoList.get(i).getYk() + "";
                        if (yskStr.contains("-")) {
                            yskStr = yskStr.replace("-", "");
                        }
                        infoList.get(i).setYsk(Double.parseDouble(yskStr));
                    }
                    // Only the first entry is shown; an empty list throws here and is caught
                    // below.
                    PayInfo payInfo = infoList.get(0);
                    showPayInfo(payInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel oriInfoModel, JdtException e) {
                // On error the loading state ends, but the fields keep their previous text.
                cancelLoading();
            }
        });
    }

    /**
     * Writes one amount into both the due and paid fields as ¥ plus TextUtil.formatTwoDecimals of
     * ysk, looks up the display name of payTypeGuid in payTypes, and clears the payment number.
     * The type text stays empty when payTypes is missing or no entry's sklxguid matches.
     */
    public void showPayInfo(PayInfo payInfo) {
        String pay = "¥" + TextUtil.formatTwoDecimals(payInfo.getYsk());
        String payType = "";
        if (payTypes != null && !payTypes.isEmpty()) {
            for (PayType ptemp : payTypes) {
                if (TextUtil.contentEquals((CharSequence) ptemp.getSklxguid(), (CharSequence) payTypeGuid)) {
                    payType = ptemp.getSklxmc();
                    break;
                }
            }
        }
        yfkTxt.setText(pay);
        sfkText.setText(pay);
        payTypeText.setText(payType);
        payNoText.setText("");
    }

    /**
     * 实付款输入弹窗
     */
    private void showDepositDialog() {
        UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText("实付款");
        dialog.setInputHint(getString(R.string.hint_input_deposit_number));
        dialog.setHintMessage("输入付款金额");
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... depositTypeIndex) {

            }

            @Override
            public void onConfirm(String depositValue) {
                // The entered value is parsed and shown in Java's default double text, so 100
                // appears as ¥100.0 rather than going through formatTwoDecimals as in showPayInfo.
                double mDeposit = Double.parseDouble(depositValue);
                sfkText.setText("¥" + mDeposit);
            }
        });
        dialog.show();
    }

    private void showPayTypeDialog() {
        // Without payment types, no dialog opens.
        if (payTypes == null || payTypes.isEmpty()) {
            return;
        }
        final List<Screen> screens = new ArrayList<>();
        Screen swt;
        for (PayType payType : payTypes) {
            swt = new Screen(payType.getSklxmc(), null, 0, payType.getSklxguid(), true, false);
            // The entry whose key equals the current payTypeGuid is given status 1.
            if (TextUtil.contentEquals(payTypeGuid, swt.srcKey)) {
                swt.setStatus(1);
            }
            screens.add(swt);
        }

        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // The picked screen is matched back to payTypes by guid. Only a match changes
                // payTypeGuid and the shown name, so the next dialog marks the new choice.
                for (PayType ptemp : payTypes) {
                    if (TextUtil.contentEquals((CharSequence) ptemp.getSklxguid(), (CharSequence) screen.srcKey)) {
                        payTypeGuid = ptemp.getSklxguid();
                        payTypeText.setText(screen.name);
                        break;
                    }
                }
            }
        }).show();
    }

    /*点击事件处理*/
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // title_btn_right and has_konw_button both just close the screen; each other view
            // opens an editor for its own field.
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.fj_button:
                    // The callback handed to SingleStartHelp takes the remark and fileEntryList
                    // values from the returned map. The explicit intent below then opens
                    // OrderRemarkActivity with the current values.
                    SingleStartHelp.startForActivity(PayConfirmNotifyActivity.this, OrderRemarkActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp goBack) {
                            Map<String, Object> map = goBack.getObjectMap();
                            // A null map leaves remark, the paths and the icon unchanged.
                            if (map != null) {
                                remark = (String) map.get("remark");
                                List<HotelFileEntry> imagePaths = (List<HotelFileEntry>) map.get("fileEntryList");
                                // The list is cleared first, so it holds only the latest returned
                                // files; a missing or empty list leaves it empty.
                                fjImagePaths.clear();
                                if (imagePaths != null && !imagePaths.isEmpty()) {
                                    for (HotelFileEntry entry : imagePaths) {
                                        fjImagePaths.add(entry.getFilePath());
                                    }
                                }
                                // arrow_06 shows when there is neither remark text nor a file, and
                                // icon_msg shows otherwise. For example, an empty remark with one
                                // file gives icon_msg.
                                int iconStyleRemind = R.mipmap.arrow_06;
                                if ((remark != null && !remark.isEmpty()) || !fjImagePaths.isEmpty()) {
                                    iconStyleRemind = R.mipmap.icon_msg;
                                }
                                Drawable drawable = getResources().getDrawable(iconStyleRemind);
                                // setCompoundDrawables draws with the bounds already on the
                                // drawable, so they are first set to its minimum size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                fjButton.setCompoundDrawables(null, null, drawable, null);
                            }
                        }
                    });
                    Intent remarkIntent = new Intent(PayConfirmNotifyActivity.this, OrderRemarkActivity.class);
                    // The current paths, the sub-path string t2410 and the remark go to the remark
                    // screen.
                    remarkIntent.putExtra("fjImageList", fjImagePaths);
                    remarkIntent.putExtra("mSubPath", "t2410");
                    remarkIntent.putExtra("remark", remark);
                    startActivity(remarkIntent);
                    break;
                case R.id.pay_type_text:
                    showPayTypeDialog();
                    break;
                case R.id.sfk_text:
                    showDepositDialog();
                    break;
                case R.id.pay_no_text:
                    // The input dialog starts with the current payment number, and its confirmed
                    // text replaces payNoText.
                    DialogHelp.updateMsgDialog(PayConfirmNotifyActivity.this, "名称", "输入支付单号", payNoText.getText().toString(), new UpdateDialog.IOnUpdateComfirmListener() {
                        @Override
                        public void onConfirm(String msg) {
                            payNoText.setText(msg);
                        }

                        @Override
                        public void onConfirmValues(int... values) {

                        }
                    }, 1).show();
                    break;
            }
        }
    }
}
