/*
 * Shows a guest check-out alert built from a JSON payload in the launching intent. From it, staff
 * can dismiss the alert, start a room check, open the order, call the guest or open the guest
 * record. launch puts the payload and the order guid into the intent, onCreate binds the views,
 * and onResume calls startAlert. startAlert parses the payload into remarkJson, fills the texts,
 * starts the frame animations and wires one shared click listener. remarkJson and orderGuid are
 * the state that the click handlers read afterwards. onPause stops the animations and onResume
 * restarts them.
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
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.housestatus.GuestActivity;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.UpdateSelectiveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * 客人退房提醒页面
 */
public class TuiFangActivity extends BaseNotifyActivity {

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
    @Bind(R.id.chafang_button)
    Button chafangButton;
    @Bind(R.id.house_info_layout)
    LinearLayout houseinfoLayout;
    @Bind(R.id.actNotifyTuifang_remark_IV)
    ImageView reamrkIV;
    @Bind(R.id.actNotifyTuifang_remark_V)
    View reamrkV;

    /**
     * Order identifier taken from the intent. It is sent in both server requests and passed on to
     * the follow-up pages, and when it is null or empty the order-detail jump is refused.
     */
    private String orderGuid;

    /**
     * Parsed payload. The code reads the keys mph, louceng, huayuan, name, phone and iscomment
     * from it.
     */
    private JSONObject remarkJson;
    /**
     * 房间信息图片动画
     */
    private AnimationDrawable houseImageAnim;

    /**
     * 备注图片动画
     **/
    private AnimationDrawable remarkImageAnim;
    /**
     * True only when the payload's iscomment equals 1. It decides whether the remark icon is
     * shown, animated and clickable.
     */
    private boolean isComment;

    /**
     * 将房号、花园和楼层信息拼接成带样式的文本用于显示
     */
    private SpannableStringBuilder buildHouseInfo() {
        // The first part is the house number followed by 房. The second line is a space, the
        // huayuan value, a space, then the floor followed by 楼. For mph 808, huayuan A and louceng
        // 8 this gives "808房" in the size_big_bigger style and "\n A 8楼" in size_big_less. A
        // missing key shows up as the text null, because string concatenation prints null that
        // way.
        String houseNo = remarkJson.getString("mph");
        String louceng = remarkJson.getString("louceng");
        String huayuan = remarkJson.getString("huayuan");

        houseNo += "房";
        String houseType = huayuan;
        louceng = " " + houseType + " " + louceng + "楼";

        int textSize_backGroundColorRed_MphAndFoorInfo = R.style.size_big_bigger;
        int textSize_backGroundColorBlack_MphAndFoorInfo = R.style.size_big_less;

        return FontFormat.buildTwoPartText(JdtConstant.context, textSize_backGroundColorRed_MphAndFoorInfo, houseNo,
                textSize_backGroundColorBlack_MphAndFoorInfo, "\n" + louceng);
    }

    /**
     * 点击房间备注进到客人资料页面
     */
    private void openGuestDetail() {
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        // The request carries only the order guid, and the full order record comes back in the
        // response.
        orderDetailModel.setGuid(orderGuid);
        // The guest page opens only when the response carries a result. cancelLoading runs on
        // both success and error, so it is not skipped when the request fails.
        CommonRequest.forActivity(this).sendOrderDetail(orderDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel returnData) {
                cancelLoading();
                OrderDetailModel orderDetailModel = (OrderDetailModel) returnData;
                Fwddzb result = orderDetailModel.getResult();
                if (result != null) {
                    Intent intent = new Intent(TuiFangActivity.this, GuestActivity.class);
                    // The guest page receives both the house and the whole order record as extras.
                    intent.putExtra("house", result.getHouse());
                    intent.putExtra("fwddzb", result);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 查房
     */
    private void submitRoomCheck() {
        // The loading indicator shown here is dismissed in both callbacks.
        showLoading();
        UpdateSelectiveModel updateSelectiveModel = new UpdateSelectiveModel();
        updateSelectiveModel.setGuid(orderGuid);
        // Only guid and cfzt are filled in on the update model, and cfzt is sent as the string 2.
        updateSelectiveModel.setCfzt("2");

        CommonRequest.forActivity(this).sendUpdateSelectiveInfo(updateSelectiveModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel returnData) {
                ((BaseActivity) context).cancelLoading();
                // On success the alert is replaced by the ward-rounds page, flagged as coming from
                // a push notice. On error the alert still closes, but nothing else opens.
                Intent intent = new Intent(TuiFangActivity.this, WardRoundsActivity.class);
                intent.putExtra("orderGuid", orderGuid);
                intent.putExtra("isPushNotice", true);
                startActivity(intent);
                TuiFangActivity.this.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                ((BaseActivity) context).cancelLoading();
                TuiFangActivity.this.finish();
            }
        });

    }

    @Override
    protected void startAlert() {
        // This runs from onResume and repeats each time the page returns to the front. An
        // exception thrown here is caught and printed there, and the views not yet set keep their
        // previous content.
        super.startAlert();
        Intent intent = getIntent();
        String jsonRemark = null;
        if (intent != null) {
            orderGuid = intent.getStringExtra("orderGuid");
            jsonRemark = intent.getStringExtra("jsonRemark");
        }
        // The over-time remark text is always hidden on this page.
        overTimeRemark.setVisibility(View.INVISIBLE);

        remarkJson = JSON.parseObject(jsonRemark);
        titleTvTitle.setText("客人退房");
        tvHouseInfo.setText(buildHouseInfo());
        String rzrXm = remarkJson.getString("name");
        String rzrSjhm = remarkJson.getString("phone");
        String rzrInfo = rzrXm + " " + rzrSjhm;
        rzrPhoneMessage.setText(rzrInfo);
        isComment = remarkJson.getInteger("iscomment") == 1;

        // The cast requires ivImage's drawable to be an AnimationDrawable, otherwise it throws.
        houseImageAnim = (AnimationDrawable) ivImage.getDrawable();
        houseImageAnim.start();
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        reamrkIV.setVisibility(isComment ? View.VISIBLE : View.INVISIBLE);
        if (isComment) {
            remarkImageAnim = (AnimationDrawable) reamrkIV.getDrawable();
            remarkImageAnim.start();
        }

        ButtOnclick clickListener = new ButtOnclick();
        titleBtnRight.setOnClickListener(clickListener);
        rzrMessageLayout.setOnClickListener(clickListener);
        hasKonwButton.setOnClickListener(clickListener);
        chafangButton.setOnClickListener(clickListener);
        houseinfoLayout.setOnClickListener(clickListener);
        // The remark view gets the listener only when isComment is true, so openGuestDetail can be
        // reached only for payloads with iscomment 1.
        if (isComment) {
            reamrkV.setOnClickListener(clickListener);
        }

    }

    /**
     * A single instance serves every wired view and chooses the action by view id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The title's right button and the acknowledge button both just close the alert.
                case R.id.title_btn_right:
                case R.id.has_konw_button:
                    TuiFangActivity.this.finish();
                    break;
                case R.id.chafang_button:
                    submitRoomCheck();
                    break;
                case R.id.house_info_layout:
                    // With a guid, this opens the order detail, passing the guid as ddguid, and
                    // closes the alert. Without a guid, only a toast is shown and the alert stays
                    // open.
                    if (orderGuid == null || orderGuid.isEmpty()) {
                        JiudiantongUtil.showShortToast(TuiFangActivity.this, "订单guid为空！");
                    } else {
                        Intent intent = new Intent(TuiFangActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ddguid", orderGuid);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case R.id.rzr_message_layout:
                    // Name and phone are read again from remarkJson. The dialog shows them on two
                    // lines and receives the phone number separately for dialing.
                    String rzrXm = remarkJson.getString("name");
                    String rzrSjhm = remarkJson.getString("phone");
                    DialogHelp.callPhoneDialog(TuiFangActivity.this, rzrXm + "\n" + rzrSjhm, rzrSjhm);
                    break;
                case R.id.actNotifyTuifang_remark_V:
                    openGuestDetail();
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding right after super.onCreate fills the @Bind fields before onResume, which reads
        // them through startAlert.
        super.onCreate(savedInstanceState);
        //将视图绑定到当前页面
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (houseImageAnim != null && houseImageAnim.isRunning()) {
            houseImageAnim.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (houseImageAnim != null && houseImageAnim.isRunning()) {
            houseImageAnim.stop();
        }
        if (remarkImageAnim != null && remarkImageAnim.isRunning()) {
            remarkImageAnim.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the animations kept from an earlier startAlert. startAlert then runs again and
        // replaces houseImageAnim, and it replaces remarkImageAnim only when isComment is true.
        if (houseImageAnim != null && !houseImageAnim.isRunning()) {
            houseImageAnim.start();
        }
        if (remarkImageAnim != null && !remarkImageAnim.isRunning()) {
            remarkImageAnim.start();
        }
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 此Activity具备一个自发的启动方法launch
     */
    public static void launch(Context cxContext, String content, String orderGuid) {
        Intent intent = new Intent(cxContext, TuiFangActivity.class);
        // Android requires this flag when the page is started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // content travels as jsonRemark, which is the string startAlert parses.
        intent.putExtra("jsonRemark", content).putExtra("orderGuid", orderGuid);
        cxContext.startActivity(intent);
    }

    @Override
    protected int getRingResId() {
        return R.raw.phonering_krtf;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_tuifang;
    }
}
