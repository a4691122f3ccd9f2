/*
 * Shows a payment confirmation notice for an order, with a ring sound resource and a layout
 * supplied to the base class, built from the intent extras that launch packs. startAlert, which
 * onResume calls on every resume, reads the order guid and a JSON remark. It fills the room, count
 * and amount views, starts the image animation, picks the preset pay type out of a pay type list
 * and attaches one ButtOnclick to all four buttons. The pay button hands off to PayActivity and
 * closes this screen. The delay button, shown only for one push type, asks for confirmation, posts
 * an arrears request and then sends the unique key with type 2, which closes the screen on
 * success.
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
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.ArrearsliveModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class PayConfirmNotifyActivity2 extends BaseNotifyActivity {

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
    @Bind(R.id.to_pay_button)
    Button toPayButton;
    @Bind(R.id.pay_type_tv)
    TextView payTypeTv;
    @Bind(R.id.delay_pay_button)
    Button delayPayButton;
    /**
     * Taken from ivImage's drawable in startAlert and null until then, which is why each lifecycle
     * method checks it before starting or stopping.
     */
    AnimationDrawable animDrawable;
    /**
     * Read from the intent in startAlert; used as guids in the PayActivity hand-off and as the
     * guid of the arrears request.
     */
    private String orderGuid;
    /**
     * The entry from payTypeList whose sklxguid equals the payTypeGuid extra; null if none
     * matches, and passed as payTypeModel whenever payTypeGuid is set.
     */
    private PayType selectedPayType;
    /**
     * 备注信息
     */
    private JSONObject remarkJson;

    /**
     * Builds two-part styled text: the mph value plus 房 in the bigger style, then on a new line
     * the huayuan and louceng values plus 楼 in the smaller style. For mph 302, huayuan A and
     * louceng 3 it reads "302房", a line break, then " A 3楼". A missing key shows as the word null
     * through string concatenation.
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");
        SpannableStringBuilder mphLou = FontFormat.buildTwoPartText(JdtConstant.context
                , R.style.size_big_bigger, mph + "房"
                , R.style.size_big_less, ("\n " + huayuan + " " + louceng + "楼"));
        return mphLou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // The base class takes this layout id from getLayoutId and the raw ring sound from
        // getRingResId; only the return values matter here.
        return R.layout.activity_notify_payconfirm2;
    }

    @Override
    protected int getRingResId() {
        return R.raw.phonering_qrzf;
    }

    /**
     * Because onResume calls this on every resume, the extras are parsed again and the listeners
     * are attached again each time.
     */
    @Override
    protected void startAlert() {
        super.startAlert();
        //orderGuid 订单guid，不是房间guid
        Intent intent = getIntent();
        String jsonRemark = null;
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        // INVISIBLE rather than GONE hides these views while keeping their space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.INVISIBLE);
        rzrMessageLayout.setVisibility(View.INVISIBLE);
        //pushType 为 283 时显示欠款入住按钮
        if (TextUtil.contentEquals((CharSequence) intent.getStringExtra("pushType"), (CharSequence) "283")) {
            delayPayButton.setVisibility(View.VISIBLE);
        } else {
            // Any other pushType value hides the button but keeps its slot.
            delayPayButton.setVisibility(View.INVISIBLE);
        }

        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("确认支付");

        tvHouseInfo.setText(buildHouseInfoText());
        // Clears any compound drawables on the house info view so only the styled text shows.
        tvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        StringBuffer moneyStr = new StringBuffer();
        // hourly must be an integer string, or parseInt throws NumberFormatException. For hourly
        // "3" the label starts as （3单）.
        int lastBaseCountInt = Integer.parseInt(remarkJson.getString("hourly"));
        moneyStr.append("（");
        moneyStr.append(lastBaseCountInt);
        moneyStr.append("单）");
        String lastTimeTotalRemark = remarkJson.getString("total");
        // A minus sign is removed before display, so a total of "-120.00" is shown as ¥120.00.
        if (lastTimeTotalRemark.contains("-")) {
            moneyStr.append("应付款");
            lastTimeTotalRemark = lastTimeTotalRemark.replace("-", "");
        } else {
            moneyStr.append("应付款");
        }

        overTimeHour.setText(moneyStr.toString());
        rzsjTfsjTv.setText("¥" + lastTimeTotalRemark);
        // The cast requires ivImage's drawable to be an AnimationDrawable. Starting it here covers
        // the first display, and onPause and onResume stop and restart it.
        animDrawable = (AnimationDrawable) ivImage.getDrawable();
        animDrawable.start();


        // 可选择的支付方式
        String payTypeList = intent.getStringExtra("payTypeList");
        String payTypeGuid = intent.getStringExtra("payTypeGuid");
        // The lookup runs only when both extras are non-empty; otherwise selectedPayType keeps its
        // previous value and payTypeTv keeps its current text.
        if (payTypeGuid != null && !payTypeGuid.isEmpty() && payTypeList != null && !payTypeList.isEmpty()) {
            List<PayType> list = JSON.parseArray(payTypeList, PayType.class);
            // Every entry is checked, so if several share the guid, the last match wins.
            for (PayType payType : list) {
                if (TextUtil.contentEquals((CharSequence) payType.getSklxguid(), (CharSequence) payTypeGuid)) {
                    selectedPayType = payType;
                    payTypeTv.setText(payType.getSklxmc());
                }
            }
        }

        // A single listener serves all four buttons and branches on the view id.
        ButtOnclick click = new ButtOnclick();
        titleBtnRight.setOnClickListener(click);
        hasKonwButton.setOnClickListener(click);
        toPayButton.setOnClickListener(click);
        delayPayButton.setOnClickListener(click);
    }

    /**
     * Restarts the animation if a previous startAlert created it, then refreshes the screen. Any
     * exception from startAlert, such as one from a malformed remark, is printed and swallowed so
     * the activity keeps running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (animDrawable != null && !animDrawable.isRunning()) {
            animDrawable.start();
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the animation only while it is running; onResume starts it again.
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 提交识别码
     */
    public void submitUniqueKey(int type, String uniqueKey) {
        showLoading();
        UniqueModel uniqueModel = new UniqueModel();
        uniqueModel.setType(type);
        uniqueModel.setKey(uniqueKey);
        // The screen closes only when the request succeeds; on error the loading indicator is
        // removed and the activity stays open.
        CommonRequest.forActivity(this).sendUnique(uniqueModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModle, BaseModel response) {
                cancelLoading();
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }


    /**
     * An inner class, so it can call the activity's finish, getIntent and private helpers
     * directly.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The close icon and the acknowledge button both just close the screen without
                // sending any request.
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.to_pay_button:
                    String keyStr = getIntent().getStringExtra("uniqueKey");
                    String paySource = getIntent().getStringExtra("paySource");
                    // paySource falls back to "1" when the extra is missing or empty.
                    if (paySource == null || paySource.isEmpty()) {
                        paySource = "1";
                    }
                    String payTypeGuid = getIntent().getStringExtra("payTypeGuid");
                    String payTypeStr = getIntent().getStringExtra("payTypeStr");
                    // With a payTypeGuid, PayActivity gets the matched selectedPayType, which may
                    // be null. Without one, openPayActivity builds a cash-named default instead.
                    if (payTypeGuid != null && !payTypeGuid.isEmpty()) {
                        Intent intent = new Intent(PayConfirmNotifyActivity2.this, PayActivity.class);
                        intent.putExtra("payType", payTypeStr);
                        intent.putExtra("guids", orderGuid);
                        intent.putExtra("saomiao", true);
                        intent.putExtra("uniqueKey", keyStr);
                        intent.putExtra("paySource", paySource);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payTypeModel", selectedPayType);
                        intent.putExtra("isBack", false);
                        intent.putExtra("contextFrom", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        openPayActivity(orderGuid, keyStr, paySource, payTypeStr);
                    }
                    // Runs after either branch, so this screen closes as soon as PayActivity is
                    // started.
                    finish();
                    break;
                case R.id.delay_pay_button:
                    String uniqueKey2 = getIntent().getStringExtra("uniqueKey");
                    // Nothing is sent yet; the request starts only from the dialog's confirm
                    // button.
                    showDelayPayDialog(uniqueKey2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the same count and amount text as startAlert and appends the amount and a question
     * line. For example, hourly "2" and total "-80" give （2单）应付款:¥80, then a line break and the
     * question.
     */
    private void showDelayPayDialog(final String uniqueKey) {
        StringBuffer moneyStr = new StringBuffer();
        int lastBaseCountInt = Integer.parseInt(remarkJson.getString("hourly"));
        moneyStr.append("（");
        moneyStr.append(lastBaseCountInt);
        moneyStr.append("单）");
        String lastTimeTotalRemark = remarkJson.getString("total");
        if (lastTimeTotalRemark.contains("-")) {
            moneyStr.append("应付款");
            lastTimeTotalRemark = lastTimeTotalRemark.replace("-", "");
        } else {
            moneyStr.append("应付款");
        }
        WarningDialog warningDialog = DialogHelp.confirmDialog(
                this, "取消", "确定", moneyStr.append(":").append("¥" + lastTimeTotalRemark).append("\n").append("确定欠款入住？").toString(), "",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        requestDelayPay(uniqueKey);
                    }
                });
        // The icon is set on the returned dialog before show, so it appears with the warning
        // image.
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        warningDialog.show();
    }

    /**
     * Marks the order with arrearslive 1. On success it submits the unique key with type 2, and
     * the screen closes only once that second request also succeeds. On an error from either
     * request the screen stays open.
     */
    private void requestDelayPay(final String uniqueKey) {
        showLoading();
        ArrearsliveModel arrearsliveModel = new ArrearsliveModel();
        arrearsliveModel.setGuid(orderGuid);
        arrearsliveModel.setArrearslive(1);
        CommonRequest.forActivity(this).sendArrearslive(arrearsliveModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModle, BaseModel response) {
                cancelLoading();
                // cancelLoading runs before submitUniqueKey, which shows its own loading indicator
                // for the second request.
                submitUniqueKey(2, uniqueKey);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });

    }

    /**
     * Packs every argument into extras under the names that startAlert and ButtOnclick read back.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void launch(String pushType, Context context, String jsonRemark, String orderGuid, String payTypeList, String payTypeGuid, String uniqueKey, String paySource, String payTypeStr) {
        Intent intent = new Intent(context, PayConfirmNotifyActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark)
                .putExtra("payTypeList", payTypeList)
                .putExtra("payTypeGuid", payTypeGuid)
                .putExtra("uniqueKey", uniqueKey)
                .putExtra("paySource", paySource)
                .putExtra("payTypeStr", payTypeStr)
                .putExtra("pushType", pushType)  //要不要显示欠款入住按钮
                .putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }

    /**
     * Used when no payTypeGuid came in. The pay type model is always a new selected entry with
     * sklxmc 现金 and sklxguid "1", ignoring payTypeList.
     */
    private void openPayActivity(String guids, String keyStr, String paySource, String payType) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("guids", guids);
        intent.putExtra("uniqueKey", keyStr);
        intent.putExtra("saomiao", true);
        intent.putExtra("paySource", paySource);
        Bundle bundle = new Bundle();
        PayType payTypeModel = new PayType();
        payTypeModel.setSelect(true);
        payTypeModel.setSklxmc("现金");
        payTypeModel.setSklxguid("1");
        bundle.putSerializable("payTypeModel", payTypeModel);
        // Only for payType "20" is the raw remark total, with any minus sign still in it, passed
        // as totalMoneyDelay.
        if (TextUtil.contentEquals((CharSequence) payType, (CharSequence) "20")) {
            intent.putExtra("totalMoneyDelay", remarkJson.getString("total"));
        }
        intent.putExtra("isBack", false);
        intent.putExtra("contextFrom", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
