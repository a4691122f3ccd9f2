/*
 * Renders each room cell of the hourly room-status grid and handles taps on it. A bound row passes
 * through setChildView, which fills four slots and sends each room to setChildItem. That method
 * picks the normal layout (setNorMalitemView) or the locked layout (setLockItemView), then adds
 * blinking and selection overlays. The static code-to-drawable mappers feed the icons. A tap goes
 * to ItemOnclick. In multi-select mode it toggles selectedRooms; otherwise a single tap is delayed
 * 200 ms through SelectHandler into selectChild and requestInfo, and a second tap within that
 * window cancels it and books or opens the order instead. The click timing fields are shared by
 * every listener this helper creates.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.HouseHourStatusAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.HourHouseStatusDialog;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseHourFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.StatusHouseTabModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.util.Date;

/**
 * One instance serves one hourly fragment and its adapter; the three static mappers need no
 * instance.
 */
public class TodayHHourAdapterHelp {
    private HouseHourStatusAdapter adapter;
    private TodayHouseHourFragment hourFragment;
    /**
     * Public so ItemOnclick can reset dragged views before handling a tap, and so setChildView can
     * build long-click listeners from it as inner-class instances.
     */
    public TodayHouseHourShorChangeHelp shorChangeHelp;
    // 上一次点击的时间
    private long mLastTime;
    // 这一次点击的时间
    private long mCurTime;
    // 判断是否是双击
    public boolean isDoubleClick = false;

    private TodayHouseActivity1 activity;
    /**
     * View of the previous tap; a tap only counts as a double tap when it lands on this same view.
     */
    private View oldView;
    private FontFormat fontFormat;

    /**
     * The fragment must already be attached to a TodayHouseActivity1, because both its activity
     * and its context are cast to that type here and again in selectChild.
     */
    public TodayHHourAdapterHelp(TodayHouseHourFragment hourFragment,
                                 HouseHourStatusAdapter adapter) {
        super();
        this.hourFragment = hourFragment;
        // Cached once so that colors, loading indicators and the booking call all use the same
        // activity.
        this.activity = (TodayHouseActivity1) hourFragment.getActivity();
        this.adapter = adapter;
        fontFormat = new FontFormat();


        // The drag helper is given the same fragment and adapter, so its changes show up in the
        // same grid.
        shorChangeHelp = new TodayHouseHourShorChangeHelp(
                (TodayHouseActivity1) hourFragment.getContext(), hourFragment, adapter);
    }


    /**
     * 房间显示状态
     */
    public static int leftContentView(String code) {
        // Returns a drawable id for a room display code; 0 means no image. Code "1" and any
        // unlisted or null code both give 0, so the caller shows nothing for them.
        int state = 0;
        if ("1".equals(code)) {
            state = 0;
        } else if ("2".equals(code)) {
            state = R.mipmap.state_zi;
        } else if ("3".equals(code)) {
            state = R.mipmap.state_02;
        } else if ("4".equals(code)) {
            state = R.mipmap.state_05;
        } else if ("5".equals(code)) {
            state = R.mipmap.state_04;
        } else if ("7".equals(code)) {
            state = R.mipmap.state_07;
        } else if ("8".equals(code)) {
            state = R.mipmap.state_08;
        } else if ("9".equals(code)) {//锁房增加点亮
            state = R.mipmap.state_31;
        }
        return state;
    }

    /**
     * 房间住客状态
     */
    public static int leftRightView(String code) {
        // Maps a guest check-in code to an icon. For example "2" gives state_21, and anything
        // outside "1".."6" gives 0. setNorMalitemView never calls this for "0"; it hides the view
        // instead.
        int state = 0;
        if (TextUtils.equals("1", code)) {
            state = R.mipmap.state_22;
        } else if (TextUtils.equals("2", code)) {
            state = R.mipmap.state_21;
        } else if (TextUtils.equals("3", code)) {
            state = R.mipmap.state_24;
        } else if (TextUtils.equals("4", code)) {
            state = R.mipmap.state_25;
        } else if (TextUtils.equals("5", code)) {
            state = R.mipmap.state_23_02;
        } else if (TextUtils.equals("6", code)) {
            state = R.mipmap.state_39;
        }
        return state;
    }


    /**
     * 清洁状态
     */
    public static int leftTopView(String code) {
        // Maps a cleaning code to an icon. Null and "-1" give 0 (no image), and "0", "1" and "2"
        // all share state_11.
        int state = 0;
        if (code == null || TextUtils.equals("-1", code)) {
            state = 0;
        } else if (TextUtils.equals("0", code) || TextUtils.equals("1", code) || TextUtils.equals("2", code)) {
            state = R.mipmap.state_11;
        } else if (TextUtils.equals("3", code)) {
            state = R.mipmap.state_14;
        } else if (TextUtils.equals("4", code)) {
            state = R.mipmap.state_33_02;
        } else if (TextUtils.equals("5", code)) {
            state = R.mipmap.state_15;
        }
        return state;
    }


    /**
     * 显示房间信息
     */
    private void requestInfo(final StatusHouseChild state) {

        // The loading indicator shows before the request is sent, and both callbacks hide it
        // again.
        activity.showLoading();
        StatusHouseTabModel statusHouseTabModel = new StatusHouseTabModel();
        // The request carries the fragment's current day, formatted by DateUtilFormat.formatDay,
        // plus the tapped room's guid.
        statusHouseTabModel
                .setCurrDate(DateUtilFormat.formatDay(hourFragment.currentDate));

        statusHouseTabModel.setHouseGuid(state.getHouseGuid());
        // The request is tied to the fragment through CommonRequest.forFragment, and the response
        // model is handed straight to the dialog refresh below.
        CommonRequest.forFragment(hourFragment).sendStatusHouseTabFlagged(statusHouseTabModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel reqmodel, final BaseModel resmodel) {
                try {
                    // cancelLoading is called on both success and error, so whatever it does
                    // always happens once the request finishes.
                    activity.cancelLoading();
                    // Any dialog still open from an earlier tap is dismissed. A new dialog is then
                    // built in either branch, so each response fills a fresh dialog and at most
                    // one is referenced by the fragment.
                    if (hourFragment.statusDialog != null) {
                        hourFragment.statusDialog.dismiss();
                        hourFragment.statusDialog = new HourHouseStatusDialog(
                                hourFragment.getContext(), hourFragment);
                    } else {
                        hourFragment.statusDialog = new HourHouseStatusDialog(
                                hourFragment.getContext(), hourFragment);
                    }

                    // The dialog is shown before refreshDialog fills it from the response, using
                    // the dialog's own viewHolder. Any exception here is only printed, so the
                    // dialog may stay partly filled.
                    hourFragment.statusDialog.show();
                    hourFragment.houseHelper.refreshDialog((StatusHouseTabModel) resmodel,
                            hourFragment.statusDialog, hourFragment.statusDialog.viewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(BaseModel reqmodel, JdtException ex) {
                activity.cancelLoading();
            }
        });

    }

    /**
     * 锁房间
     */
    @SuppressWarnings("deprecation")
    private void setLockItemView(HouseHourStatusAdapter.ChildHolder childHolder, StatusHouseChild state) {

        // Locked cells always use gray_lock for both fill and border, whatever state follows.
        childHolder.itemButtonLayout.setBackColor(activity.getResources().getColor(
                R.color.gray_lock));
        childHolder.itemButtonLayout.setStrokColor(activity.getResources().getColor(
                R.color.gray_lock));
        try {


            childHolder.fjhLockText.setText(state.getMph());
            childHolder.fxLockText.setText(state.getFxmc());


            // Lock state is checked before room state. A room with lockState "1" or "2" gets the
            // sd or sf icon and keeps its price, even when its room state is "7" or "10".
            if ("1".equals(state.getLockState())) {

                if (state.getPrice() != null && state.getPrice().length() > 0) {
                    String text="¥" + state.getPrice();
                    childHolder.fjLockPriceTv.setText(text);
                } else {
                    childHolder.fjLockPriceTv.setText("");
                }
                childHolder.fjhLockText.setTextColor(activity.getResources().getColor(
                        R.color.black));
                childHolder.fxLockText.setTextColor(activity.getResources().getColor(
                        R.color.dark_yellow));

                childHolder.lockImage.setImageResource(R.mipmap.sd);
            } else if ("2".equals(state.getLockState())) {
                if (state.getPrice() != null && state.getPrice().length() > 0) {
                    String text="¥" + state.getPrice();
                    childHolder.fjLockPriceTv.setText(text);
                } else {
                    childHolder.fjLockPriceTv.setText("");
                }
                childHolder.fjhLockText.setTextColor(activity.getResources().getColor(
                        R.color.black));
                childHolder.fxLockText.setTextColor(activity.getResources().getColor(
                        R.color.dark_yellow));
                childHolder.lockImage.setImageResource(R.mipmap.sf);
            } else if ("7".equals(state.getRoomState())) {
                childHolder.fjLockPriceTv.setText("");
                childHolder.lockImage.setImageResource(R.mipmap.wx);
                childHolder.fjhLockText.setTextColor(activity.getResources().getColor(
                        R.color.black));
                childHolder.fxLockText.setTextColor(activity.getResources().getColor(
                        R.color.dark_yellow));
            } else if (TextUtil.contentEquals("10", state.getRoomState())) {
                childHolder.fjLockPriceTv.setText("");
                childHolder.lockImage.setImageResource(R.mipmap.state_ty);
                childHolder.fjhLockText.setTextColor(activity.getResources().getColor(
                        R.color.black));
                childHolder.fxLockText.setTextColor(activity.getResources().getColor(
                        R.color.dark_yellow));
            }

            // The image is set first and visibility is then decided by the bluetooth flag, so only
            // "1" leaves the icon on screen.
            childHolder.fjLockBluetooth.setVisibility(View.VISIBLE);
            childHolder.fjLockBluetooth.setImageResource(R.mipmap.state_38);
            if (TextUtils.equals("1", state.getIsBluetoothDoor())) {
                childHolder.fjLockBluetooth.setVisibility(View.VISIBLE);
            } else {
                childHolder.fjLockBluetooth.setVisibility(View.GONE);
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * 普通房间信息
     */
    @SuppressWarnings("deprecation")
    private void setNorMalitemView(HouseHourStatusAdapter.ChildHolder childHolder, StatusHouseChild state) {
        // Builds every part of an unlocked or occupied cell. Each icon and color is computed
        // first, then written to the views together, and the later rules in this method override
        // the earlier ones.
        int houseCleanState = 0;// 房间状态
        int checkState = 0;// 退房查房的图片

        int leavecheckState = 0;// 退房查房的图片
        // An unknown cleaning code gives 0, and setImageResource(0) then clears the clean-status
        // image.
        houseCleanState = leftTopView(state.getCleanState());


        childHolder.checkStatus.setVisibility(View.VISIBLE);

        // 长租退房查房状态
        if (TextUtils.equals("100", state.getLeaveCheckState())) {
            // The leave-check code picks the long-stay icon. It stays 0 when unmatched, and
            // checkState 0 hides the view further down.
            checkState = R.mipmap.state_16;
        } else if (TextUtils.equals("101", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_27_02;
        } else if (TextUtils.equals("102", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_17;
        } else if (TextUtils.equals("103", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_29_02;
        } else if (TextUtils.equals("104", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_18;
        } else if (TextUtils.equals("110", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_19;
        } else if (TextUtils.equals("111", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_20;
        } else if (TextUtils.equals("200", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_35;
        } else if (TextUtils.equals("202", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_37;
        } else if (TextUtils.equals("300", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_34_02;
        } else if (TextUtils.equals("900", state.getLeaveCheckState())) {
            checkState = R.mipmap.state_08;
        }

        // The hourly leave-check code uses the same icon table as the block above, except that
        // "300" is not mapped here, so an hourly "300" gives 0 and the strip is hidden.
        childHolder.hourlyLeaveCheckState.setVisibility(View.VISIBLE);
        // 退房查房状态
        if (TextUtils.equals("100", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_16;
        } else if (TextUtils.equals("101", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_27_02;
        } else if (TextUtils.equals("102", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_17;
        } else if (TextUtils.equals("103", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_29_02;
        } else if (TextUtils.equals("104", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_18;
        } else if (TextUtils.equals("110", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_19;
        } else if (TextUtils.equals("111", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_20;
        } else if (TextUtils.equals("200", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_35;
        } else if (TextUtils.equals("202", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_37;
        } else if (TextUtils.equals("900", state.getHourlyLeaveCheckState())) {
            leavecheckState = R.mipmap.state_08;
        }


        // 根据房间状态切换颜色
        int color = activity.getResources().getColor(R.color.black);
        // Text color for the room number: "0", "1" and unknown codes stay black, "2" is
        // dark_green, and "3"/"4" are orange_red1.
        if ("0".equals(state.getWordColor())) {
            color = activity.getResources().getColor(R.color.black);
        } else if ("1".equals(state.getWordColor())) {
            color = activity.getResources().getColor(R.color.black);
        } else if ("2".equals(state.getWordColor())) {
            color = activity.getResources().getColor(R.color.dark_green);
        } else if ("3".equals(state.getWordColor())) {
            color = activity.getResources().getColor(R.color.orange_red1);
        } else if ("4".equals(state.getWordColor())) {
            color = activity.getResources().getColor(R.color.orange_red1);
        }

        // 背景色 绿色 无背景色 白色
        int backColor = activity.getResources().getColor(R.color.white);
        // 边框 橙色 无边框颜色 白色
        int strokColor = activity.getResources().getColor(R.color.white);

        // From here the fill and border colors pass through a chain of independent ifs, so the
        // last matching rule wins. Example with hasOrder "2", noPay "1", isCanBook "1", wordColor
        // "2" and no occupancy rule: the check-in rule sets green/green, the unpaid rule sets
        // white/green_006a34, and the combined rule restores green_house/green_006a34.
        if (TextUtils.equals("0", state.getIsCanBook())) {// 房间不可售
            backColor = activity.getResources().getColor(R.color.gray_lock);
            strokColor = activity.getResources().getColor(R.color.gray_lock);
        } else if (TextUtils.equals("0", state.getHasOrder())
                && (TextUtils.equals("0", state.getCleanState())
                || TextUtils.equals("1", state.getCleanState()) || TextUtils
                .equals("2", state.getCleanState()))) {
            // 无订单也不是清洁房的房间
            backColor = activity.getResources().getColor(R.color.white);
            strokColor = activity.getResources().getColor(R.color.white);
        }

        // Both hasOrder "2" and "4" count as checked in here and in every other hasOrder test in
        // this file.
        if (TextUtils.equals("2", state.getHasOrder())
                || TextUtils.equals("4", state.getHasOrder())) {// 已入住
            backColor = activity.getResources().getColor(R.color.green_house);
            strokColor = activity.getResources().getColor(R.color.green_house);
        }

        // The unpaid and half-paid rules only set the border color. They keep the gray fill when
        // the room can't be booked and use white otherwise, which is why a checked-in room needs
        // the combined rule below to get its green fill back.
        if (TextUtils.equals("1", state.getNoPay())) {// 预定未付
            if (TextUtils.equals("0", state.getIsCanBook())) {
                backColor = activity.getResources().getColor(R.color.gray_lock);
                strokColor = activity.getResources().getColor(R.color.green_006a34);
            } else {
                backColor = activity.getResources().getColor(R.color.white);
                strokColor = activity.getResources().getColor(R.color.green_006a34);
            }
        } else if ("2".equals(state.getNoPay())) { // 半付
            if (TextUtils.equals("0", state.getIsCanBook())) {
                backColor = activity.getResources().getColor(R.color.gray_lock);
                strokColor = activity.getResources().getColor(R.color.yellow_house);
            } else {
                backColor = activity.getResources().getColor(R.color.white);
                strokColor = activity.getResources().getColor(R.color.yellow_house);
            }
        }
        // Re-applies the green fill for checked-in rooms that the payment rules just above turned
        // white, while keeping the payment border color.
        if ((TextUtils.equals("2", state.getHasOrder()) || TextUtils.equals("4", state.getHasOrder()))
                && "1".equals(state.getNoPay())) {
            backColor = activity.getResources().getColor(R.color.green_house);
            strokColor = activity.getResources().getColor(R.color.green_006a34);
        } else if ((TextUtils.equals("2", state.getHasOrder()) || TextUtils.equals("4", state.getHasOrder()))
                && "2".equals(state.getNoPay())) {
            backColor = activity.getResources().getColor(R.color.green_house);
            strokColor = activity.getResources().getColor(R.color.yellow_house);
        }

        // A room with hasOrder "1" whose check-in code is neither "0" nor "1" is grayed out, even
        // if an earlier rule colored it.
        if (TextUtils.equals("1", state.getHasOrder())
                && (!TextUtils.equals("1", state.getCheckInState()) && !TextUtils.equals("0", state.getCheckInState()))) {
            // 预定未入住
            backColor = activity.getResources().getColor(R.color.gray_lock);
            strokColor = activity.getResources().getColor(R.color.gray_lock);
        }

        // Any word color other than "2", "3" or "4", including null, grays the cell. This
        // overrides every earlier rule except the two that follow.
        if (!(TextUtils.equals("2", state.getWordColor())
                || TextUtils.equals("3", state.getWordColor()) || TextUtils
                .equals("4", state.getWordColor()))) {
            // 无订单无入住不可点击

            backColor = activity.getResources().getColor(R.color.gray_lock);
            strokColor = activity.getResources().getColor(R.color.gray_lock);
        }

        // 退房查房按钮置灰
        if (TextUtils.equals("900", state.getLeaveCheckState())
                || TextUtils.equals("100", state.getLeaveCheckState())) {
            // Long-stay leave-check codes "900" and "100" also gray the cell, regardless of the
            // order or payment state.
            backColor = activity.getResources().getColor(R.color.gray_lock);
            strokColor = activity.getResources().getColor(R.color.gray_lock);
        }

        // An occupancy of "0" has the final say. Without a check-in it uses orange_member_back for
        // both colors; with a check-in it uses the color_ebd9ff fill and picks the border by
        // payment code, keeping the earlier border when noPay is neither "1" nor "2".
        if (TextUtil.contentEquals("0", state.getHouse().getOccupancy())) {
            if (!TextUtil.contentEquals("2", state.getHasOrder()) && !TextUtil.contentEquals("4", state.getHasOrder())) {
                backColor = activity.getResources().getColor(R.color.orange_member_back);
                strokColor = activity.getResources().getColor(R.color.orange_member_back);
            } else {
                backColor = activity.getResources().getColor(R.color.color_ebd9ff);
                if ("1".equals(state.getNoPay())) {
                    strokColor = activity.getResources().getColor(R.color.green_006a34);
                } else if ("2".equals(state.getNoPay())) {
                    strokColor = activity.getResources().getColor(R.color.yellow_house);
                }

            }
        }


        // The view is made visible first because a recycled holder may have hidden it. Check-in
        // code "0" hides it again, and any other code gets an icon from leftRightView.
        childHolder.fjRzrStatus.setVisibility(View.VISIBLE);

        int guest_status = 0;
        if ("0".equals(state.getCheckInState())) {
            childHolder.fjRzrStatus.setVisibility(View.GONE);
        } else {

            guest_status = leftRightView(state.getCheckInState());
        }
        childHolder.fjRzrStatus.setImageResource(guest_status);


        // Example: price "88" with a hotel parameter zdqssj of 4 shows "¥88" and "/4h". With no
        // hotel parameter, or zdqssj 0, the unit is blank. A null or empty price clears both.
        if (state.getPrice() != null && state.getPrice().length() > 0) {
            String text="¥" + state.getPrice();
            childHolder.fjPriceTv.setText(text);
            if (JdtConstant.hotelParameter != null && JdtConstant.hotelParameter.getZdqssj() != 0) {
                childHolder.priceDanwei.setText("/" + JdtConstant.hotelParameter.getZdqssj() + "h");
            } else {
                childHolder.priceDanwei.setText("");
            }
        } else {
            childHolder.fjPriceTv.setText("");
            childHolder.priceDanwei.setText("");
        }

        // For a checked-in room that has an order, the price text is replaced by the order's
        // getXm() value. The unit becomes INVISIBLE rather than GONE, so the layout keeps its
        // space.
        if (state.getFwddzb() != null && (TextUtil.contentEquals("2", state.getHasOrder()) || TextUtil.contentEquals("4", state.getHasOrder()))) {
            childHolder.fjPriceTv.setText(state.getFwddzb().getXm());
            childHolder.priceDanwei.setVisibility(View.INVISIBLE);
        } else {
            childHolder.priceDanwei.setVisibility(View.VISIBLE);
        }
        // The same pattern as in the locked cell: the icon is always set, then shown only when the
        // bluetooth flag is "1".
        childHolder.fjBluetooth.setVisibility(View.VISIBLE);
        childHolder.fjBluetooth.setImageResource(R.mipmap.state_38);
        if (TextUtils.equals("1", state.getIsBluetoothDoor())) {
            childHolder.fjBluetooth.setVisibility(View.VISIBLE);
        } else {
            childHolder.fjBluetooth.setVisibility(View.GONE);
        }


        childHolder.fjhText.setText(state.getMph());
        childHolder.fxText.setText(state.getFxmc());
        childHolder.cleanStatus.setImageResource(houseCleanState);
        childHolder.fjhText.setTextColor(color);
        childHolder.itemButtonLayout.setBackColor(backColor);
        childHolder.itemButtonLayout.setStrokColor(strokColor);

        // Zero or a negative count hides the badge; otherwise the count is shown as text.
        if (state.getHourlyOrderCount() <= 0) {
            childHolder.hourOrderNum.setVisibility(View.GONE);
        } else {
            childHolder.hourOrderNum.showTextBadge("" + state.getHourlyOrderCount());
            childHolder.hourOrderNum.setVisibility(View.VISIBLE);
        }

        // 时间半径大小的进度条
        if (!TextUtils.equals("2", state.getHasOrder()) && !TextUtils.equals("4", state.getHasOrder())) {
            // The time ring is only shown for checked-in rooms; the hourly state below can still
            // hide it.
            childHolder.hourLayout.setVisibility(View.GONE);
        } else {
            childHolder.hourLayout.setVisibility(View.VISIBLE);

            // Check-in date and time are joined with a space and parsed as "yyyy-MM-dd HH:mm", for
            // example "2020-01-01 09:30".
            long rqTime = DateUtilFormat.parseMillis(state.getRzrq() + " " + state.getRzrqTime(),
                    "yyyy-MM-dd HH:mm");
            // Minutes elapsed since check-in, found by integer division of the millisecond
            // difference by 1000 and then by 60.
            int time_mini = (int) (((new Date()).getTime() - rqTime) / 1000 / 60);

            // The ring's maximum is the booked hours in minutes, and its progress is the minutes
            // left. Example: 3 hours gives max 180; 90 minutes elapsed leaves progress 90, and 200
            // minutes elapsed gives -20, which is clamped to 0.
            int totalTime = state.getHours() * 60;
            int leaveCheckTime = totalTime - time_mini;
            childHolder.numbercircleprogressBar.setMax(totalTime);
            // When the time has run out, the progress is held at 0 rather than passing a negative
            // value to the bar.
            if (leaveCheckTime <= 0) {
                childHolder.numbercircleprogressBar.setProgress(0);
            } else {
                childHolder.numbercircleprogressBar.setProgress(leaveCheckTime);
            }
        }

        // Hourly widgets are reset to their defaults before the hourly check-in code adjusts them,
        // because the holder may still show another room's state.
        childHolder.hourAddImage.setVisibility(View.GONE);
        childHolder.numbercircleprogressBar.setVisibility(View.VISIBLE);
        childHolder.zdQzzzImage.setVisibility(View.VISIBLE);
        childHolder.zdYdImage.setVisibility(View.GONE);
        // 根据房间钟点房状态切换颜色
        childHolder.numbercircleprogressBar.setUnreachedBarColor(activity
                .getResources().getColor(R.color.orange_red));
        childHolder.numbercircleprogressBar.setReachedBarColor(activity.getResources().getColor(
                R.color.light_green_64));


        // 钟点房入住退房
        if (TextUtils.equals("1", state.getHourlyCheckInState())) {
            // Hourly check-in code "1" swaps the ring for the booking image. It also zeroes
            // leavecheckState, so the hourly leave-check strip is hidden further down.
            childHolder.numbercircleprogressBar.setVisibility(View.GONE);
            childHolder.zdQzzzImage.setVisibility(View.GONE);
            childHolder.zdYdImage.setVisibility(View.VISIBLE);
            leavecheckState = 0;
        } else if (TextUtils.equals("2", state.getHourlyCheckInState())) {

            childHolder.zdQzzzImage.setImageResource(R.mipmap.zd_qz);
        } else if (TextUtils.equals("3", state.getHourlyCheckInState())) {

            childHolder.zdQzzzImage.setImageResource(R.mipmap.zd_zz);
        } else if (TextUtils.equals("4", state.getHourlyCheckInState())) {

            childHolder.zdQzzzImage.setImageResource(R.mipmap.zd_zz);
            childHolder.hourAddImage.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("5", state.getHourlyCheckInState())) {

            childHolder.zdQzzzImage.setImageResource(R.mipmap.zd_zz);
            childHolder.numbercircleprogressBar.setProgress(0);
        } else if (TextUtils.equals("6", state.getHourlyCheckInState())) {

            childHolder.zdQzzzImage.setImageResource(R.mipmap.zd_qz);
            childHolder.hourAddImage.setVisibility(View.VISIBLE);
        } else {
            // Any hourly check-in code outside "1".."6", including null, hides the whole time
            // layout, even for a checked-in room.
            childHolder.hourLayout.setVisibility(View.GONE);
        }

        // Hourly room state "8" empties the ring after the progress has been set above.
        if (TextUtils.equals("8", state.getHourlyRoomState())) {
            childHolder.numbercircleprogressBar.setProgress(0);
        }

        // Icons are applied only at this point because the hourly state code above may still have
        // cleared leavecheckState.
        if (checkState == 0) {
            childHolder.checkStatus.setVisibility(View.GONE);
        } else {
            childHolder.checkStatus.setVisibility(View.VISIBLE);
            childHolder.checkStatus.setImageResource(checkState);
        }
        // 设置是否有留宿的条
        if (leavecheckState == 0) {
            // The whole hourly leave-check strip is hidden when no icon applies, not just the
            // image.
            childHolder.leavecheckLayout.setVisibility(View.GONE);
        } else {
            childHolder.leavecheckLayout.setVisibility(View.VISIBLE);
            childHolder.hourlyLeaveCheckState.setImageResource(leavecheckState);
        }

        // The comment badge is decoded from resources on every bind. When there is no comment the
        // badge is removed and the view is made INVISIBLE, so the cell keeps its size.
        if (state.getFwddzb() != null && state.getFwddzb().getIscomment().intValue() == 1) {

            childHolder.lybImage.setVisibility(View.VISIBLE);

            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                            R.mipmap.ii);
            childHolder.lybImage.showDrawableBadge(bitmap);
        } else {

            childHolder.lybImage.hiddenBadge();
            childHolder.lybImage.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 点击房间方法
     */
    public void selectChild(StatusHouseChild houseState) {
        // Marks the tapped room as selected, highlights rooms of the same group order, and opens
        // the room's status dialog.
        if (houseState == null) {
            return;
        }
        // The group guid is taken only when it is non-null and non-empty, so rooms with an empty
        // guid are never linked as a group.
        String group = null; // 集团预定的guid
        if (houseState.getFwddzb() != null
                && houseState.getFwddzb().getGroupOrderGuid() != null
                && !houseState.getFwddzb().getGroupOrderGuid().isEmpty()) {
            group = houseState.getFwddzb().getGroupOrderGuid();
        }
        boolean isFind = false;
        // Scans every row of the fragment's room grid and skips null slots. Every room's selected
        // and group flags are cleared first, so only the rooms matched in this pass end up marked.
        for (StatusHouseChild[] housetStates : hourFragment.houseRoomList) {
            for (StatusHouseChild statusHouseChild : housetStates) {
                if (statusHouseChild != null) {
                    statusHouseChild.setGlOrder(false);
                    statusHouseChild.setSelect(false);

                    String roomGroup = null;
                    if (statusHouseChild.getFwddzb() != null
                            && statusHouseChild.getFwddzb().getGroupOrderGuid() != null
                            && !statusHouseChild.getFwddzb().getGroupOrderGuid().isEmpty()) {
                        roomGroup = statusHouseChild.getFwddzb().getGroupOrderGuid();
                    }
                    // A room in the same group order as the tapped room gets the group highlight.
                    // The tapped room itself has it removed again just below.
                    if (group != null && roomGroup != null && TextUtil.contentEquals(group, roomGroup)) {
                        statusHouseChild.setGlOrder(true);
                    }
                    // Rooms are matched by house guid. Each match requests its info and refreshes
                    // the adapter, so a guid that appears twice in the grid sends two requests.
                    if (TextUtils.equals(statusHouseChild.getHouseGuid(),
                            houseState.getHouseGuid())) {
                        statusHouseChild.setSelect(true);
                        statusHouseChild.setGlOrder(false);
                        requestInfo(statusHouseChild);
                        isFind = true;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // When the tapped room is no longer in the grid, single-room mode is cleared on the
        // activity.
        if (!isFind) {// 单点退出单点模式
            SingleStartHelp.clearSingleHelp((TodayHouseActivity1) hourFragment.getContext());
        }
    }

    /**
     * 设置房间数据
     */
    public void setChildItem(HouseHourStatusAdapter.ChildHolder houseChild, StatusHouseChild state) {

        // The holder always records the current room, including null, before anything is drawn.
        // The badge, selection and order-count views are reset first so a recycled holder shows
        // none of the previous room's state.
        houseChild.setHouseChild(state);
        houseChild.lybImage.setVisibility(View.INVISIBLE);
        houseChild.imageSelect.setVisibility(View.GONE);
        houseChild.hourOrderNum.setVisibility(View.GONE);
        // A null room leaves an empty, invisible slot and skips the selection overlay below.
        if (state == null) {
            houseChild.itemButtonLayout.setVisibility(View.INVISIBLE);
            return;
        } else {
            houseChild.itemButtonLayout.setVisibility(View.VISIBLE);

            // Normal layout is used unless the room is locked (lockState "1"/"2" or roomState
            // "7"/"10"). A checked-in room (hasOrder "2"/"4") always uses the normal layout, even
            // when it is locked.
            if (!(TextUtils.equals("1", state.getLockState()) || TextUtils.equals("2", state.getLockState())
                    || TextUtils.equals("7", state.getRoomState()) || TextUtil.contentEquals("10", state.getRoomState()))
                    || TextUtil.contentEquals("2", state.getHasOrder()) || TextUtil.contentEquals("4", state.getHasOrder())) {
                // 未锁房或已入住时显示普通房间信息
                houseChild.chidLayout.setVisibility(View.VISIBLE);
                houseChild.lockLayout.setVisibility(View.GONE);
                setNorMalitemView(houseChild, state);

                // Animations from an earlier bind are stopped before any new blink starts, so a
                // recycled holder doesn't keep flashing.
                houseChild.fjRzrStatus.clearAnimation();
                houseChild.fjhText.clearAnimation();
                houseChild.cleanStatus.clearAnimation();
                houseChild.checkStatus.clearAnimation();
                houseChild.hourlyLeaveCheckState.clearAnimation();
                houseChild.numbercircleprogressBar.clearAnimation();

                try {

                    // One alpha animation is shared by every view that needs attention. It fades
                    // from 1.0 to 0.5 over 500 ms and repeats without end, until clearAnimation is
                    // called on the next bind.
                    if (TextUtils.equals("3", state.getWordColor()) || TextUtils.equals("300", state.getLeaveCheckState())
                            || TextUtils.equals("5", state.getCheckInState()) || TextUtils.equals("4", state.getCleanState())
                            || TextUtils.equals("101", state.getLeaveCheckState()) || TextUtils.equals("103", state.getLeaveCheckState())
                            || TextUtils.equals("103", state.getHourlyLeaveCheckState()) || TextUtils.equals("101", state.getHourlyLeaveCheckState()) || TextUtils.equals("300", state.getHourlyLeaveCheckState())
                            || TextUtils.equals("5", state.getHourlyCheckInState()) || TextUtils.equals("8", state.getHourlyRoomState())) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
                        alphaAnimation.setRepeatCount(Animation.INFINITE);
                        alphaAnimation.setDuration(500);

                        // The visibility check relies on setNorMalitemView having already shown or
                        // hidden checkStatus, so a hidden icon is never animated. The image is set
                        // again before the blink starts.
                        if (houseChild.checkStatus.getVisibility() == View.VISIBLE) {
                            if (TextUtils.equals("300", state.getLeaveCheckState())) {
                                houseChild.checkStatus.setImageResource(R.mipmap.state_34_02);
                                houseChild.checkStatus.startAnimation(alphaAnimation);
                            } else if (TextUtils.equals("101", state.getLeaveCheckState())) {
                                houseChild.checkStatus.setImageResource(R.mipmap.state_27_02);
                                houseChild.checkStatus.startAnimation(alphaAnimation);
                            } else if (TextUtils.equals("103", state.getLeaveCheckState())) {
                                houseChild.checkStatus.setImageResource(R.mipmap.state_29_02);
                                houseChild.checkStatus.startAnimation(alphaAnimation);
                            }
                        }

                        if (TextUtils.equals("3", state.getWordColor())) {
                            houseChild.fjhText.startAnimation(alphaAnimation);
                        }
                        if (TextUtils.equals("5", state.getCheckInState())) {
                            houseChild.fjRzrStatus.setImageResource(R.mipmap.state_23_02);
                            houseChild.fjRzrStatus.startAnimation(alphaAnimation);
                        }
                        if (TextUtils.equals("4", state.getCleanState())) {
                            houseChild.cleanStatus.setImageResource(R.mipmap.state_33_02);
                            houseChild.cleanStatus.startAnimation(alphaAnimation);
                        }

                        if (houseChild.hourlyLeaveCheckState.getVisibility() == View.VISIBLE) {
                            if (TextUtils.equals("101", state.getHourlyLeaveCheckState())) {
                                houseChild.hourlyLeaveCheckState.setImageResource(R.mipmap.state_27_02);
                                houseChild.hourlyLeaveCheckState.startAnimation(alphaAnimation);
                            } else if (TextUtils.equals("103", state.getHourlyLeaveCheckState())) {
                                houseChild.hourlyLeaveCheckState.setImageResource(R.mipmap.state_29_02);
                                houseChild.hourlyLeaveCheckState.startAnimation(alphaAnimation);
                            }
                        }

                        if (TextUtils.equals("5", state.getHourlyCheckInState()) || TextUtils.equals("8", state.getHourlyRoomState())) {
                            houseChild.numbercircleprogressBar.setProgress(0);
                            houseChild.numbercircleprogressBar.startAnimation(alphaAnimation);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {// 房间被锁
                houseChild.chidLayout.setVisibility(View.GONE);
                houseChild.lockLayout.setVisibility(View.VISIBLE);
                setLockItemView(houseChild, state);
            }
        }
        houseChild.imageSelect.setVisibility(View.GONE);

        // Selection takes precedence: a room that is both selected and in the group gets the
        // selected marker, and the group marker is left invisible.
        if (state.isSelect() || state.isGlOrder()) {
            houseChild.imageSelect.setVisibility(View.VISIBLE);
            if (state.isSelect()) {
                houseChild.imageSelectView.setVisibility(View.VISIBLE);
                houseChild.imageGlSelectView.setVisibility(View.INVISIBLE);
            } else if (state.isGlOrder()) {
                houseChild.imageSelectView.setVisibility(View.INVISIBLE);
                houseChild.imageGlSelectView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 设置单个或者列表
     */
    public void setChildView(HouseHourStatusAdapter.MainIncludChild mainLayout,
                             StatusHouseChild[] houseSateTabModels) {
        // A row holds exactly four slots. The index picks holder 1 to 4, and slots past the end of
        // the array are drawn empty.
        for (int j = 0; j < 4; j++) {
            HouseHourStatusAdapter.ChildHolder childHolder = null;
            switch (j) {
                case 0:
                    childHolder = mainLayout.childHolder1;
                    break;
                case 1:
                    childHolder = mainLayout.childHolder2;
                    break;
                case 2:
                    childHolder = mainLayout.childHolder3;
                    break;
                case 3:
                    childHolder = mainLayout.childHolder4;
                    break;
            }
            // The display mode is read from shared preferences with "" as the default. Only "1"
            // and "2" change the colors of group cells.
            String status = SharedPreferencesHelper.getString2(activity, "DISPLAY_KEY", "");
            // The group layout is hidden up front and is shown again only for a flag-4 entry.
            childHolder.groupChildLayout.setVisibility(View.GONE);
            // A long-selected entry is drawn as an empty slot, the same as a missing or null one.
            if (houseSateTabModels.length > j && houseSateTabModels[j] != null
                    && !houseSateTabModels[j].isLongSelect()) {

                childHolder.setHouseChild(houseSateTabModels[j]);
                // An entry with flag 4 is drawn as a group tile showing its name and child count
                // in parentheses. It gets no click or long-click listener here.
                if(houseSateTabModels[j].getFlag()==4){
                    childHolder.childFrameLayout.setVisibility(View.VISIBLE);
                    childHolder.childFrameLayout.setVisibility(View.INVISIBLE);
                    childHolder.groupChildLayout.setVisibility(View.VISIBLE);
                    childHolder.loudongText.setText(houseSateTabModels[j].getHymc());
                    childHolder.houseSizeText.setText("(" + houseSateTabModels[j].getSizeChild() + ")");
                    // Mode "1" uses the color_5A9BF6 fill with white text, and mode "2" uses
                    // yellow_house with dark_yellow text. Any other mode leaves the colors from
                    // the previous bind in place.
                    if (TextUtil.contentEquals("1", status)) {
                        childHolder.groupChildLayout.setBackColor(activity.getResources().getColor(R.color.color_5A9BF6));
                        childHolder.groupChildLayout.setStrokColor(activity.getResources().getColor(R.color.color_5A9BF6));
                        childHolder.loudongText.setTextColor(activity.getResources().getColor(R.color.white));
                        childHolder.houseSizeText.setTextColor(activity.getResources().getColor(R.color.white));
                    } else if (TextUtil.contentEquals("2", status)) {
                        childHolder.groupChildLayout.setBackColor(activity.getResources().getColor(R.color.yellow_house));
                        childHolder.groupChildLayout.setStrokColor(activity.getResources().getColor(R.color.yellow_house));
                        childHolder.loudongText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
                        childHolder.houseSizeText.setTextColor(activity.getResources().getColor(R.color.dark_yellow));
                    }
                }else{
                    // The frame is made visible first, because an earlier bind of this holder may
                    // have hidden it for an empty slot.
                    childHolder.childFrameLayout.setVisibility(View.VISIBLE);
                    setChildItem(childHolder, houseSateTabModels[j]);
                    // Fresh listeners are attached on every bind, so each captures the room
                    // currently in this slot. The long-click listener is an inner-class instance
                    // of the drag helper.
                    childHolder.itemButtonLayout.setOnClickListener(new ItemOnclick(
                            houseSateTabModels[j]));
                    childHolder.itemButtonLayout
                            .setOnLongClickListener(shorChangeHelp.new ItemLongClick(
                                    houseSateTabModels[j]));

                }

            } else {

                // Clearing the holder's room makes sure no stale room remains attached to an empty
                // slot.
                childHolder.childFrameLayout.setVisibility(View.INVISIBLE);
                childHolder.setHouseChild(null);
            }

        }
    }

    /**
     * 设置分组数据
     */
    public void setGroupView(HouseHourStatusAdapter.GroupHolder groupHolder, StatusHouseChild mElementData) {
        // Header text is the group name followed by its child count in parentheses, for example a
        // group of 12 rooms ends in " (12)".
        groupHolder.groupText.setText(mElementData.getHymc() + " (" + mElementData.getSizeChild() + ")");
        String status = SharedPreferencesHelper.getString2(activity, "DISPLAY_KEY", "");
        // Display mode "2" gives a red header background; every other value, including the empty
        // default, gives yellow.
        if (TextUtil.contentEquals("2", status)) {
            groupHolder.groupText.setBackgroundResource(R.drawable.btn_red_light_radius);
        } else {
            groupHolder.groupText.setBackgroundResource(R.drawable.btn_yellow_light_radius);
        }
    }

    /**
     * Receives the delayed single-tap message. It is built with the no-argument Handler
     * constructor while the listener is created, so the message runs on that thread's looper.
     */
    class SelectHandler extends Handler {
        StatusHouseChild child;

        public SelectHandler(StatusHouseChild child) {
            super();
            this.child = child;
        }

        @Override
        public void handleMessage(Message msg) {
            // Any failure in selectChild is printed and swallowed, so a bad room can't crash the
            // message loop.
            super.handleMessage(msg);

            try {
                selectChild(child);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attached per cell. It tells single taps from double taps using the timing fields and
     * oldView, which belong to the enclosing helper and are therefore shared by all cells.
     */
    class ItemOnclick implements View.OnClickListener {
        private StatusHouseChild child;
        private SelectHandler handler;

        public ItemOnclick(StatusHouseChild child) {
            super();
            this.child = child;
            // Each listener owns its own handler, so removeMessages in onClick only cancels the
            // pending single tap queued by this same cell.
            this.handler = new SelectHandler(child);
        }

        /**
         * Must run after onClick has updated mLastTime and mCurTime. Rooms with lockState "1"/"2"
         * or roomState "7" never count as a double tap.
         */
        public boolean isDoubleTap(StatusHouseChild child,View v){
            if (TextUtils.equals("1", child.getLockState())
                    || TextUtils.equals("2", child.getLockState())
                    || TextUtils.equals("7", child.getRoomState())) {// 锁房是列表不需要双击
                return false;
            }
            // 当这一次点击事件减去上一次的时间小于200ms，就是双击
            if ((mCurTime - mLastTime) < 200 && oldView == v) {
                // Example: a tap at uptime 1000 queues a selection for 1200. A second tap on the
                // same view at 1150 gives 1150 - 1000 = 150 ms, which is under 200, so it counts
                // as a double tap.
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            try {
                // Any dragged cell is put back before the tap is handled, in both modes.
                if (shorChangeHelp != null) {
                    shorChangeHelp.restorDragView();
                }
                // In multi-select mode a tap toggles the room in selectedRooms right away, with no
                // delay. Rooms whose isCanBook is "0" can't be toggled.
                if (hourFragment.selectMode) {
                    // Nothing is toggled or refreshed for an unbookable room.
                    if (TextUtils.equals(child.getIsCanBook(), "0")) return;
                    if (child.isSelect()) {
                        child.setSelect(false);
                        hourFragment.selectedRooms.remove(child);
                    } else {
                        child.setSelect(true);
                        hourFragment.selectedRooms.add(child);
                    }
                    hourFragment.houseStatusAdapter.notifyDataSetChanged();
                    hourFragment.updateBottomBar();
                } else {
                    // Removes this cell's pending single-tap message first, so a second quick tap
                    // replaces the selection instead of adding to it.
                    handler.removeMessages(1);
                    //判断双击，如果双击不需要点击事件
                    mLastTime = mCurTime;
                    // Uptime is used because it isn't affected by changes to the wall clock.
                    mCurTime = SystemClock.uptimeMillis();
                    isDoubleClick = false;
                    // On a double tap the delayed selection has already been cancelled, so only
                    // the double-tap action runs.
                    if (isDoubleTap(child, v)) {
                        //双击的时候，下单或者查看订单详情
                        isDoubleClick = true;
                        // A bookable room ("1") goes to the activity's shopping-cart check with
                        // the current date and "2". Otherwise the room's order is opened, but only
                        // if it has one.
                        if (TextUtils.equals(child.getIsCanBook(), "1")) {
                            activity.checkShoppingCart(hourFragment.currentDate, child.getHouse(), "2");

                        } else {
                            // The order detail screen receives the order guid and the current day,
                            // and is started from the fragment with request code 90 so the
                            // fragment gets the result.
                            if (child.getFwddzb() != null) {
                                Intent orderDetails = new Intent(activity,
                                        OrderDetailActivity.class);
                                orderDetails.putExtra("ddguid", child.getFwddzb().getGuid());
                                orderDetails.putExtra("currday", DateUtilFormat
                                        .formatDay(hourFragment.currentDate));
                                hourFragment.startActivityForResult(orderDetails, 90);
                            }
                        }
                        // Both timestamps are reset so that a third quick tap starts a new pair
                        // and doesn't trigger a second double action.
                        mLastTime = 0;
                        mCurTime = 0;
                        return;
                    }
                    // The view is stored before the message is queued, so the next tap can check
                    // that it hit the same cell.
                    oldView = v;
                    // The single-tap action waits 200 ms, matching the double-tap window, and then
                    // runs selectChild through SelectHandler.
                    handler.sendEmptyMessageDelayed(1, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
