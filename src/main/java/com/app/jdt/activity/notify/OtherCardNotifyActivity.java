/*
 * Shows a ringing notification screen about one order's guest, built from a JSON remark and two
 * guids that launch passes as intent extras. startAlert runs on every onResume: it reads the
 * extras, fills the title, room, guest and card texts, starts the frame animation in ivImage, and
 * attaches one shared ButtOnclick to five views. The listener uses the stored remarkJson,
 * orderGuid and rzrGuid to open the order detail, offer a call to the guest, or open
 * OtherCardDocActivity, and it finishes this screen whenever it navigates away. The base class
 * gets its ring and layout resources from getRingResId and getLayoutId.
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
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;

public class OtherCardNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.rz_remark)
    TextView rzRemark;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.order_detail_button)
    Button orderDetailButton;
    @Bind(R.id.card_info_button)
    Button cardInfoButton;

    /**
     * Parsed from the jsonRemark extra in startAlert. The click handler reads name and phone from
     * it again, so it must be set before any click is handled.
     */
    private JSONObject remarkJson;
    private String orderGuid;
    /**
     * Read from the extra key ddrzrGuid, the same key launch writes, and handed on as rzrGuid to
     * OtherCardDocActivity.
     */
    private String rzrGuid;
    /**
     * Taken from ivImage's drawable in startAlert and null until then, which is why the lifecycle
     * methods check for null.
     */
    AnimationDrawable animation;

    /**
     * Example: mph 808, louceng 8 and huayuan A give a first part "808房" in size_big_bigger and a
     * second part "\n A 8楼" in size_big_less. A key missing from the remark comes back from
     * getString as null and shows as the text null.
     */
    private SpannableStringBuilder buildHouseText() {
        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");

        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, mph + "房", R.style.size_big_less, "\n " + huayuan + " " + louceng + "楼");
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        String jsonRemark = null;
        Intent intent = getIntent();
        if (intent != null) {
            jsonRemark = intent.getStringExtra("jsonRemark");
            orderGuid = intent.getStringExtra("orderGuid");
            rzrGuid = intent.getStringExtra("ddrzrGuid");
        }
        // INVISIBLE rather than GONE keeps this view's space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("其他证件审核");
        tvHouseInfo.setText(buildHouseText());
        // The same name-and-phone string fills rzrPhoneMessage and also heads rzRemark. In
        // rzRemark, the name CardTypeEnum.getStatusName returns for cardType follows on a new line
        // in full-width brackets.
        String phone = remarkJson.getString("name") + " "
                + remarkJson.getString("phone");
        rzrPhoneMessage.setText(phone);
        String cardName = CardTypeEnum.getStatusName(remarkJson.getString("cardType"));
        rzRemark.setText(phone + "\n（" + cardName + "）");

        // The cast assumes the layout gives iv_image an AnimationDrawable. Any other drawable
        // throws here, and onResume's catch absorbs it after the texts above are already set.
        animation = (AnimationDrawable) ivImage.getDrawable();
        animation.start();

        // A new listener is attached on each call, replacing the one set on the previous resume.
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        orderDetailButton.setOnClickListener(onclick);
        houseInfoLayout.setOnClickListener(onclick);
        rzrMessageLayout.setOnClickListener(onclick);
        cardInfoButton.setOnClickListener(onclick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // On the first resume, animation is still null, so only startAlert starts it. On later
        // resumes it is restarted here, and startAlert then fetches and starts it again.
        if (animation != null && !animation.isRunning()) {
            animation.start();
        }
        // Any exception from startAlert, such as one caused by a missing or malformed jsonRemark,
        // is printed and swallowed. The screen then stays open with whatever was filled before the
        // failure.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(Context context, final String jsonRemark, final String orderGuid, final String rzrGuid) {
        Intent intent = new Intent(context, OtherCardNotifyActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as a service or the
        // application context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", orderGuid).putExtra("ddrzrGuid", rzrGuid);
        context.startActivity(intent);
    }

    /**
     * Returns the ring sound resource for this notification.
     */
    @Override
    protected int getRingResId() {
        return R.raw.phonering_card_notify;
    }

    /**
     * Returns the content layout for this notification.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_othercard;
    }

    /**
     * One instance serves all five views wired in startAlert and branches on the clicked view's
     * id; any other id does nothing.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.order_detail_button:
                // The button and the room block take the same path. A null or empty orderGuid only
                // shows a toast and keeps this screen open; otherwise the guid goes out as ddguid
                // and this screen closes.
                case R.id.house_info_layout:
                    if (orderGuid == null || orderGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(OtherCardNotifyActivity.this, "订单guid为空！");
                        return;
                    }
                    intent = new Intent(OtherCardNotifyActivity.this,
                            OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phoneNum = remarkJson.getString("phone");
                    // The dialog shows the name and phone on two lines and is given the bare phone
                    // number to dial.
                    DialogHelp.callPhoneDialog(OtherCardNotifyActivity.this, name + "\n" + phoneNum, phoneNum);
                    break;
                case R.id.card_info_button:
                    // A null or empty rzrGuid only shows a toast and keeps the screen open.
                    // Otherwise the document screen opens with the guid as rzrGuid, and this
                    // screen closes.
                    if (rzrGuid == null || rzrGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(OtherCardNotifyActivity.this, "入住人guid为空！");
                        return;
                    }
                    intent = new Intent(OtherCardNotifyActivity.this, OtherCardDocActivity.class);
                    intent.putExtra("rzrGuid", rzrGuid);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
