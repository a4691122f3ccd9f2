/*
 * Front-desk price-change alert built on the ringing base screen. launch starts it with a JSON
 * remark, an order guid list and a unique key. The base onCreate binds views and calls the
 * overridden startAlert, which starts ring and vibration and then fills room, amount and guest
 * text from the remark. The change-price button sends several guids to a house list, or queries
 * one order and opens its price-change page for a result. Result code 1002 shows a success dialog
 * and closes the screen.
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
import com.app.jdt.activity.comm.HouseListActivity;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.functions.Action;

public class ChangePriceNotifyActivity extends BaseNotifyActivity {


    @Bind(R.id.title_btn_right)
    ImageView titleBtnRight;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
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
    @Bind(R.id.change_price_button)
    Button changePriceButton;

    AnimationDrawable animation;

    /**
     * Parsed from the jsonRemark extra in startAlert and read for the keys mph, louceng, huayuan,
     * hourly, total, name and phone, so text building and clicks need startAlert to have run
     * first.
     */
    private JSONObject remarkJson;
    /**
     * Comma-separated order guids from the orderGuid extra; the count after splitting decides
     * where the change-price button goes.
     */
    private String orderGuids;


    @Override
    protected int getRingResId() {
        return R.raw.phonering_tzff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_changeprice;
    }

    /**
     * 构建房间号展示内容
     */
    private SpannableStringBuilder buildHouseInfoText() {
        // A key absent from the remark gives null, which the string concatenation below turns into
        // the text null.
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");

        // For mph 301, huayuan A and louceng 3 this gives 301房 in the bigger style, then a new
        // line with A 3楼 in the smaller style.
        SpannableStringBuilder res = FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger,
                mph + "房",
                R.style.size_big_less,
                "\n " + huayuan + " " + louceng + "楼");

        return res;
    }

    @Override
    protected void startAlert() {
        // Ring and vibration start before the views are filled; any exception below, such as an
        // unparsable hourly, is caught by the base onCreate, which closes the screen.
        super.startAlert();
        Intent intent = getIntent();
        String jsonRemark = null;
        if (intent != null) {
            orderGuids = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }

        overTimeRemark.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.INVISIBLE);

        this.remarkJson = JSON.parseObject(jsonRemark);

        titleTvTitle.setText("前台改价");
        //房间号信息
        tvHouseInfo.setText(buildHouseInfoText());

        StringBuffer overTimeSb = new StringBuffer();
        // hourly must be an integer string; with 2 the text starts （2单）.
        int hourCount = Integer.parseInt(remarkJson.getString("hourly"));
        overTimeSb.append("（");
        overTimeSb.append(hourCount + "单）");

        //总金额
        String total = remarkJson.getString("total");
        // The sign of total picks the label: -150 gives 应付款 and ¥150, while 150 gives 应退款 and
        // ¥150. replace drops every minus sign, not only a leading one.
        if (total.contains("-")) {
            overTimeSb.append("应付款");
            total = total.replace("-", "");
        } else {
            overTimeSb.append("应退款");
        }
        overTimeHour.setText(overTimeSb.toString());
        rzsjTfsjTv.setText("¥" + total);

        //入住人姓名 联系方式
        String rzrPhone = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(rzrPhone);

        // The iv_image drawable must be an AnimationDrawable or this cast throws, which closes the
        // screen through the base onCreate catch.
        animation = (AnimationDrawable) ivImage.getDrawable();
        animation.start();


        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        changePriceButton.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request sent in queryPriceChange; only result code 1002 shows the
        // dialog, and any other result leaves the screen open.
        if (requestCode == 1001 && resultCode == 1002) {
            final WarningDialog dialog = DialogHelp.successDialog(this, "房费修改已保存！");
            dialog.show();

            // Shows the success dialog for 1500 ms, then dismisses it and closes this screen.
            RxJavaUtil.runDelayedUntilActivityDestroy(1500, this, new Action() {
                @Override
                public void run() throws Exception {
                    dialog.dismiss();
                    finish();
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One listener shared by the close icon, the acknowledge button, the guest row and the
     * change-price button, dispatched by view id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.change_price_button:
                    // "a,b" splits into two guids and opens the house list with the full string;
                    // "a" gives one guid and queries that order directly.
                    final String[] guids = orderGuids.split(",");
                    String uniqueKey = getIntent().getStringExtra("uniqueKey");

                    if (guids != null && guids.length > 1) {
                        Intent intent = new Intent(ChangePriceNotifyActivity.this, HouseListActivity.class);
                        intent.putExtra("guids", orderGuids);
                        intent.putExtra("uniqueKey", uniqueKey);
                        startActivity(intent);
                        // This screen closes on the multi-order path; on the single-order path it
                        // stays open to receive the price-change result.
                        finish();
                    } else {
                        queryPriceChange(orderGuids, uniqueKey);
                    }
                    break;
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phone = remarkJson.getString("phone");
                    // The dialog text puts name and phone on separate lines, and phone is passed
                    // again on its own.
                    DialogHelp.callPhoneDialog(ChangePriceNotifyActivity.this, name + "\n" + phone, phone);
                    break;
            }
        }
    }

    /**
     * 查询一个入住订单信息
     *
     * @param guid
     * @param uniqueKey
     */
    private void queryPriceChange(String guid, final String uniqueKey) {
        showLoading();
        // Queries order info for one guid; the click handler reaches here only when orderGuids
        // holds a single guid.
        OrderInfoModel orderInfo = new OrderInfoModel();
        orderInfo.setOrderGuids(guid);

        //调用入住详情接口
        CommonRequest.forActivity(this).sendOrderInfo(orderInfo, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // cancelLoading runs in both callbacks, so it runs whether or not the query
                // succeeds.
                cancelLoading();
                try {
                    // Takes the first order from the result; an empty list or a non-numeric order
                    // type throws and is only logged, leaving this screen open with no page
                    // opened.
                    Fwddzb order = ((OrderInfoModel) result).getResult().get(0);
                    Intent intent = new Intent(ChangePriceNotifyActivity.this, OrderPriceChangeActivity.class);
                    intent.putExtra("isSaoMiao", true);
                    intent.putExtra("bean", order);
                    intent.putExtra("roomType", Integer.parseInt(order.getOrderType()));
                    intent.putExtra("uniqueKey", uniqueKey);
                    // Request code 1001 routes the outcome back to onActivityResult.
                    startActivityForResult(intent, 1001);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException ex) {
                cancelLoading();
            }
        });
    }

    /**
     * 启动前台改价提醒界面
     *
     * @param context    context
     * @param jsonRemark jsonremark
     */
    public static void launch(Context context, String jsonRemark, String orderGuid, String uniqueKey) {
        Intent intent = new Intent(context, ChangePriceNotifyActivity.class);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("uniqueKey", uniqueKey).putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }

    @Override
    public void playRing() {
        super.playRing();
    }
}
