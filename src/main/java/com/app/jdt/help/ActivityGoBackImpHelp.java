/*
 * Turns a result map handed back to an activity into a matching result dialog. goBackResult picks
 * exactly one handler from the keys present, and each handler builds styled text from the order,
 * house or guest data. Most handlers show a dialog through DialogHelp or WarningDialog directly;
 * the xuzhu, huanfang and full-day paths go through showDialog, which can attach a left button
 * that sends a bluetooth key and a right button that makes a room card. The impl passed to the
 * constructor is only handed on to the refund and check-in helpers, and makeCardCount is shared by
 * every dialog one instance shows.
 */
package com.app.jdt.help;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MakeRoomCardModel;
import com.app.jdt.model.SendBluetoothKeyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.Map;

public class ActivityGoBackImpHelp {

    /**
     * Not called here; passed on to ButtonsHelp.refunds and CheckInCompleteHelp so those flows can
     * report back.
     */
    private SingleStartHelp.GoBackInterface impl;
    /**
     * Counts successful card makes over the life of this instance and is never reset, so the toast
     * number keeps rising across dialogs: a second success anywhere shows 制卡成功（2）.
     */
    private int makeCardCount;

    public ActivityGoBackImpHelp(SingleStartHelp.GoBackInterface impl) {
        this.impl = impl;
    }

    /**
     * A null or empty map does nothing. Keys are tested in a fixed order and only the first match
     * is handled, so a map holding both xuzhu_fwddzb and addConsumeType only runs the xuzhu
     * branch. Values are cast without checks, so a wrongly typed value throws ClassCastException.
     */
    public void goBackResult(Map<String, Object> map, BaseActivity activity) {

        if (null != map && map.size() > 0) {

            if (map.containsKey("xuzhu_fwddzb")) {// 续住
                Fwddzb order = (Fwddzb) map.get("xuzhu_fwddzb");
                House house = (House) map.get("xuzhu_house");
                House house_old = order.getHouse();
                // Only room types 1 and 2 are handled; any other value shows no dialog.
                if (order.getCurrentRoomType() == 1) {
                    xuzhuResult(house_old, house, order, activity);
                } else if (order.getCurrentRoomType() == 2) {
                    huanfangResult(house, order, activity, map);
                }
            } else if (map.containsKey("addConsumeType")) {// 房务添加消费类型
                String type = (String) map.get("addConsumeType");
                showSureDialog(type, activity);
            } else if (map.containsKey("delayCheckOutRoom")) {// 续住设置时间保存成功
                Fwddzb order = (Fwddzb) map.get("Fwddzb");
                showDelaySetTimeSaveSuccess(activity, order);
            } else if (map.containsKey("fjh_msg")) {// 查房成功
                showWardRounds(activity, map);
            } else if (map.containsKey("turn_fulltime_fwddzb")) {// 申请全日房成功
                Fwddzb order = (Fwddzb) map.get("turn_fulltime_fwddzb");
                House house = (House) map.get("turn_fulltime_select");
                turnFulltimeRoom(activity, order, house);
            } else if (map.containsKey("addDdrzr")) {// 添加入住人成功
                Ddrzr guestInfo = (Ddrzr) map.get("addDdrzr");
                showAddGuest(guestInfo, activity);
            } else if (map.containsKey("addCount")) {// 添加入住人成功
                // The cast unboxes an Integer, so a null value under addCount throws
                // NullPointerException.
                int count = (int) map.get("addCount");
                showAddCount(count, activity);
            } else if (map.containsKey("refundSucess")) {
                // Unboxes a Boolean; a null value throws NullPointerException. refundMessage is
                // shown in either outcome.
                boolean isSuccess = (boolean) map.get("refundSucess");
                String message = (String) map.get("refundMessage");
                showRefundDialog(map, activity, isSuccess, message);
            }
        }

    }

    /**
     * 显示退款数结果
     *
     * @param map 参数
     * @param activity
     * @param isSuccess
     * @param message
     */
    private void showRefundDialog(Map<String, Object> map, final BaseActivity activity, boolean isSuccess, String message) {
        // A success shows a plain dialog. A failure offers a dismiss button and a retry that calls
        // ButtonsHelp.refunds again with the same order guid.
        if (isSuccess) {
            DialogHelp.successDialog(activity, message).show();
        } else {
            // Read only on the failure path, since only the retry needs it.
            final String orderGuid = (String) map.get("orderGuid");

            DialogHelp.confirmDialog(activity,"知道了","继续退款",message, new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    ButtonsHelp.refunds(activity, orderGuid, impl);
                }
            }).show();
        }
    }

    /**
     * 查房结果
     *
     * @param activity
     * @param map
     */
    private void showWardRounds(BaseActivity activity, Map<String, Object> map) {
        String title = (String) map.get("rounds_msg");
        String houseName = (String) map.get("fjh_msg");
        String huayuanName = (String) map.get("louceng_msg");
        // When the room text is empty, no dialog is shown at all.
        if (!TextUtil.isEmpty(houseName)) {
            // The room number becomes the styled middle part, and the louceng_msg value goes into
            // the suffix text.
            SpannableStringBuilder builder = FontFormat.buildStyledMiddleText(1, "",
                    "房 " + huayuanName + "楼" + "\n查房完成！", houseName);
            DialogHelp.successDialog(activity, builder, title).show();
        }
    }

    /***
     * 入住场景 添加入住人 结果
     *
     * @param guestInfo
     * @param activity
     */
    private void showAddGuest(Ddrzr guestInfo, BaseActivity activity) {

        WarningDialog dialog = new WarningDialog(activity);
        // Hiding the bottom layout leaves the dialog without buttons; it only informs.
        dialog.buttomLayout.setVisibility(View.GONE);
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        // guestInfo must not be null, or getXm throws.
        String rz = "入住人： " + guestInfo.getXm() + "\n添加完成！";
        dialog.textRemark.setText(rz);
        dialog.show();
    }

    /***
     * 入住场景 处理添加结果
     *
     * @param count
     * @param activity
     */
    private void showAddCount(int count, BaseActivity activity) {

        WarningDialog dialog = new WarningDialog(activity);
        dialog.buttomLayout.setVisibility(View.GONE);
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        String rz = count + "人添加完成！";
        dialog.textRemark.setText(rz);
        dialog.show();
    }

    /**
     * 申请全日房结果
     *
     * @param activity
     * @param order
     * @param house
     */
    private void turnFulltimeRoom(BaseActivity activity, Fwddzb order, House house) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With no room selected, the order's own house is used. That house and its huayuan must
        // not be null.
        if (null == house) {
            house = order.getHouse();
        }
        String louceng = TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));
        String fangWu = house.getMph();
        String rz = "房 " + house.getHuayuan().getHymc() + louceng + "楼" + "\n";
        String title = null;
        String leftText = null;
        String rightText = null;

        // Any status other than 120, 340 and 360 counts as a check-in. It shows the check-in
        // completion dialog and returns early. Those three statuses fall through to the full-day
        // message with null title and button texts, so showDialog shows only a success dialog.
        if (!TextUtil.contentEquals("120", order.getOrderStatus()) && !TextUtil.contentEquals("340", order.getOrderStatus()) && !TextUtil.contentEquals("360", order.getOrderStatus())) {
            CheckInCompleteHelp checkInHelp = new CheckInCompleteHelp(impl);
            // An isBluetoothDoor flag of "1" picks the bluetooth check-in dialog; any other value
            // picks the room card dialog.
            if (TextUtils.equals("1", house.getIsBluetoothDoor())) {// 开启蓝牙门锁
                builder.append(FontFormat.buildStyledMiddleText(1, "", rz + "入住完成，蓝牙密钥已发送！", fangWu));
                checkInHelp.showCheckInBlueDialog(activity, builder.toString(), order);
            } else {
                builder.append(FontFormat.buildStyledMiddleText(1, "", rz + "入住完成！", fangWu));
                checkInHelp.showCheckInRoomCardDialog(activity, builder.toString(), order);
            }
            return;
        } else {
            builder.append(FontFormat.buildStyledMiddleText(1, "", rz + "转全日房完成！", fangWu));
        }

        showDialog(builder, title, leftText, rightText, activity, order, house);

    }

    /**
     * 添加消费类型 确定
     *
     * @param str
     * @param activity
     */
    public WarningDialog showSureDialog(String str, BaseActivity activity) {
        WarningDialog dialog = new WarningDialog(activity, 0.8f, 0.4f);
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        dialog.textRemark.setText(str + "添加成功");
        dialog.show();
        return dialog;
    }

    /**
     * 延时退房时间设置保存结果
     *
     * @param activity
     * @param order
     */
    private void showDelaySetTimeSaveSuccess(BaseActivity activity, Fwddzb order) {
        // Any exception, such as a null house or huayuan, is caught and printed, and then no
        // dialog appears.
        try {
            House house = order.getHouse();
            String roomText = house.getMph() + "房  " + house.getHuayuan().getHymc() + house.getLouceng()
                    + "楼  时间设置已保存！\n";
            String timeText = "开始时间   " + order.getRzrq() + " " + order.getRzrqTime()
                    + "\n截止时间   " + order.getTfrq() + " " + order.getTfrqTime();
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(activity, R.style.style_font_black_medium,
                    roomText, R.style.style_font_gray_medium_less, timeText);
            // The left label decides the left button in showDialog. The bluetooth manager label
            // makes it send a key, while btnknow only dismisses. The house is passed as null, so
            // card making relies on the order alone.
            if (TextUtils.equals("1", order.getHouse().getIsBluetoothDoor())) {// 开启蓝牙门锁
                showDialog(builder, null, activity.getString(R.string.bluetooth_manager),
                        activity.getString(R.string.zfk), activity, order, null);
            } else {
                showDialog(builder, null, activity.getString(R.string.btnknow),
                        activity.getString(R.string.zfk), activity, order, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 续住设置结果
     *
     * @param old          原房
     * @param house        新房
     * @param order        订单
     * @param activity
     */
    private void xuzhuResult(House old, House house, Fwddzb order, BaseActivity activity) {
        // The yyyy-MM-dd date is compared as a string with order.getRzrq(), so the two only match
        // when rzrq uses the same format.
        String today = DateUtilFormat.formatMillis(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd");
        // When the check-in date is today and a new house was returned, the new house replaces the
        // old one for display and the bluetooth check.
        if (TextUtils.equals(today, order.getRzrq()) && null != house) {// 当前时间=入住时间 入住同时续住
            old = house;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String louceng = TextUtil.prependZeroIfSingle(String.valueOf(old.getLouceng()));
        String f = String.valueOf(old.getFjh());
        f = TextUtil.prependZeroIfSingle(f);
        String fangjian = FontFormat.getHouseDisplayNo(old);
        String rz = "房 " + old.getHuayuan().getHymc() + louceng + "楼" + "\n";
        String title = "";
        String leftText = "";
        String rightText = "";
        // Only the same-day path sets button texts. On later days leftText stays empty, so
        // showDialog shows a success dialog whose title explains what happens on the renewal day.
        if (TextUtils.equals(today, order.getRzrq())) {
            if (TextUtils.equals("1", old.getIsBluetoothDoor())) {// 开启蓝牙门锁
                String name = "";
                // Joins at most two guest names, then adds 等. Guests A, B, C, D give "A、B等", two
                // guests give "A、B", and an empty list leaves an empty line. The i < 2 branch is
                // reached only at i == 1.
                for (int i = 0; i < order.getDdrzrList().size(); i++) {
                    if (i == 0) {
                        name = order.getDdrzrList().get(i).getXm();
                    } else if (i < 2) {
                        name += "、" + order.getDdrzrList().get(i).getXm();
                    } else if (i == 2) {
                        name += "等";
                        break;
                    }
                }
                builder.append(name + "\n");
                rz += "入住完成，蓝牙密钥已发送！";
                leftText = activity.getString(R.string.bluetooth_manager);
                rightText = activity.getString(R.string.zfk);
                title = "原房间蓝牙门锁已失效。";
            } else {
                rz += "入住完成！";
                leftText = activity.getString(R.string.btnknow);
                rightText = activity.getString(R.string.zfk);
            }
        } else {
            rz += "续住完成！";
            // The bluetooth flag picks between a key note and a card-remaking note for the title.
            title = TextUtils.equals("1", old.getIsBluetoothDoor()) ? "续住当日发放蓝牙密钥，并注销现房间蓝牙密钥。"
                    : "续住当日需按续住日期重制房卡。";
        }

        builder.append(FontFormat.buildStyledMiddleText(1, "", rz, fangjian));
        // The returned house, not old, goes to showDialog, so card making uses the new house. It
        // may be null.
        showDialog(builder, title, leftText, rightText, activity, order, house);
    }


    /**
     * 显示重要提示的dialog
     *
     * @param builder
     * @param title
     * @param leftText
     * @param rightText
     * @param activity
     * @param order
     * @param house
     */
    private void showDialog(SpannableStringBuilder builder, String title, String leftText, String rightText, BaseActivity activity, Fwddzb order, House house) {
        // An empty left text means no action buttons: only a success dialog with the title is
        // shown.
        if (TextUtil.isEmpty(leftText)) {
            DialogHelp.successDialog(activity, builder, title).show();
        } else {
            // Final copies so the anonymous listener below can capture the parameters.
            final BaseActivity activity1 = activity;
            final String leftText1 = leftText;
            final House house1 = house;
            final String rightText1 = rightText;
            final Fwddzb order1 = order;
            // The left button gets no color when it reads btnknow and dark green when it is the
            // bluetooth action.
            DialogHelp.confirmDialog(activity, R.mipmap.win_02,
                    TextUtil.contentEquals(leftText, activity.getString(R.string.btnknow)) ? 0 : R.color.dark_green, leftText,
                    0, rightText, builder, title, new DialogHelp.ClickTwoConfirmLister() {


                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            // Compared by label: btnknow only dismisses, and any other left text
                            // triggers a bluetooth key send.
                            if (TextUtil.contentEquals(leftText1, activity1.getString(R.string.btnknow))) {
                                dialog.dismiss();
                            } else {
                                // Assumes confirmDialog builds a WarningDialog; any other
                                // BaseDialog would throw ClassCastException here.
                                final WarningDialog dialog1 = (WarningDialog) dialog;
                                // Marks every guest selected before LockOrder and the key model
                                // are built from the order.
                                for (Ddrzr guest : order1.getDdrzrList()) {
                                    guest.setSelect(true);
                                }
                                LockOrder lockOrder = new LockOrder(order1, null);
                                SendBluetoothKeyModel model = new SendBluetoothKeyModel(lockOrder);
                                // A null phone list stops here with a toast, and no request is
                                // sent.
                                if (model.getPhoneNumbers() == null) {
                                    dialog1.showToast("发送失败，手机号为空");
                                    return;
                                }
                                // Disabled while the request runs so repeated taps cannot start
                                // duplicate sends; both callbacks enable it again.
                                dialog1.leftButton.setClickable(false);
                                dialog1.showToast("正在请求发蓝牙...");
                                CommonRequest.forActivity(activity1).sendBluetoothKey(model, new ResponseListener() {

                                    @Override
                                    public void onSuccess(BaseModel baseModel, BaseModel records) {
                                        dialog1.leftButton.setClickable(true);
                                        dialog1.showToast("蓝牙密钥已发送");
                                    }

                                    @Override
                                    public void onError(BaseModel baseModel, JdtException exception) {
                                        dialog1.leftButton.setClickable(true);
                                        dialog1.showToast("蓝牙密钥发送失败");
                                    }
                                });
                            }
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            final WarningDialog dialog1 = (WarningDialog) dialog;
                            // Blocks repeated card requests until onSuccess or onError enables the
                            // button again.
                            dialog1.rightButton.setClickable(false);
                            dialog1.showToast("正在请求制卡...");
                            // Begin date, end date and order guid come from the order and house1,
                            // which can be null on the delay-time and null-house paths.
                            RoomCardBean bean = new RoomCardBean(order1, house1);
                            MakeRoomCardModel model = new MakeRoomCardModel();
                            model.setBeginDate(bean.getBeginDate());
                            model.setEndDate(bean.getEndDate());
                            model.setOrderGuid(bean.getOrderGuid());
                            new CardCustomHelp(activity1).startCustomCard(model, new ResponseListener() {

                                @Override
                                public void onSuccess(BaseModel baseModel, BaseModel records) {
                                    dialog1.rightButton.setClickable(true);
                                    // Increments the instance-wide counter, so the number shown
                                    // covers all dialogs from this helper.
                                    makeCardCount++;
                                    dialog1.showToast("制卡成功（" + makeCardCount + "）");
                                }

                                @Override
                                public void onError(BaseModel baseModel, JdtException exception) {
                                    dialog1.rightButton.setClickable(true);
                                    dialog1.showToast("制卡失败");
                                }
                            });
                        }
                    }).show();
        }
    }

    /**
     * 换房结果
     *
     */
    private void huanfangResult(House nowHouse, Fwddzb order, BaseActivity activity, Map<String, Object> huanfangMap) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String title = "";
        String rz = "";
        String fangjian = "";
        String leftText = "";
        String rightText = "";

        // With a null house, rz and fangjian stay empty and leftText stays empty, so only a bare
        // success dialog is shown.
        if (null != nowHouse) {
            LogUtil.logDebug("changeFangJian:" + nowHouse.toString());
            String louceng = TextUtil.prependZeroIfSingle(String.valueOf(nowHouse.getLouceng()));
            fangjian = nowHouse.getMph();
            rz = "房 " + nowHouse.getHuayuan().getHymc() + louceng + "楼" + "\n";
            if (TextUtils.equals("1", nowHouse.getIsBluetoothDoor())) {// 开启蓝牙门锁
                String name = "";
                for (int i = 0; i < order.getDdrzrList().size(); i++) {
                    if (i == 0) {
                        name = order.getDdrzrList().get(i).getXm();
                    } else if (i < 2) {
                        name += "、" + order.getDdrzrList().get(i).getXm();
                    } else if (i == 2) {
                        name += "等";
                        break;
                    }
                }
                builder.append(name + "\n");
                rz += "换房成功，蓝牙密钥已发送！";
                // For a bluetooth room, buttons are offered only when the order status is 310 or
                // 320; other statuses get a plain success dialog.
                if (TextUtil.contentEquals(order.getOrderStatus(),"310") || TextUtil.contentEquals(order.getOrderStatus(),"320")) {
                    leftText = activity.getString(R.string.btnknow);
                    rightText = activity.getString(R.string.zfk);
                }
            } else {
                rz += "换房成功！";
                // For a card room, buttons are offered only when order.isCheckIn() is true.
                if (order.isCheckIn()) {
                    leftText = activity.getString(R.string.btnknow);
                    rightText = activity.getString(R.string.zfk);

                }
            }
        }
        builder.append(FontFormat.buildStyledMiddleText(1, "", rz, fangjian));
        // The title is always empty on this path; nowHouse is passed on so any card is made for
        // the new room.
        showDialog(builder, title, leftText, rightText, activity, order, nowHouse);
    }
}
