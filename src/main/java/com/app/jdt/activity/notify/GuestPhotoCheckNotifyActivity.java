/*
 * Full-screen ringing alert that asks staff to compare a guest's ID-card photo with a check-in
 * selfie and then confirm the check. launch puts a JSON remark plus order and guest guids into the
 * intent. On every resume, startAlert reads those extras, parses the remark and fills the title,
 * the room text, the name and phone line and both photos, then starts the frame animation held in
 * ivImage. Clicks go through onViewClicked, which can close the screen, offer to call the guest,
 * open the selfie or confirm. Confirming sends a save request with isConfirm set to 1 and finishes
 * the screen once it succeeds.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * 客人照片核对， 全屏响铃提醒
 */
public class GuestPhotoCheckNotifyActivity extends BaseNotifyActivity {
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
    @Bind(R.id.order_detail_button)
    Button orderDetailButton;
    @Bind(R.id.card_info_button)
    Button cardInfoButton;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.card_image_text)
    TextView cardImageText;
    @Bind(R.id.iv_head2)
    ImageView ivHead2;
    /**
     * Taken from ivImage's drawable in startAlert, so it is null until the first startAlert
     * succeeds; the lifecycle methods check for null for that reason.
     */
    AnimationDrawable frameAnimation;
    @Bind(R.id.tv_head2)
    TextView tvHead2;
    /**
     * Filled from the intent in startAlert and written into ddrzr as zbGuid by confirmCheck.
     */
    private String orderGuid;
    private String ddrzrGuid;
    /**
     * Parsed in startAlert and read by buildHouseInfoText and several click cases, so those need
     * startAlert to have run first.
     */
    private JSONObject remarkJson;
    /**
     * One instance is kept for the screen's lifetime; each confirmCheck call overwrites its guid,
     * zbGuid and isConfirm before sending it.
     */
    private Ddrzr ddrzr = new Ddrzr();

    @Override
    protected int getRingResId() {
        return R.raw.phonering_card_notify;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_guest_photo_check;
    }

    /**
     * Builds two lines in different text styles: the room number followed by 房, then the garden
     * and floor. For example, mph "808", huayuan "A" and louceng "8" give "808房" and then " A 8楼".
     * fastjson's getString returns null for an absent key, so a missing key shows up as the text
     * "null".
     */
    private SpannableStringBuilder buildHouseInfoText() {
        String roomNo = remarkJson.getString("mph");
        String floorNo = remarkJson.getString("louceng");
        String yuan = remarkJson.getString("huayuan");
        SpannableStringBuilder builder = FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, roomNo + "房",
                R.style.size_big_less, "\n " + yuan + " " + floorNo + "楼");
        return builder;
    }

    /**
     * 启动界面
     *
     * @param jsonRemark json格式的备注信息
     */
    public static void launch(Context context, String jsonRemark, String orderGuid, String ddrzrGuid) {
        Intent intent = new Intent(context, GuestPhotoCheckNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jsonRemark", jsonRemark).putExtra("orderGuid", orderGuid).putExtra("ddrzrGuid", ddrzrGuid);
        context.startActivity(intent);
    }

    /**
     * Runs from onResume each time the screen comes back, so it re-reads the extras, reloads both
     * images and restarts the animation every time.
     */
    @Override
    protected void startAlert() {
        super.startAlert();
        Intent intent = getIntent();
        String alterMessage = null;
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            ddrzrGuid = intent.getStringExtra("ddrzrGuid");
            alterMessage = intent.getStringExtra("jsonRemark");
        }
        // INVISIBLE hides the remark but keeps its space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkJson = JSON.parseObject(alterMessage);
        titleTvTitle.setText("客人照片核对");
        cardImageText.setText(FontFormat.buildTwoPartText(this, Color.WHITE, "证件照",
                R.style.style_font_gray_small_less, "（二代身份证）"));
        tvHead2.setText(FontFormat.buildTwoPartText(this, Color.WHITE, "自拍照",
                R.style.style_font_gray_small_less, "（点击可放大）"));
        // The idcardImg path from the remark is turned into a URL by buildUrl and loaded into
        // ivHead; checkinImg is handled the same way for ivHead2.
        OkHttp.loadImage(this,
                JiudiantongUtil.buildUrl(remarkJson.getString("idcardImg")), ivHead, R.mipmap.head_01);
        OkHttp.loadImage(this,
                JiudiantongUtil.buildUrl(remarkJson.getString("checkinImg")), ivHead2, R.mipmap.head_01);

        tvHouseInfo.setText(buildHouseInfoText());
        String rzrName = remarkJson.getString("name");
        String rzrPhone = remarkJson.getString("phone");
        String namePhone = rzrName + " " + rzrPhone;
        rzrPhoneMessage.setText(namePhone);
        CardTypeEnum.getStatusName(remarkJson.getString("cardType"));

        // The cast needs ivImage's drawable to be an AnimationDrawable. If it is not, the
        // ClassCastException ends up in onResume's catch block.
        frameAnimation = (AnimationDrawable) ivImage.getDrawable();

        frameAnimation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    /**
     * The existing animation is restarted first, and then startAlert rebuilds the whole screen.
     * Any exception from startAlert is printed and swallowed, so the resume still completes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (frameAnimation != null) {
            if (!frameAnimation.isRunning()) {
                frameAnimation.start();
            }
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the clicked view's id. The call case shows the name and phone from the remark
     * and dials that phone. The order detail button only finishes the screen, and the card info
     * button starts the confirmation.
     */
    @OnClick({R.id.title_btn_right, R.id.rzr_message_layout, R.id.order_detail_button, R.id.card_info_button,R.id.iv_head2})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_btn_right:
                finish();
                break;
            case R.id.house_info_layout:
                // An order detail screen opens only when orderGuid is non-empty, and this screen
                // then closes; otherwise a toast reports the empty guid.
                if (orderGuid != null && !orderGuid.isEmpty()) {
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    startActivity(intent);
                    this.finish();
                } else {
                    JiudiantongUtil.showShortToast(this, "订单guid为空！");
                }
                break;
            case R.id.rzr_message_layout:
                String name = remarkJson.getString("name");
                String phone = remarkJson.getString("phone");
                DialogHelp.callPhoneDialog(this, name + "\n" + phone, phone);
                break;
            case R.id.order_detail_button:
                this.finish();
                break;
            case R.id.card_info_button:
                confirmCheck();
                break;
            case R.id.iv_head2:
                // Passes the raw checkinImg value from the remark, without the buildUrl step used
                // when loading the thumbnail.
                JiudiantongUtil.openAnnexFile(this, remarkJson.getString("checkinImg"));
                break;
        }
    }

    /**
     * 确认核对
     */
    protected void confirmCheck() {
        ddrzr.setGuid(ddrzrGuid);
        ddrzr.setZbGuid(orderGuid);
        ddrzr.setIsConfirm(1);
        showLoading();
        SaveOrUpdateRzrModel model = new SaveOrUpdateRzrModel(ddrzr);
        CommonRequest.forActivity(this).sendSaveOrUpdateRzrFull(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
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
