/*
 * Shows an identity-check alert that pairs an ID photo with an on-site photo and lets the user
 * approve or reject it. launch starts the screen with a content string. The startAlert override
 * parses that string into deviceId, tokenKey and the remark JSON object, which all later steps
 * read: photos, room text, contact line, click handlers and the reply. Approve and reject both go
 * through showConfirmDialog, which, once confirmed, calls submitVerify to send the status along
 * with the device id and token.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ReplyRzjModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImUtil;

import java.util.Map;

public class VerifyPhotoNotifyActivity extends BaseNotifyActivity {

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
    @Bind(R.id.top_relativeLayout)
    RelativeLayout topRelativeLayout;
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.card_image_text)
    TextView cardImageText;
    @Bind(R.id.iv_head2)
    ImageView ivHead2;
    @Bind(R.id.tv_head2)
    TextView tvHead2;
    @Bind(R.id.bohui_button)
    Button bohuiButton;
    @Bind(R.id.verify_conform_button)
    Button verifyConformButton;

    /**
     * Taken from ivImage's drawable and started in startAlert.
     */
    AnimationDrawable loadingAnimation;

    /**
     * Filled only in startAlert from the content extra; every image, text and click path reads its
     * keys.
     */
    private JSONObject remarkJson;
    String deviceId;
    String tokenKey;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity. The
     * "content" key must match the one startAlert reads back.
     */
    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, VerifyPhotoNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getRingResId() {
        // Returns the raw sound resource for this alert; the base class
        // decides how it is used.
        return R.raw.phonering_card_notify;
    }

    @Override
    protected int getLayoutId() {
        // Returns the layout resource for this screen.
        return R.layout.activity_notify_verify_photo;
    }

    /**
     * These lifecycle overrides only delegate to the base class, which does all of their work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void startAlert() {
        super.startAlert();

        // content stays null when there is no intent, and then the parsing step below is skipped.
        String content = null;
        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
        }

        overTimeRemark.setVisibility(View.INVISIBLE);
        if (!TextUtil.isEmpty(content)) {
            // The content map is expected to hold deviceId, tokenKey and remark. submitVerify
            // later sends the first two back with the reply.
            Map map = ImUtil.contentToMap(content);
            map.get("orderGuid").toString();
            deviceId = map.get("deviceId").toString();
            tokenKey = map.get("tokenKey").toString();
            // remark is written back to JSON text and parsed again, so whatever type the map held
            // for it becomes a JSONObject that getString can read.
            remarkJson = JSON.parseObject(JSON.toJSONString(map.get("remark")));
        }
        titleTvTitle.setText("身份核实");

        cardImageText.setText(FontFormat.buildTwoPartText(this, -1, "证件照", R.style.style_font_gray_small_less, ""));
        tvHead2.setText(FontFormat.buildTwoPartText(this, -1, "现场照", R.style.style_font_gray_small_less, "（点击可放大）"));

        // Both stored image paths go through buildUrl before loading: the ID photo goes to ivHead
        // and the on-site photo to ivHead2.
        OkHttp.loadImage(this, JiudiantongUtil.buildUrl(remarkJson.getString("idcardImg")),
                ivHead, R.mipmap.head_01);
        OkHttp.loadImage(this, JiudiantongUtil.buildUrl(remarkJson.getString("checkinImg")),
                ivHead2, R.mipmap.head_01);
        tvHouseInfo.setText(buildHouseInfoText());
        // Removes all four compound drawables so the room text shows without icons.
        tvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        String rzrMessage = remarkJson.getString("name") + " " +
                remarkJson.getString("phone");
        rzrPhoneMessage.setText(rzrMessage);

        // The cast requires ivImage's drawable in the layout to be an animation drawable.
        loadingAnimation = (AnimationDrawable) ivImage.getDrawable();
        loadingAnimation.start();

        // A single listener serves all five clickable views and tells them apart by view id.
        ButtOnclick onclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(onclick);
        rzrMessageLayout.setOnClickListener(onclick);
        ivHead2.setOnClickListener(onclick);
        bohuiButton.setOnClickListener(onclick);
        verifyConformButton.setOnClickListener(onclick);

    }

    /**
     * Uses the remark keys mph, louceng and huayuan. For example, mph "301", huayuan "A" and
     * louceng "3" give the large part "301房" and the smaller second line " A 3楼".
     */
    private SpannableStringBuilder buildHouseInfoText() {

        String mph = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");
        SpannableStringBuilder style = FontFormat.buildTwoPartText(
                JdtConstant.context,
                R.style.size_big_bigger,
                mph + "房",
                R.style.size_big_less,
                "\n " + huayuan + " " + louceng + "楼"
        );

        return style;
    }

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // title_btn_right closes the screen without sending any reply. Other ids fall through
            // the switch with no effect.
            int id = v.getId();
            switch (id) {
                case R.id.title_btn_right:
                    finish();
                    break;
                case R.id.rzr_message_layout:
                    String name = remarkJson.getString("name");
                    String phone = remarkJson.getString("phone");
                    // With no phone number, the call dialog is not shown.
                    if (TextUtil.isEmpty(phone))
                        return;
                    DialogHelp.callPhoneDialog(VerifyPhotoNotifyActivity.this, name + "\n" + phone, phone);
                    break;

                case R.id.iv_head2:
                    // The stored checkinImg path is passed as it is here, unlike the loadImage
                    // calls, which build a URL from it first.
                    JiudiantongUtil.openAnnexFile(VerifyPhotoNotifyActivity.this, remarkJson.getString("checkinImg"));
                    break;

                case R.id.bohui_button:
                    showConfirmDialog("0");
                    break;

                case R.id.verify_conform_button:
                    showConfirmDialog("1");
                    break;
            }
        }
    }

    // status "1" approves the identity check, "0" rejects it
    private void showConfirmDialog(final String status) {
        // The prompt is the name and phone on one line, then the question for the chosen action.
        // Any status other than "1" gets the rejection wording.
        String confirm = remarkJson.getString("name") + " " +
                remarkJson.getString("phone") + "\n";
        if (TextUtil.contentEquals("1", status)) {
            confirm += "身份核实通过？";
        } else {
            confirm += "身份核实驳回？";
        }

        DialogHelp.confirmDialog(this,
                "取消", "确定", confirm
                , new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        // The dialog is closed before the request starts, so the loading indicator
                        // is not hidden behind it.
                        dialog.cancel();
                        submitVerify(status);
                    }
                }).show();
    }


    private void submitVerify(final String status) {
        // showLoading is paired with cancelLoading in both response callbacks.
        showLoading();
        ReplyRzjModel replyRzjModel = new ReplyRzjModel();
        replyRzjModel.setDeviceId(deviceId);
        replyRzjModel.setTokenKey(tokenKey);
        replyRzjModel.setStatus(status);
        // The request code is fixed at "280". Only status changes between approve and reject.
        replyRzjModel.setCode("280");
        CommonRequest baseRequest = CommonRequest.forActivity(this);
        baseRequest.sendReplyRzj(replyRzjModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs on both success and failure, but only success closes the
                // screen, so after an error the user can try again.
                cancelLoading();
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }


}
