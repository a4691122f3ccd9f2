/*
 * Shows a full-screen alert for incoming orders, built from a JSON string and an order guid that
 * launch passes as intent extras. onCreate binds the views. Every onResume then restarts the image
 * animation and calls startAlert, which parses the JSON into orderJson, fills one of two layouts
 * chosen by cardType, rewrites the guid in comma-separated form and attaches one ButtOnclick to
 * the tappable views. ButtOnclick reads the shared orderJson and orderGuid to close the screen,
 * open one order or a list of orders, or offer a call to the guest.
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
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 新订单通知
 *
 */
public class RzjNewOrderNotifyActivity extends BaseNotifyActivity{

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
    // 入住人姓名电话
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    /**
     * Tapping this row offers to call the guest. When cardType is "2" it is made INVISIBLE, and
     * invisible views receive no taps.
     */
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    // 订单类型
    @Bind(R.id.order_type_tv)
    TextView orderTypeTv;
    /**
     * Shows the number of new orders when cardType is "2"; otherwise it shows the stay period
     * followed by a prompt to act.
     */
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.order_ly)
    TextView orderLy;
    @Bind(R.id.know_button)
    Button knowButton;
    @Bind(R.id.order_detai_button)
    Button orderDetaiButton;
    /**
     * Opens the order when tapped, the same as orderDetaiButton. It is hidden with GONE when
     * cardType is "2".
     */
    @Bind(R.id.house_info_layout)
    LinearLayout houseinfoLayout;

    /**
     * Parsed from the jsonRemark extra on every startAlert, and read again by ButtOnclick for the
     * guest's name and phone.
     */
    private JSONObject orderJson;

    /**
     * Holds one guid, or several joined by '|' or ','. After startAlert it contains only commas,
     * and the presence of a comma decides between the list screen and the detail screen.
     */
    private String orderGuid;



    /**
     * Supplies the ring sound R.raw.phonering_rzj_order to the base class through this override.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_rzj_order;
    }

    /**
     * 动画
     */
    AnimationDrawable frameAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_neworder_rzj;
    }

    /**
     * Runs on every onResume, so each return to this screen re-reads the extras and rewrites all
     * texts from scratch.
     */
    @Override
    protected void startAlert() {
        super.startAlert();
        overTimeRemark.setVisibility(View.INVISIBLE);
        titleTvTitle.setText("新订单通知");
        String jsonRemark = null;
        Intent intent = this.getIntent();

        if(intent != null)
        {
            jsonRemark = intent.getStringExtra("jsonRemark");
            orderGuid = intent.getStringExtra("orderGuid");
        }
        // Everything below depends on this parse succeeding. Any exception thrown in this method
        // lands in onResume's catch and leaves the screen only partly filled.
        orderJson = JSON.parseObject(jsonRemark);
        String cardType = orderJson.getString("cardType");
        // For "2", the guest row keeps its space (INVISIBLE) while the room block collapses
        // (GONE). Every other cardType goes to the else branch with the full single-order layout.
        if(TextUtil.contentEquals((CharSequence) "2",(CharSequence) cardType)){
            rzrMessageLayout.setVisibility(View.INVISIBLE);
            houseinfoLayout.setVisibility(View.GONE);

            // 卡类型为2时显示：订单来源（订单类型）、新订单数量、下单时间
            String applyTime =orderJson.getString("applyTime");

            // getInteger returns an Integer, so a missing orderType or hourly key fails here when
            // the value is unboxed into int.
            int orderType = orderJson.getInteger("orderType");//0全日 1钟点

            int hourly = orderJson.getInteger("hourly");
            String applyFrom = orderJson.getString("applyFrom");
            String orderTypeStr = "";
            // Values other than 0 and 1 leave orderTypeStr empty. For example, orderType 2 with
            // applyFrom "X" shows "X（）".
            switch (orderType){
                case 0:
                    orderTypeStr = "全日房";
                    break;
                case 1:
                    orderTypeStr = "钟点房";
                    break;
            }
            orderTypeTv.setText(applyFrom +"（"+orderTypeStr+"）");

            // In this branch hourly is a count: 3 gives "3个新订单".
            rzsjTfsjTv.setText(hourly+"个新订单");

            StringBuffer orderBuy = new StringBuffer();
            orderBuy.append("订单来源：");
            orderBuy.append(applyFrom);
            orderBuy.append("\n");
            orderBuy.append("下单时间：");
            orderBuy.append(applyTime);

            orderLy.setText(orderBuy.toString());

        }else {


            String mph = orderJson.getString("mph");
            String louceng = orderJson.getString("louceng");
            String huayuan = orderJson.getString("huayuan");
            int orderType = orderJson.getInteger("orderType");
            String equipmentCode = orderJson.getString("equipmentCode");
            String merchantName = orderJson.getString("merchantName");
            String applyTime = orderJson.getString("applyTime");

            SpannableStringBuilder str = null;
            // Builds the room text in two parts: mph+"房" in size_big_bigger, then a new line with
            // huayuan and louceng in size_big_less. For example, mph "1203", huayuan "A" and
            // louceng "12" give "1203房" over " A 12楼". A missing key prints as "null".
            str = FontFormat.buildTwoPartText(JdtConstant.context,
                    R.style.size_big_bigger, mph+"房", R.style.size_big_less, "\n "+huayuan+" "+ louceng + "楼");
            tvHouseInfo.setText(str);


            String name = orderJson.getString("name");
            String phone = orderJson.getString("phone");
            String rzrName = name+ " " + phone;
            rzrPhoneMessage.setText(rzrName);

            String orderTypeStr = "";

            switch (orderType) {
                case 0:
                    orderTypeStr = "全日房";
                    break;
                case 1:
                    orderTypeStr = "钟点房";
                    break;
                default:
                    orderTypeStr = "";
            }

            orderTypeTv.setText("入住机订单（"+orderTypeStr+"）");

            StringBuffer checkInDate = new StringBuffer();
            checkInDate.append("入住时间：");
            // orderType 0 gives month-day dates with hourly counted as nights. orderType 1 gives
            // the raw rzrqTime and tfrqTime with hourly counted as hours. Any other type leaves
            // only the label, followed by the prompt.
            if (orderType == 0) {
                checkInDate.append(DateUtilFormat.formatMonthDay(orderJson.getString("rzrq")));
                checkInDate.append(" - ");
                checkInDate.append(DateUtilFormat.formatMonthDay(orderJson.getString("tfrq")));
                checkInDate.append(" ");
                // Here hourly is read as a String, so a missing key appends "null" instead of
                // throwing the way getInteger does in the "2" branch.
                String time = orderJson.getString("hourly");
                checkInDate.append(time);
                checkInDate.append("晚");
            } else if(orderType ==1) {
                checkInDate.append(orderJson.getString("rzrqTime"));
                checkInDate.append(" - ");
                checkInDate.append(orderJson.getString("tfrqTime"));
                checkInDate.append(" ");
                String time = orderJson.getString("hourly");
                checkInDate.append(time);
                checkInDate.append("小时");
            }
            checkInDate.append("\n请立即处理！");
            rzsjTfsjTv.setText(checkInDate.toString());

            StringBuffer orderBuy = new StringBuffer();
            orderBuy.append("订单来源：");
            orderBuy.append(merchantName);
            orderBuy.append("（");
            orderBuy.append(equipmentCode);
            orderBuy.append("）");
            orderBuy.append("\n");
            orderBuy.append("下单时间：");
            orderBuy.append(applyTime);

            orderLy.setText(orderBuy.toString());
        }
        // Requires a non-null orderGuid from the intent. Each '|' becomes a comma, so "g1|g2"
        // turns into "g1,g2", and a single contains(",") check, here and in ButtOnclick, covers
        // both separators.
        orderGuid = orderGuid.replace("|",",");
        if(orderGuid.contains(",")){
            orderDetaiButton.setText("查看");
        }else {
            orderDetaiButton.setText("订单详情");
        }

        // The cast requires iv_image's drawable to be an AnimationDrawable. The reference is kept
        // so that onPause, onDestroy and onResume can stop or restart the animation.
        frameAnimation = (AnimationDrawable) ivImage.getDrawable();
        frameAnimation.start();
        // Each startAlert creates a new listener that replaces the previous one. All five views
        // share it, and it tells them apart by view id.
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        knowButton.setOnClickListener(buttOnclick);
        houseinfoLayout.setOnClickListener(buttOnclick);
        orderDetaiButton.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every bound id is required, so the layout must already be in the activity's view tree
        // when super.onCreate returns. onResume, which fills the views, comes later in the
        // lifecycle.
        ButterKnife.bind(this);
    }

    /**
     * 启动新订单通知页面
     */
    public static void launch(Context mContext,String key,String orderGuid) {
        // FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a non-Activity Context. key
        // travels as the jsonRemark extra that startAlert parses.
        Intent intent = new Intent(mContext, RzjNewOrderNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", key).putExtra("orderGuid",orderGuid);
        mContext.startActivity(intent);
    }


    class ButtOnclick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.know_button:
                    finish();
                    break;
                case R.id.house_info_layout:
                // If the guid holds a comma, the several guids go to OrderListForGuidActivity as
                // "orderGuids"; otherwise the single guid goes to OrderDetailActivity as "ddguid".
                // This alert finishes in both cases. A null or empty guid only shows a toast and
                // keeps the screen open.
                case R.id.order_detai_button:
                    if(orderGuid != null && !orderGuid.isEmpty()){
                        if(orderGuid.contains(",")){
                            Intent intent1 = new Intent(RzjNewOrderNotifyActivity.this,OrderListForGuidActivity.class);
                            intent1.putExtra("orderGuids",orderGuid);
                            startActivity(intent1);
                        }else {
                            Intent intent1 = new Intent(RzjNewOrderNotifyActivity.this,OrderDetailActivity.class);
                            intent1.putExtra("ddguid",orderGuid);
                            startActivity(intent1);
                        }
                        finish();
                    }else {
                        JiudiantongUtil.showShortToast(RzjNewOrderNotifyActivity.this,"订单guid为空！");
                    }
                    break;
                case R.id.rzr_message_layout:
                    // Re-reads name and phone from the orderJson left by the last startAlert. The
                    // dialog shows both values and is given the phone number to call.
                    String name = orderJson.getString("name");
                    String phone = orderJson.getString("phone");
                    DialogHelp.callPhoneDialog(RzjNewOrderNotifyActivity.this, name + "\n" + phone, phone);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before startAlert ever set frameAnimation.
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the animation while the screen is not in front; onResume starts it again.
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume frameAnimation is still null, so only the startAlert call below
        // starts the animation.
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
        // Any exception from startAlert, such as one caused by missing or malformed JSON fields,
        // is printed instead of ending the activity.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
