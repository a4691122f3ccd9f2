/*
 * Shows a guest-arrival alert for one room and lets staff act on it. launch packs an order GUID, a
 * cleaning GUID, a house GUID and a JSON remark into the intent. startAlert, which runs on every
 * resume, reads them back, fills the room and contact views, starts the image animation and wires
 * one shared click listener to six views. The click handler then closes the screen, asks to turn
 * the room to cleaning, sends a chosen cleaning time, offers to call the contact or opens the
 * order detail. Each of these reads the GUIDs and remarkJson that startAlert stored, and pause and
 * destroy stop the animation that resume restarts.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SetCleanTimeModel;
import com.app.jdt.model.ZangjieFangModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.Calendar;

/**
 * 客人到店 View
 *
 */

public class DaodianNotifiyActivity extends BaseNotifyActivity {


    //  房间 + 区域 + 楼层
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    //  预计到店姓名 + 电话
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;
    @Bind(R.id.to_clean_button)
    Button toCleanButton;
    @Bind(R.id.chuli_button)
    Button chuliButton;
    @Bind(R.id.over_time_remark)
    TextView overTimeRemark;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    /**
     * Parsed from the jsonRemark extra in startAlert. buildHouseInfo reads mph, louceng and
     * huayuan from it, and the contact code reads name and phone, so those paths need startAlert
     * to have run first.
     */
    private JSONObject remarkJson;
    //清洁GUID
    private String cleanHouseGuid;
    //订单GUID
    private String orderGuid;
    /**
     * Sent with the turn-to-clean request only when it is non-empty.
     */
    private String houseGuid;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    ImageView titleBtnRight;
    @Bind(R.id.house_info_layout)
    LinearLayout houseinfoLayout;
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;
    /**
     * Taken from ivImage's drawable in startAlert and null until then, which is why every
     * lifecycle method checks it.
     */
    AnimationDrawable animation;

    /**
     * One instance is shared by all six clickable views, and the view id picks the action.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The title's right image and the acknowledge button both just close the screen,
                // without sending any request.
                case R.id.title_btn_right:
                case R.id.has_konw_button:
                    finish();
                    break;
                case R.id.to_clean_button:
                    confirmTurnToClean();
                    break;
                case R.id.chuli_button:
                    //弹出选择打扫时间的 Dialog
                    BottomTimeSelectDialog dialog = DialogHelp.bottomTimeSelect(DaodianNotifiyActivity.this, 0, 30, new BottomTimeSelectDialog.OnTimeChange() {
                        @Override
                        public void onTimeChanged(int wheel, int hour, int minute) {
                            // The current time comes from the DateUtilFormat calendar, while the
                            // chosen time keeps today's date and the local clock's seconds, so
                            // only its hour and minute are replaced. With the time now at 14:20,
                            // picking 14:00 fails and 15:00 passes. Picking 01:00 at 23:00 also
                            // fails, because the date is not moved to the next day.
                            Calendar cal = DateUtilFormat.currentCalendarSync();
                            Calendar timeSetCal = Calendar.getInstance();
                            timeSetCal.set(Calendar.HOUR_OF_DAY, hour);
                            timeSetCal.set(Calendar.MINUTE, minute);
                            //设置的时间必须大于当前时间
                            if (!(cal.getTime().getTime() < timeSetCal.getTime().getTime())) {
                                JiudiantongUtil.showShortToast(DaodianNotifiyActivity.this, "请选择有效时间");
                                //如果时间不合法 就不取消Dialog;
                                throw new RuntimeException("不取消Dialog");
                            }
                            // The spinner is shown only after the time passes the check, so a
                            // rejected pick leaves no spinner behind.
                            showLoading();
                            SetCleanTimeModel setCleanTimeModel = new SetCleanTimeModel();
                            setCleanTimeModel.setGuid(cleanHouseGuid);
                            setCleanTimeModel.setOrderGuid(orderGuid);
                            // Each part goes through padZero, and the two are joined with a space,
                            // a colon and a space.
                            setCleanTimeModel.setTime(JiudiantongUtil.padZero(hour) + " : " + JiudiantongUtil.padZero(minute));
                            CommonRequest.forActivity(DaodianNotifiyActivity.this).sendSetCleanTime(setCleanTimeModel, new ResponseListener() {
                                @Override
                                public void onSuccess(BaseModel model, BaseModel model2) {
                                    // cancelLoading runs on both success and error, so whatever
                                    // it does after a request happens whatever the server answers.
                                    cancelLoading();
                                    JiudiantongUtil.showShortToast(DaodianNotifiyActivity.this, "设置成功");
                                    finish();
                                }

                                @Override
                                public void onError(BaseModel model, JdtException e) {
                                    // On failure only the spinner is removed, and the screen stays
                                    // open.
                                    cancelLoading();
                                }
                            });
                        }
                    });
                    // The dialog's top line shows the room text with its line break removed, as
                    // getHouseInfoText returns it.
                    dialog.mTvTop.setText(getHouseInfoText());
                    dialog.show();

                    break;
                case R.id.rzr_message_layout:
                    // The dialog gets the name and number on two lines, and the bare number
                    // separately for the call.
                    String name = remarkJson.getString("name");
                    String phoneNum = remarkJson.getString("phone");
                    DialogHelp.callPhoneDialog(DaodianNotifiyActivity.this, name + "\n" + phoneNum, phoneNum);
                    break;
                case R.id.house_info_layout:
                    // Opening the detail needs the order GUID. Without it, only a toast is shown
                    // and the screen stays.
                    if ((orderGuid == null) || (orderGuid.isEmpty())) {
                        JiudiantongUtil.showShortToast(DaodianNotifiyActivity.this, "订单guid为空！");
                        return;
                    }
                    Intent intent = new Intent(DaodianNotifiyActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    startActivity(intent);
                    break;
            }
        }
    }


    /**
     * The room number plus 房 goes in the larger style. After a line break, the huayuan and louceng
     * values plus 楼 go in the smaller style. With mph 302, huayuan A and louceng 3, the text is
     * 302房, a newline, a space, then A 3楼. A missing key puts the word null into the text, because
     * plain string joining is used.
     */
    private SpannableStringBuilder buildHouseInfo() {
        String roomNum = remarkJson.getString("mph");
        String louCeng = remarkJson.getString("louceng");
        String HouseType = remarkJson.getString("huayuan");
        return FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, roomNum + "房",
                R.style.size_big_less, "\n " + HouseType + " " + louCeng + "楼");
    }


    /**
     * 确定推到清洁 Dialog
     */
    private void confirmTurnToClean() {

        // The right button sends the request, and the dialog is closed only from the request
        // callbacks, so it stays visible while the request runs.
        DialogHelp.confirmDialog(this, "取消", "确定转洁", buildHouseInfo(), new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(final BaseDialog dialog) {
                showLoading();
                ZangjieFangModel zangjieFangModel = new ZangjieFangModel();

                // The user fields are sent only when a hotel user is set; otherwise the model goes
                // out without them.
                HotelUser user = JdtConstant.hotelUser;
                if (user != null) {
                    zangjieFangModel.setCs_id(user.getCsId());
                    zangjieFangModel.setUserId(JdtConstant.hotelUser.getUserId() + "");
                    zangjieFangModel.setUserName(JdtConstant.hotelUser.getUserName());
                }
                if (houseGuid != null && !houseGuid.isEmpty()) {
                    zangjieFangModel.setHouseGuid(houseGuid);
                }
                zangjieFangModel.setCleanHouseGuid(cleanHouseGuid);
                zangjieFangModel.setOrderGuid(orderGuid);
                // The request always carries type 1 together with the cleaning and order GUIDs.
                zangjieFangModel.setType("1");
                CommonRequest.forActivity(DaodianNotifiyActivity.this).sendZangjieFangLog(zangjieFangModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel model1) {
                        cancelLoading();
                        dialog.cancel();
                        JiudiantongUtil.showShortToast(DaodianNotifiyActivity.this, "转洁成功");
                        finish();
                    }

                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        // On error the spinner and dialog close but the screen stays open, unlike
                        // success, which also finishes the screen.
                        cancelLoading();
                        dialog.cancel();
                    }
                });
            }

        }).show();
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        // With no intent, the GUID fields keep their earlier values and jsonString stays null when
        // it is parsed.
        String jsonString = null;
        Intent intent = getIntent();
        if (intent != null) {
            cleanHouseGuid = intent.getStringExtra("cleanHouseGuid");
            orderGuid = intent.getStringExtra("orderGuid");
            houseGuid = intent.getStringExtra("houseGuid");
            jsonString = intent.getStringExtra("jsonRemark");
        }

        // INVISIBLE hides the remark but keeps its space in the layout.
        overTimeRemark.setVisibility(View.INVISIBLE);
        remarkJson = JSON.parseObject(jsonString);

        titleTvTitle.setText("客人到店");

        tvHouseInfo.setText(buildHouseInfo());
        String name = remarkJson.getString("name") + " " + remarkJson.getString("phone");
        rzrPhoneMessage.setText(name);
        // The cast needs ivImage's drawable to be an AnimationDrawable. The drawable is read again
        // on each call to startAlert.
        animation = (AnimationDrawable) ivImage.getDrawable();
        animation.start();
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        rzrMessageLayout.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
        toCleanButton.setOnClickListener(buttOnclick);
        chuliButton.setOnClickListener(buttOnclick);
        houseinfoLayout.setOnClickListener(buttOnclick);

        // cleanHouseGuid  如果有值的就 显示 转洁 转洁处理的 button
        if ((cleanHouseGuid != null) && (!cleanHouseGuid.isEmpty())) {
            chuliButton.setVisibility(View.VISIBLE);
            toCleanButton.setVisibility(View.VISIBLE);
        } else {
            chuliButton.setVisibility(View.GONE);
            toCleanButton.setVisibility(View.GONE);
        }
    }

    @NonNull
    protected String getHouseInfoText() {
        // buildHouseInfo runs twice here, once for the null check and once for the text. Removing
        // the line break turns the example above into 302房 A 3楼.
        String tt = buildHouseInfo() != null ? buildHouseInfo().toString() : "";
        return tt.replace("\n", "");
    }


    @Override
    protected int getRingResId() {
        // This returns the sound resource played for this alert.
        return R.raw.phonering_krdd;
    }


    @Override
    protected int getLayoutId() {
        // This returns the layout resource for this screen.
        return R.layout.activity_notify_daodian;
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
        // Pausing stops the animation, and onResume starts it again.
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the animation is still null, so only startAlert below starts it.
        if (animation != null && !animation.isRunning()) {
            animation.start();
        }
        // startAlert runs on every resume, not just the first, so the extras are read and the
        // views filled again each time. Any exception it throws is printed, and the screen keeps
        // whatever was set before the failure.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(Context context, String xml, String orderGuid, String cleanGuid, String houseGuid) {
        Intent intent = new Intent(context, DaodianNotifiyActivity.class);
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These keys must match the ones startAlert reads. The xml argument is stored as
        // jsonRemark and parsed as JSON there.
        intent.putExtra("jsonRemark", xml)
                .putExtra("houseGuid", houseGuid)
                .putExtra("cleanHouseGuid", cleanGuid)
                .putExtra("orderGuid", orderGuid);
        context.startActivity(intent);
    }
}
