/*
 * Drives a hotel check-in request for one order through a chain of server-reported blockers,
 * showing a dialog for each and sending the request again once the user resolves or bypasses it.
 * One static instance is kept per order guid: getInstance reuses it while the guid matches, so the
 * last server result, the bypass flags and the force/no-message parameters survive while the user
 * visits payment, verification or change-room screens. The static TEMP_CHECKIN records which of
 * those screens was opened. ruzhuMain checks the cached result in a fixed order and stops at the
 * first blocker; ruzhuHttp sends the request and feeds any not-yet-checked-in result back into
 * ruzhuMain, and RuzhuInterface carries the outcomes to the caller.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.todayorder.ChangeRoomActivity;
import com.app.jdt.activity.todayorder.NewOrderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CheckInWarningDialog;
import com.app.jdt.dialog.VerticalButtonsDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.RuzhuResult1;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RuzhuModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.UpdateSystemUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * Implements both dialog callback interfaces so that every warning dialog, and the repeat-phone
 * dialog, can report a cancel through dialogCancel.
 */
public class CheckInHelp implements CheckInWarningDialog.CheckInDialogCallBack,
        VerticalButtonsDialog.CheckInDialogCallBack {

    /**
     * Static and shared by all callers: 0 means no flow is pending, and the dialogs set one of the
     * codes below before leaving for another screen. checkFlag accepts only those codes when no
     * result is cached yet.
     */
    public static int TEMP_CHECKIN = 0;
    public static final int CHANGE_ROOM_CHECKIN = 7777;//从换房界面入住
    public static final int CHECK_IN_ROOM = 8888;
    public static final int CHECK_IN_PAY = 9999;//跳去支付的入住单
    public static final int CHECK_IN_VERIFY = 6666;//去验证的入住单
    public static final int CHECK_IN_NOSHOE = 5555;//去看NS/逾期未离订单的入住单
    public static final int CHECK_IN_YQ = 4444;

    /**
     * Order guid. It is the key getInstance uses to decide whether to reuse the singleton; an
     * empty or null value makes ruzhuMain drop the instance.
     */
    private String ddGuid;
    /**
     * Last server answer; its flag fields drive every check in ruzhuMain, and it is replaced on
     * each successful response.
     */
    private RuzhuResult1 ruzhuResult;
    private Fwddzb orderDetail;
    /**
     * Sent to the server as-is; becomes "1" after the user chooses check-in on credit or confirms
     * a dirty room, and goes back to "0" in refreshDate.
     */
    private String forceCheckIn = "0";
    /**
     * Becomes "1" only when the user chooses to check in without completing guest information, and
     * returns to "0" on reset or when the phone is still unverified in updateSystemUserOK.
     */
    private String noMessageCheckIn = "0";
    private BaseActivity activity;
    private RuzhuInterface ruzhuInterface;
    /**
     * These three are true while the matching check (unpaid balance, incomplete guest info, dirty
     * room) may still block; the dialogs set them to false so the next ruzhuMain pass skips that
     * check.
     */
    private boolean isPayForce = true;
    private boolean isCheckForce = true;
    private boolean isCleanForce = true;
    /**
     * Guest flagged as a repeat; it must be set before createSaveHelp runs, because the card type
     * is read from it.
     */
    private Ddrzr ddrzr;
    /**
     * Created lazily on the first repeat dialog and then reused, with its ddrzr field updated each
     * time.
     */
    private SaveRzrHelp saveRzrHelp;

    /**
     * Reuses the existing instance only when the guid matches; TextUtils.equals treats two nulls
     * as equal. The activity, callback and TEMP_CHECKIN are overwritten on every call, so the
     * latest screen receives dialogs and results while the cached result and bypass flags are
     * kept.
     */
    public static synchronized CheckInHelp getInstance(BaseActivity activity, String ddGuid, RuzhuInterface ruzhuInterface, int type) {
        if (checkInHelp == null) {
            checkInHelp = new CheckInHelp(activity, ddGuid, ruzhuInterface, type);
        } else {
            if (!TextUtils.equals(checkInHelp.ddGuid, ddGuid)) {
                checkInHelp = new CheckInHelp(activity, ddGuid, ruzhuInterface, type);
            }
        }
        TEMP_CHECKIN = type;
        checkInHelp.activity = activity;
        checkInHelp.ruzhuInterface = ruzhuInterface;
        return checkInHelp;
    }

    /**
     * Clears the bypass flags and request parameters and sets TEMP_CHECKIN to 0, but keeps the
     * instance, ruzhuResult and orderDetail. Called after success, failure and cancel, so the next
     * attempt enforces every check again.
     */
    public static void refreshDate() {
        TEMP_CHECKIN = 0;
        if (checkInHelp != null) {
            checkInHelp.forceCheckIn = "0";
            checkInHelp.noMessageCheckIn = "0";
            checkInHelp.isPayForce = true;
            checkInHelp.isCheckForce = true;
            checkInHelp.isCleanForce = true;
        }
    }

    private static CheckInHelp checkInHelp;

    /**
     * The constructor resets the flags as well, so a new guid never inherits bypasses from the
     * previous order.
     */
    private CheckInHelp(BaseActivity activity, String ddGuid, RuzhuInterface ruzhuInterface, int checkInType) {
        this.activity = activity;
        this.ddGuid = ddGuid;
        // 初始化
        isPayForce = true;
        isCheckForce = true;
        isCleanForce = true;
        forceCheckIn = "0";
        noMessageCheckIn = "0";
        this.ruzhuInterface = ruzhuInterface;
        TEMP_CHECKIN = checkInType;
    }

    /**
     * Used by ruzhuMain only when no result is cached: a request is sent only if the flow was
     * started or resumed with one of these six codes. A TEMP_CHECKIN of 0, for example, makes
     * ruzhuMain return false without sending anything.
     */
    public boolean checkFlag() {
        int type = TEMP_CHECKIN;
        return type == CHANGE_ROOM_CHECKIN || type == CHECK_IN_ROOM || type == CHECK_IN_PAY
                || type == CHECK_IN_VERIFY || type == CHECK_IN_NOSHOE || type == CHECK_IN_YQ;
    }

    /**
     * Each check below returns true when the order passes it. Here the order passes unless
     * isNoshow is exactly "1", so a null flag also passes.
     */
    private boolean checkNoshowOrder() {
        return !TextUtils.equals("1", ruzhuResult.getIsNoshow());
    }

    private boolean checkYqOrder() {
        return !TextUtils.equals("1", ruzhuResult.getIsOverdue());
    }

    private boolean checkSameRoomOrder() {
        return !TextUtils.equals("1", ruzhuResult.getIsSameRoomOrder());
    }

    /**
     * Passes only when isBalance is exactly "0"; any other value, null included, sends ruzhuMain
     * to the payment dialog unless isPayForce has been cleared.
     */
    private boolean checkPayResult() {
        if (TextUtils.equals("0", ruzhuResult.getIsBalance())) {//是否结算
            return true;
        }
        return false;
    }

    /**
     * Fails when isComplete is "1" or "2"; showCheckInRzrDialog later uses "2" to label the action
     * as photo verification instead of completing information.
     */
    private boolean checkVerify() {
        return !TextUtils.equals("1", ruzhuResult.getIsComplete())//入住人信息是否完善并且完成核心拍照
                && !TextUtils.equals("2", ruzhuResult.getIsComplete());
    }

    /**
     * Unlike the other checks, these two return true when the order is blocked: isRepeat "1" or
     * "3" means a repeated guest, and "2" means a repeated phone. Both read the same "repeatRzr"
     * entry.
     */
    private boolean checkRepetition() {
        return TextUtils.equals("1", ruzhuResult.getIsRepeat()) || TextUtils.equals("3", ruzhuResult.getIsRepeat());
    }

    private boolean checkPhoneRepetition() {
        if (TextUtils.equals("2", ruzhuResult.getIsRepeat())) {
            return true;
        }
        return false;
    }

    private boolean checkCleanStatus() {
        return !TextUtils.equals("1", ruzhuResult.getIsRoomClean());
    }

    /**
     * Returns false when a dialog was shown or nothing was sent, and true after a request starts.
     * An exception is only printed, and true is still returned.
     */
    public boolean ruzhuMain() {
        try {
            // An empty guid also clears the singleton, so the next getInstance call builds a fresh
            // instance.
            if (ddGuid == null
                    || (ddGuid != null && ddGuid.isEmpty())) {
                checkInHelp = null;
                return false;
            }

            // Blockers are checked in a fixed order and only the first one found is shown.
            // No-show, overdue, same-room and repeat blockers cannot be bypassed here, while
            // payment, verification and dirty room can each be skipped once their flag is cleared.
            if (ruzhuResult != null && orderDetail != null) {
                if (!checkNoshowOrder()) {
                    activity.cancelLoading();
                    noshowDialog();
                    return false;
                }

                if (!checkYqOrder()) {
                    activity.cancelLoading();
                    yqwlDialog();
                    return false;
                }

                if (!checkSameRoomOrder()) {
                    activity.cancelLoading();
                    showSameRoomOrderDialog();
                    return false;
                }

                if (!checkPayResult() && isPayForce) {
                    activity.cancelLoading();
                    payCheckInDialog();
                    return false;
                }

                if (!checkVerify() && isCheckForce) {
                    activity.cancelLoading();
                    Ddrzr ddrzr = ruzhuResult.getRzrMap()
                            .get("uncompleteRzr");
                    showCheckInRzrDialog(ddrzr);
                    return false;
                }

                if (checkRepetition()) {
                    activity.cancelLoading();
                    Ddrzr ddrzrs = ruzhuResult.getRzrMap()
                            .get("repeatRzr");
                    showRzrRepetDialog(ddrzrs);
                    return false;
                }

                if (checkPhoneRepetition()) {
                    activity.cancelLoading();
                    Ddrzr ddrzrs = ruzhuResult.getRzrMap()
                            .get("repeatRzr");
                    showRzrRepetPhoneDialog(ddrzrs);
                    return false;
                }

                if (!checkCleanStatus() && isCleanForce) {//脏房
                    activity.cancelLoading();
                    showChangeRoomDialog();
                    return false;
                }

                // Every blocker passed or was bypassed, so the request is sent with whatever force
                // and no-message values the dialogs have set.
                ruzhuHttp(forceCheckIn, noMessageCheckIn);
            } else {
                // With no cached result this is the first attempt or a resume from another screen,
                // and it only goes ahead when TEMP_CHECKIN holds a known code.
                if (!checkFlag()) {
                    return false;
                }
                ruzhuHttp(forceCheckIn, noMessageCheckIn);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Shows loading before sending; both callbacks cancel it. The parameters are the current field
     * values passed in by the caller.
     */
    private void ruzhuHttp(String forceCheckIn, String noMessageCheckIn) {
        try {
            RuzhuModel ruzhuModel = new RuzhuModel();
            ruzhuModel.setGuid(ddGuid);
            ruzhuModel.setForceCheckIn(forceCheckIn);
            ruzhuModel.setNoMessageCheckIn(noMessageCheckIn);
            activity.showLoading();
            CommonRequest.forActivity(activity).sendRuzhu(
                    ruzhuModel,
                    new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request,
                                              BaseModel response) {
                            activity
                                    .cancelLoading();
                            RuzhuModel model = (RuzhuModel) response;
                            ruzhuResult = model.getResult();
                            orderDetail = ruzhuResult.getFwddzb();
                            // isIn "1" or "0" is treated as finished. Any other value re-runs
                            // ruzhuMain against the fresh result, which either shows the next
                            // blocker's dialog or sends again.
                            if (TextUtils.equals(ruzhuResult.getIsIn(), "1") || TextUtils.equals(ruzhuResult.getIsIn(), "0")) {
                                //提示可直接入住 或者 已入住
                                refreshDate();
                                // Each guest who has a phone number but no ID number gets a
                                // system-user update before the caller is told about the success.
                                for (Ddrzr ddrzr : orderDetail.getDdrzrList()) {
                                    if (!TextUtil.isEmpty(ddrzr.getLxdh())) {
                                        if (TextUtil.isEmpty(ddrzr.getSfz())) {
                                            updateSystemUser(ddrzr);
                                        }
                                    }
                                }
                                if (ruzhuInterface != null) {
                                    ruzhuInterface.ruzhuSucess(orderDetail, model);
                                }
                            } else {
                                ruzhuMain();
                            }
                        }

                        @Override
                        public void onError(BaseModel request,
                                            JdtException error) {
                            activity
                                    .cancelLoading();
                            // A failure clears the bypass flags, so a retry starts with every
                            // check enforced.
                            refreshDate();
                            if (ruzhuInterface != null) {
                                ruzhuInterface.ruzhuFaile(ddGuid, error);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the guest guid and a phone-verified flag of "1" or "0" with a null listener, so
     * nothing here reacts to the response.
     */
    public void updateSystemUser(Ddrzr ddrzr) {
        UpdateSystemUserModel updateSystemUser = new UpdateSystemUserModel();
        updateSystemUser.setGuid(ddrzr.getGuid());
        updateSystemUser
                .setCheckPhoneFlag(ddrzr.isPhoneVerify() ? "1" : "0");
        CommonRequest.forActivity(activity).sendUpdateSystemUser(
                updateSystemUser,
                null);
    }

    /**
     * Shown when the server flags the order as overdue. The text combines the room label, the
     * garden name, the floor and the check-in date of the overdue order taken from overdueOrderMap
     * under "overdueOrder".
     */
    public void yqwlDialog() {
        try {
            final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
            dialog.setCallBack(this);
            final Fwddzb roomOrder = ruzhuResult.getOverdueOrderMap().get("overdueOrder");
            String text = FontFormat.getHouseDisplayNo(orderDetail.getHouse()) + "房  " + orderDetail.getHouse().getHuayuan().getHymc()
                    + orderDetail.getHouse().getLouceng() + "楼\n";
            text += DateUtilFormat.fullChineseDate(roomOrder.getRzrq()) + "逾期未离！";
            dialog.textRemark.setText(text);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.leftButton.setText(R.string.cancle_button);
            dialog.rightButton.setText("查看订单");

            dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // Dropping the singleton discards the cached result and flags, so a later
                    // getInstance call for this guid starts over.
                    checkInHelp = null;//释放
                }
            });

            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        // Marks the flow so that, on return, checkFlag lets ruzhuMain resume; the
                        // order screen opens with the overdue order's guid.
                        TEMP_CHECKIN = CHECK_IN_NOSHOE;
                        Intent intent = new Intent(activity, NewOrderActivity.class);
                        intent.putExtra("ddguid", roomOrder.getGuid());
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout and actions as yqwlDialog, but for a no-show order: the order comes from
     * overdueOrderMap under "noshowOrder" and the text ends with the NS notice.
     */
    public void noshowDialog() {
        try {
            final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
            dialog.setCallBack(this);
            final Fwddzb roomOrder = ruzhuResult.getOverdueOrderMap().get("noshowOrder");
            String text = FontFormat.getHouseDisplayNo(orderDetail.getHouse()) + "房  " + orderDetail.getHouse().getHuayuan().getHymc()
                    + orderDetail.getHouse().getLouceng() + "楼\n";
            text += DateUtilFormat.fullChineseDate(roomOrder.getRzrq()) + "逾期NS！";
            dialog.textRemark.setText(text);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.leftButton.setText(R.string.cancle_button);
            dialog.rightButton.setText("查看订单");

            dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    checkInHelp = null;//释放
                }
            });

            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        TEMP_CHECKIN = CHECK_IN_NOSHOE;
                        Intent intent = new Intent(activity, NewOrderActivity.class);
                        intent.putExtra("ddguid", roomOrder.getGuid());
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the order detail from the last successful response, or whatever setOrderDetail
     * stored.
     */
    public Fwddzb getOrderDetail() {
        return orderDetail;
    }

    /**
     * 入住未完善
     *
     * @param ddrzrs
     */
    public void showCheckInRzrDialog(final Ddrzr ddrzrs) {
        // The left button depends on the hotel live-type parameter: when it is "0" the user can
        // check in without completing guest information; otherwise the button only cancels.
        try {
            final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
            if (JdtConstant.hotelBean != null
                    && "0".equals(JdtConstant.hotelParameter.getHotelLiveType())) { // 0：允许预约不验证
                dialog.leftButton
                        .setText(R.string.no_message_checkin);
                dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Clearing isCheckForce makes the re-run skip the verification check, and
                        // noMessageCheckIn "1" tells the server to allow the missing information.
                        isCheckForce = false;
                        noMessageCheckIn = "1";
                        ruzhuMain();
                    }
                });
            } else {
                dialog.leftButton.setText(R.string.cancel);
                dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
            dialog.setCallBack(this);
            String text = "入住人信息未完善!";
            dialog.textRemark.setText(text);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            if (TextUtil.contentEquals((CharSequence) ruzhuResult.getIsComplete(), (CharSequence) "2")) {
                dialog.rightButton.setText("核实拍照");
            } else {
                dialog.rightButton.setText(R.string.wanshanxinxi);
            }
            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        // Marks the flow for resumption, then passes the incomplete guest and the
                        // full result to the caller, which opens the verification screen.
                        TEMP_CHECKIN = CHECK_IN_VERIFY;
                        if (ruzhuInterface != null) {
                            ruzhuInterface.verifyCheckin(ddrzrs, ruzhuResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳去支付的入住单
     */
    public void payCheckInDialog() {
        // The amount shown is the negated yk value, so a yk of -200 reads as 200 owed; the pay
        // call below passes yk unchanged.
        try {
            final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
            dialog.setCallBack(this);
            String text = "应付款 " + activity.getResources().getString(R.string.rmb)
                    + -orderDetail.getYk() + "未付！\n立即支付或欠款入住？";
            dialog.textRemark.setText(text);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.leftButton.setText(R.string.qkrz);
            dialog.leftButton.setTextColor(ContextCompat.getColor(activity, R.color.brown_1));
            dialog.rightButton.setText(R.string.lj_zhifu);

            dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Check-in on credit: the re-run skips the payment check, and forceCheckIn "1"
                    // is sent with the request.
                    isPayForce = false;//无需余额不足
                    forceCheckIn = "1";
                    ruzhuMain();
                }
            });

            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        // Marks the flow as a pending payment before the pay screen opens, so a
                        // later ruzhuMain call with no cached result passes checkFlag.
                        TEMP_CHECKIN = CHECK_IN_PAY;//跳支付
                        ButtonsHelp.pay(activity,
                                orderDetail.getGuid(), "1",
                                orderDetail.getYk(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the guest before createSaveHelp runs, since createSaveHelp reads its document type.
     * The SaveRzrHelp dialog is shown first, and then its buttons are rebound here.
     */
    public void showRzrRepetDialog(Ddrzr ddrzrs) {
        try {
            ddrzr = ddrzrs;
            if (saveRzrHelp == null) {
                createSaveHelp();
            }
            saveRzrHelp.ddrzr = ddrzrs;
            saveRzrHelp.showRzrRepeatDialog();
            saveRzrHelp.repeatDialog.setCallBack(this);
            saveRzrHelp.repeatDialog.leftButton
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveRzrHelp.repeatDialog.cancel();
                        }
                    });
            saveRzrHelp.repeatDialog.rightButton
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveRzrHelp.repeatDialog.dismiss();
                            // The ID-card screen receives the guest through CheckInManager rather
                            // than through the intent.
                            CheckInManager.getInstance().setDdrzr(ddrzr);
                            Intent intent = new Intent(activity,
                                    IDCardActivity.class);
                            activity.startActivity(intent);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the phone-repeat dialog for the guest's phone number. Its outcome arrives through the
     * SaveRzrHelp callbacks set up in createSaveHelp, which end in updateSystemUserOK and a new
     * request.
     */
    public void showRzrRepetPhoneDialog(Ddrzr ddrzrs) {
        try {
            ddrzr = ddrzrs;
            if (saveRzrHelp == null) {
                createSaveHelp();
            }
            saveRzrHelp.ddrzr = ddrzrs;
            saveRzrHelp.showPhoneRepeatDialog(ddrzrs.getLxdh());
            saveRzrHelp.phoneRepeatDialog.setCallBack(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a change of room or a confirmed check-in into a dirty room. The room label comes from
     * chooseNonEmpty, given the floor-plus-room string and houseNo.
     */
    public void showChangeRoomDialog() {
        final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
        dialog.setCallBack(this);
        String text = FontFormat.chooseNonEmpty(TextUtil.prependZeroIfSingle(String.valueOf(orderDetail.getHouse().getLouceng())) + TextUtil.prependZeroIfSingle(String.valueOf(orderDetail.getHouse().getFjh())), orderDetail.getHouse().getHouseNo())
                + "房  " + orderDetail.getHouse().getHuayuan().getHymc()
                + orderDetail.getHouse().getLouceng() + "楼\n";
        text += "房未洁，确定入住或换房？";
        dialog.textRemark.setText(text);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setText("换房");
        dialog.rightButton.setText(R.string.queding_ruzhu);
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Marks the flow so that, after the change-room screen, checkFlag lets
                    // ruzhuMain resume.
                    TEMP_CHECKIN = CHANGE_ROOM_CHECKIN;
                    // SingleStartHelp only records the jump; the change-room screen is started
                    // once, with an explicit intent carrying the order and lockType "10".
                    SingleStartHelp.startForActivity(activity, ChangeRoomActivity.class, null, null);
                    Intent intent = new Intent(activity,
                            ChangeRoomActivity.class);
                    intent.putExtra("result", orderDetail);
                    intent.putExtra("lockType", "10");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming skips the dirty-room check on the re-run and forces the server-side
                // check-in.
                isCleanForce = false;//无需检验脏房
                forceCheckIn = "1";//强制入住
                ruzhuMain();
            }
        });
        dialog.show();
    }

    /**
     * Same layout as the dirty-room dialog, but the confirm button is made unclickable and gets no
     * listener, so changing room is the only action offered.
     */
    public void showSameRoomOrderDialog() {
        final CheckInWarningDialog dialog = new CheckInWarningDialog(activity);
        dialog.setCallBack(this);
        String text = FontFormat.chooseNonEmpty(TextUtil.prependZeroIfSingle(String.valueOf(orderDetail.getHouse().getLouceng())) + TextUtil.prependZeroIfSingle(String.valueOf(orderDetail.getHouse().getFjh())), orderDetail.getHouse().getHouseNo())
                + "房  " + orderDetail.getHouse().getHuayuan().getHymc()
                + orderDetail.getHouse().getLouceng() + "楼\n";
        text += "房已有同房号预定，请换房！";
        dialog.textRemark.setText(text);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setText("换房");
        dialog.rightButton.setText(R.string.queding_ruzhu);
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // The change-room screen receives the current order detail and lockType "10",
                    // as in showChangeRoomDialog.
                    TEMP_CHECKIN = CHANGE_ROOM_CHECKIN;
                    SingleStartHelp.startForActivity(activity, ChangeRoomActivity.class, null, null);
                    Intent intent = new Intent(activity,
                            ChangeRoomActivity.class);
                    intent.putExtra("result", orderDetail);
                    intent.putExtra("lockType", "10");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.rightButton.setClickable(false);
        dialog.show();
    }


    /**
     * Card type 0 is chosen only when the guest's document type equals the ID-card code; any other
     * type, null included, gives 1. The callbacks read the ddrzr field at call time, so they
     * follow later reassignments, while the card type stays as it was at creation.
     */
    private void createSaveHelp() {
        boolean isOtherType = !CardTypeEnum.IDCARDNO.getTypeCode().equals(ddrzr.getZjlx());
        int cardType = isOtherType ? 1 : 0; // 0-身份证；1-证件
        saveRzrHelp = new SaveRzrHelp(activity, ddrzr, cardType, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                return ddrzr.getSfz();
            }

            @Override
            public void verfitySureCallBack(String phone) {
                // Entering the same phone only marks it verified and updates the system user; a
                // different phone is stored, marked verified and saved without the repeat check.
                if (phone.equals(ddrzr.getLxdh())) {
                    ddrzr.setPhoneVerify(true);
                    saveRzrHelp.dismissDialog();
                    saveRzrHelp.updateSystemUser();
                } else {
                    ddrzr.setLxdh(phone);
                    ddrzr.setPhoneVerify(true);
                    saveRzrHelp.saveRzrNotCheck();
                }
            }

            @Override
            public void phoneChangeCallBack(String phone, boolean isYanzheng) {
                ddrzr.setLxdh(phone);
                saveRzrHelp.checkRepeat();
            }

            @Override
            public void updateSystemUserOK() {
                // An unverified phone turns the no-message bypass off again, so the server applies
                // guest verification once more. The request goes straight to ruzhuHttp and does
                // not re-run the local checks.
                if (!ddrzr.isPhoneVerify()) {
                    noMessageCheckIn = "0";
                    isCheckForce = true;//强制验证
                }
                ruzhuHttp(forceCheckIn, noMessageCheckIn);
            }

            @Override
            public void next() {
                // A verified phone, or no phone at all, goes directly to the system-user update;
                // otherwise the guest is saved first, and the update runs only if the save
                // succeeds.
                if (ddrzr.isPhoneVerify()) {
                    saveRzrHelp.updateSystemUser();
                } else {
                    if (TextUtil.isEmpty(ddrzr.getLxdh())) {
                        saveRzrHelp.updateSystemUser();
                    } else {
                        // 保存入住人
                        SaveOrUpdateRzrModel saveOrUpdateRzr = new SaveOrUpdateRzrModel(ddrzr);
                        CommonRequest.forActivity(activity).sendSaveOrUpdateRzr(
                                saveOrUpdateRzr,
                                new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        activity.cancelLoading();
                                        saveRzrHelp.updateSystemUser();
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException e) {
                                        // On a save error only loading is cancelled, so the flow
                                        // stops without sending a check-in.
                                        activity.cancelLoading();
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * 入住流程回调
     */
    public interface RuzhuInterface {
        /**
         * Called with the order guid when the check-in request fails, after the flags have been
         * reset.
         */
        public void ruzhuFaile(String ddGuid, JdtException e);

        /**
         * Called once the server reports the order as checked in or ready for direct check-in.
         */
        public void ruzhuSucess(Fwddzb orderDetail, RuzhuModel result);

        /**
         * Called from dialogCancel after the state has been reset.
         */
        public void ruzhuCancel();

        /**
         * Asks the caller to open verification for the incomplete guest; TEMP_CHECKIN is already
         * CHECK_IN_VERIFY at that point.
         */
        public void verifyCheckin(Ddrzr ddrzr, RuzhuResult1 ruzhuResult);
    }

    @Override
    public void dialogCancel() {
        refreshDate();
        ruzhuInterface.ruzhuCancel();
    }

    /**
     * ruzhuMain runs its local checks only when both this and ruzhuResult are non-null, so setting
     * only the order detail does not enable them.
     */
    public void setOrderDetail(Fwddzb orderDetail) {
        this.orderDetail = orderDetail;
    }

}
