/*
 * Shows a wake-up alarm screen for a room. It turns the screen on over the lock screen, plays a
 * ring chosen by the type extra, vibrates in a loop, and shows the room info and a message from
 * intent extras. onResume runs initAlert to read the extras and start the sound, vibration and
 * animation. onPause stops and drops all three, and onNewIntent stores the new intent so the next
 * resume shows it. The three buttons let the user pick a clean time sent with sendSetCleanTime,
 * confirm the notice, or close the screen. For type 112, confirming updates the order and opens
 * WardRoundsActivity; for type 111, it asks first and then sends a zangjie log.
 */
package com.app.jdt.activity.notify;

import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SetCleanTimeModel;
import com.app.jdt.model.UpdateSelectiveModel;
import com.app.jdt.model.ZangjieFangModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MediaPlayeUtils;

import java.util.Calendar;

public class NotifyActivity extends CustomBaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_line1)
    TextView mTvLine1;
    @Bind(R.id.tv_line2)
    TextView mTvLine2;
    @Bind(R.id.ll_top)
    LinearLayout mLlTop;
    @Bind(R.id.du_txt_sure_1)
    TextView mDuTxtSure1;
    @Bind(R.id.du_txt_sure_2)
    TextView mDuTxtSure2;
    @Bind(R.id.du_txt_sure_3)
    TextView mDuTxtSure3;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Obtained in initAlert and released and set to null in onPause, so onDestroy only stops
     * playback when no pause came before it.
     */
    MediaPlayeUtils mediaPlayer;
    AnimationDrawable animDrawable;

    /**
     * Holds the raw extra text at first; initAlert then replaces it with the formatted two-part
     * text that getTopInfoText and the type 111 confirm dialog show.
     */
    CharSequence topInfo;
    CharSequence bottomInfo;
    private String cleanHouseGuid;
    /**
     * When true, the first button is hidden and the other two are relabelled for checking the room
     * now or later.
     */
    boolean onlyOneBtn;
    private String orderGuid;
    private String houseGuid;
    /**
     * Selects the ring in initAlert and the action of the confirm button; only 111 and 112 have
     * any behaviour.
     */
    String type;
    private Vibrator vibrator;//震动

    private void initAlert() {
        Intent intent = getIntent();
        if (null != intent) {
            // All extras are re-read on each call, so topInfo is back to its raw comma text before
            // it is split below.
            topInfo = intent.getCharSequenceExtra("topInfor");
            bottomInfo = intent.getCharSequenceExtra("bottomInfor");
            cleanHouseGuid = intent.getStringExtra("cleanHouseGuid");
            orderGuid = intent.getStringExtra("orderGuid");
            onlyOneBtn = intent.getBooleanExtra("onlyOneBtn", false);
            type = intent.getStringExtra("type");
            houseGuid = intent.getStringExtra("houseGuid");
        }

        animDrawable = (AnimationDrawable) mIvImage.getDrawable();
        animDrawable.start();

        mediaPlayer = MediaPlayeUtils.getInstance(this);
        // topInfo must hold room, area and floor separated by commas: "305,A,3" becomes 305房, then
        // a new line, then " A 3楼". Fewer than three parts, or no topInfo extra, throws here after
        // the animation has started, and onResume prints the error.
        String house = topInfo.toString();
        String[] split = house.split(",");
        String room = split[0];
        String area = split[1];
        String floor = split[2];
        topInfo = FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_bigger, room + "房", R.style.size_big_less, "\n " + area + " " + floor + "楼");
        mTvHouseInfo.setText(topInfo);
        mTvLine1.setText(bottomInfo);
        // Any type other than 112 or 111 plays no ring.
        if("112".equals(type)){
            mediaPlayer.playRawResource(R.raw.phonering_krtf);
        }else if("111".equals(type)){
            mediaPlayer.playRawResource(R.raw.phonering_krdd);
        }
        if (onlyOneBtn) {
            //只显示中间一个button，文本是查房
            mDuTxtSure1.setVisibility(View.GONE);
            mDuTxtSure2.setText("立即查房");
            mDuTxtSure2.setBackgroundResource(R.drawable.btn_brown_solid);
            mDuTxtSure3.setText("稍后查房");
        }
        // The time button needs a clean-house guid for its request, so without one the button is
        // hidden, unless onlyOneBtn has already hidden it.
        if ((this.cleanHouseGuid == null || cleanHouseGuid.isEmpty())
                && !onlyOneBtn) {
            mDuTxtSure1.setVisibility(View.GONE);
        }
        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The pattern is 1 s off, 2 s on, 1 s off, 2 s on. Repeat index 0 loops it from the
            // start until onPause cancels it.
            vibrator.vibrate(new long[]{1000, 2000, 1000, 2000,}, 0);
        }
    }

    @NonNull
    protected String getTopInfoText() {
        // Strips the new line that initAlert put between the two parts, so 305房 and " A 3楼" become
        // the single line "305房 A 3楼"; with no topInfo the result is empty.
        CharSequence charsTop = topInfo;
        String top = charsTop != null ? charsTop.toString() : "";
        top = top.replace("\n", "");
        return top;
    }

    @Override
    @OnClick({R.id.du_txt_sure_1, R.id.du_txt_sure_2, R.id.du_txt_sure_3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.du_txt_sure_2:
                handleConfirm();
                break;
            case R.id.du_txt_sure_1:
                BottomTimeSelectDialog dialog = DialogHelp.bottomTimeSelect(this, 0, 30,
                        new BottomTimeSelectDialog.OnTimeChange() {
                            @Override
                            public void onTimeChanged(int year, int hour, int min) {
                                // The chosen hour and minute are applied to today's date, keeping
                                // the current seconds, and compared with the synced current time.
                                // A time equal to now or already past today is rejected rather
                                // than moved to tomorrow, and the throw stops the request from
                                // being sent.
                                Calendar currentCal = DateUtilFormat.currentCalendarSync();
                                Calendar chosenTime = Calendar.getInstance();
                                chosenTime.set(Calendar.HOUR_OF_DAY, hour);
                                chosenTime.set(Calendar.MINUTE, min);
                                long timeTamp = chosenTime.getTime().getTime();
                                if (currentCal.getTime().getTime() >= timeTamp) {
                                    JiudiantongUtil.showShortToast(NotifyActivity.this, "请选择有效时间");
                                    throw new RuntimeException("不取消Dialog");//不取消 dialog
                                }
                                showLoading();
                                SetCleanTimeModel timeModel = new SetCleanTimeModel();
                                timeModel.setGuid(cleanHouseGuid);
                                timeModel.setOrderGuid(orderGuid);
                                String dHour = JiudiantongUtil.padZero(hour);
                                String dMin = JiudiantongUtil.padZero(min);
                                // The time is sent as the hour and minute, each passed through
                                // padZero, joined by " : ".
                                String dTime = dHour + " : " + dMin;
                                timeModel.setTime(dTime);
                                CommonRequest.forActivity(NotifyActivity.this).sendSetCleanTime(timeModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel object, BaseModel responseInfo) {
                                        cancelLoading();
                                        JiudiantongUtil.showShortToast(NotifyActivity.this, "设置成功");
                                        finish();
                                    }

                                    // On error only the loading indicator is hidden; the activity
                                    // stays open.
                                    @Override
                                    public void onError(BaseModel errorInfo, JdtException e) {
                                        cancelLoading();
                                    }
                                });
                            }
                        });
                String top = getTopInfoText();
                dialog.mTvTop.setText(top);
                dialog.show();
                break;
            case R.id.du_txt_sure_3:
                finish();
                break;

        }
    }

    /**
     * Only types 112 and 111 do anything; for any other type the confirm button has no effect.
     */
    private void handleConfirm() {
        if("112".equals(type)){
            showLoading();
            UpdateSelectiveModel model = new UpdateSelectiveModel();
            model.setGuid(orderGuid);
            // The order's cfzt field is set to 2 before WardRoundsActivity is opened.
            model.setCfzt("2");
            CommonRequest.forActivity(this).sendUpdateSelectiveInfo(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel object, BaseModel responseInfo) {
                    ((BaseActivity)context).cancelLoading();
                    // The order guid and the isPushNotice flag are passed on to
                    // WardRoundsActivity. This screen closes on success and on error alike once
                    // the request returns.
                    Intent intent = new Intent(NotifyActivity.this, WardRoundsActivity.class);
                    intent.putExtra("orderGuid", orderGuid);
                    intent.putExtra("isPushNotice", true);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(BaseModel errorInfo, JdtException e) {
                    ((BaseActivity)context).cancelLoading();
                    finish();
                }
            });
        }else if("111".equals(type)){
            DialogHelp.ClickTwoConfirmLister lister = new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(final BaseDialog dialog) {
                    showLoading();
                    ZangjieFangModel model = new ZangjieFangModel();
                    // User fields are filled only when a hotel user is logged in, and houseGuid
                    // only when it is non-empty. The clean-house and order guids are sent as they
                    // are, even when null.
                    if(JdtConstant.hotelUser!=null) {
                        model.setCs_id(JdtConstant.hotelUser.getCsId());
                        model.setUserId(JdtConstant.hotelUser.getUserId() + "");
                        model.setUserName(JdtConstant.hotelUser.getUserName());
                    }
                    if(houseGuid != null && !houseGuid.isEmpty()){
                        model.setHouseGuid(houseGuid);
                    }
                    model.setCleanHouseGuid(cleanHouseGuid);
                    model.setOrderGuid(orderGuid);
                    model.setType("1");
                    CommonRequest.forActivity(NotifyActivity.this).sendZangjieFangLog(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel object, BaseModel responseInfo) {
                            cancelLoading();
                            dialog.cancel();
                            JiudiantongUtil.showShortToast(NotifyActivity.this, "转洁成功");
                            finish();
                        }

                        @Override
                        public void onError(BaseModel errorInfo, JdtException e) {
                            cancelLoading();
                            dialog.cancel();
                        }
                    });
                }
            };
            // The dialog message is the formatted room text that initAlert built.
            DialogHelp.confirmDialog(this, "取消", "确定转洁",topInfo,lister).show();
        }
    }


    /**
     * Supplies the layout id for the base class.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.acitivity_notify;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the onResume that follows call initAlert with the new
        // extras instead of the first ones.
        setIntent(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // These flags keep the screen on, show the activity above the lock screen, turn the
        // display on and dismiss a non-secure keyguard, so the alert is seen on a sleeping device.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setGestureDetector((GestureDetector) null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stopPlayback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (animDrawable != null && !animDrawable.isRunning()) {
            animDrawable.start();
        }
        try {
            // Runs on every resume, so the ring and vibration start again after each pause; errors
            // from bad extras are printed, not thrown.
            initAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animDrawable != null && animDrawable.isRunning()) {
            animDrawable.stop();
        }
        // Setting both to null makes the next initAlert fetch fresh instances, and keeps onDestroy
        // from stopping playback a second time.
        if (mediaPlayer != null) {
            mediaPlayer.stopPlayback(null);
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
