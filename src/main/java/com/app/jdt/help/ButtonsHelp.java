/*
 * Static handlers behind the room-order buttons. Most of them build an Intent from order or house
 * identifiers and start an activity, usually after passing the target class, an optional dialog
 * and a GoBackInterface to SingleStartHelp.startForActivity. The longest path is check-out.
 * sendToCheckOutNew may first offer the linked orders. checkRoomState then asks the server for the
 * check-out state, and confirmCashBackCheckoutDialog picks between a pre-authorization dialog and
 * showTuifang, which chooses a dialog by isBalance and by whether this is a non-last order in a
 * group. Those dialogs lead to forced check-out, refund handling or PayActivity, whose BeforInter
 * re-fetches the order and may finish with checkOutNew.
 */
package com.app.jdt.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CancleOrderActivity;
import com.app.jdt.activity.HalfDayRentActivity;
import com.app.jdt.activity.NSActivity;
import com.app.jdt.activity.RefundsActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.bookingroom.VipPayActivity;
import com.app.jdt.activity.guanlian.GuanLianOrderListActivity;
import com.app.jdt.activity.guanlian.GuanlianDetailActivity;
import com.app.jdt.activity.housestatus.CuiJieAcitivity;
import com.app.jdt.activity.housestatus.CuiLiActivity;
import com.app.jdt.activity.housestatus.CuichaActivity;
import com.app.jdt.activity.housestatus.FollowUpAcitivity;
import com.app.jdt.activity.housestatus.ZhuanJieAcitivity;
import com.app.jdt.activity.housestatus.ZhuanWxActivity;
import com.app.jdt.activity.lockhouse.LockRoomDetailActivity;
import com.app.jdt.activity.roomcard.BlueLockDetailActivity;
import com.app.jdt.activity.roomcard.BlueLockTimeSetActivity;
import com.app.jdt.activity.roomcard.RoomCardAnimaActivity;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.activity.todayorder.AdvanceCheckOutActivity;
import com.app.jdt.activity.todayorder.ChackOutPayResultActivity;
import com.app.jdt.activity.todayorder.ChangeRoomActivity;
import com.app.jdt.activity.todayorder.OverstayActivity;
import com.app.jdt.activity.todayorder.RuzhuChangeRoomActivity;
import com.app.jdt.activity.todayorder.TurnFulltimeRoomActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CheckOutDialog;
import com.app.jdt.dialog.GroupAccountTransferDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.SuofangJiesuoDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.dialog.ZhuanWXDialog;
import com.app.jdt.entity.CheckOutResult;
import com.app.jdt.entity.CheckRoomResult;
import com.app.jdt.entity.DealOrderRefund;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.OrderRefund;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.entity.TfBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutModelNew;
import com.app.jdt.model.DealOrderRefundModel;
import com.app.jdt.model.GetByGuidDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：所有按钮统一帮助类
 */
public class ButtonsHelp {

    /**
     * Shared static text appended to the unlock success message. It starts empty and is written
     * only by the confirm handler in sendToUnlockRoom, so it keeps its previous value when neither
     * unlock option is checked.
     */
    static String msgdialog = "";

    /**
     * Entry point for check-out. An order with any associated orders first gets the "view linked
     * or check out this one" dialog; otherwise it goes straight to the server state check.
     * getAssociatedOrderList must not return null.
     */
    public static void sendToCheckOutNew(BaseActivity activity, Fwddzb fwddzb, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        if (fwddzb.getAssociatedOrderList().size() > 0) {
            showConfirmLinkOrderDialog(activity, fwddzb, dialog, goBackInterface);
        } else {
            checkRoomState(activity, fwddzb, dialog, goBackInterface);
        }
    }

    /**
     * 有关联显示的弹窗
     */
    private static void showConfirmLinkOrderDialog(final BaseActivity activity, final Fwddzb fwddzb, final Dialog dialog, final SingleStartHelp.GoBackInterface goBackInterface) {
        House house = fwddzb.getHouse();
        // The floor number is turned into text and passed through TextUtil.prependZeroIfSingle,
        // then shown after the garden name from getHuayuan().getHymc().
        String num = TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));

        String mph = house.getMph();
        // The order count shown is the associated list size plus one, so this order is counted
        // too: two associated orders display 3. The room number mph is passed separately as the
        // styled middle part of the text.
        WarningDialog warningDialog = DialogHelp.confirmDialog(activity, "查看关联", "本单退房", FontFormat.buildStyledMiddleText(1, "", "房 " + house.getHuayuan().getHymc() + num + "楼\n已关联(" + (fwddzb.getAssociatedOrderList().size() + 1) + "单),查看关联订单\n或继续本订单退房?", mph),
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        // This listener parameter shadows the outer dialog, so only the clicked
                        // confirm dialog is cancelled before the linked-order page opens.
                        dialog.cancel();
                        toGuanLian(activity, fwddzb, goBackInterface);
                    }

                    @Override
                    public void clickRight(BaseDialog clickedDialog) {
                        // The parameter is named clickedDialog so that the caller's original
                        // dialog can still be forwarded unchanged to checkRoomState.
                        clickedDialog.cancel();
                        checkRoomState(activity, fwddzb, dialog, goBackInterface);
                    }
                });
        // Button colours are applied after DialogHelp builds the dialog and before show().
        warningDialog.leftButton.setTextColor(activity.getResources().getColor(R.color.dark_green));
        warningDialog.show();
    }


    /**
     * The RefundsActivity class is handed to SingleStartHelp with no dialog, then the activity is
     * started with the order guid under "orderGuid".
     */
    public static void refunds(BaseActivity activity, String orderGuid, SingleStartHelp.GoBackInterface goBackInterface) {

        //跳转至退款列表
        SingleStartHelp.startForActivity(activity, RefundsActivity.class, null, goBackInterface);
        Intent intent = new Intent(activity, RefundsActivity.class);
        intent.putExtra("orderGuid", orderGuid);
        activity.startActivity(intent);

    }

    public static void blueLock(BaseActivity activity, Fwddzb fwddzb, House house, SingleStartHelp.GoBackInterface goBackInterface) {
        //跳转至蓝牙锁页面

        LockOrder lockOrder = new LockOrder(fwddzb, house);
        // A LockOrder combining the order and the house travels to the lock detail screen under
        // the "lockOrder" extra.
        SingleStartHelp.startForActivity(activity, BlueLockDetailActivity.class, null, goBackInterface);
        Intent intent = new Intent(activity, BlueLockDetailActivity.class);
        intent.putExtra("lockOrder", lockOrder);
        activity.startActivity(intent);
    }

    public static void roomCard(BaseActivity activity, Fwddzb fwddzb, House house, SingleStartHelp.GoBackInterface goBackInterface) {
        //跳转至房卡页面

        SingleStartHelp.startForActivity(activity, RoomCardAnimaActivity.class, null, goBackInterface);
        // Only the order guid is passed to the room-card screen, under "orderGuid".
        Intent intent = new Intent(activity, RoomCardAnimaActivity.class);
        intent.putExtra("orderGuid", fwddzb.getGuid());
        activity.startActivity(intent);
    }


    public static void delayCheckOutRoom(BaseActivity activity, Fwddzb fwddzb, SingleStartHelp.GoBackInterface goBackInterface) {
        //跳转至延时退房页面
        SingleStartHelp.startForActivity(activity, BlueLockTimeSetActivity.class, null, goBackInterface);
        // The lock time screen receives the check-in date (rzrq), the check-in time from
        // getRzrqTime under "rzsj", and the order guid.
        Intent intent = new Intent(activity, BlueLockTimeSetActivity.class);
        intent.putExtra("rzrq", fwddzb.getRzrq());
        intent.putExtra("rzsj", fwddzb.getRzrqTime());
        intent.putExtra("orderGuid", fwddzb.getGuid());
        activity.startActivity(intent);
    }


    /**
     * 去关联页面
     */
    public static void toGuanLian(BaseActivity activity, Fwddzb fwddzb, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, GuanlianDetailActivity.class, null, goBackInterface);
        String groupOrderGuid = fwddzb.getGroupOrderGuid();

        Intent intent = new Intent(activity, GuanlianDetailActivity.class);
        // The key here is "groupOrderGuidKey", which is not the "groupOrderGuid" key used by
        // sendGuanLianOrderListActivity for the list screen.
        intent.putExtra("groupOrderGuidKey", groupOrderGuid);
        activity.startActivity(intent);
    }

    /**
     * 方法描述：退款处理
     */
    static void tuiKuan(final BaseActivity activity, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface, Fwddzb fwddzb) {
        // Each OrderRefund is copied into a DealOrderRefund with its type, guid, validity,
        // confirmed amount, order guid and origin, ready to be serialized.
        List<DealOrderRefund> dealOrderRefundList = new ArrayList<>();
        boolean isSelect = false;
        boolean isDianncaSeleted = false;
        // isSelect follows the last refund of type 0 and is true when that refund is not valid.
        // isDianncaSeleted becomes true if any type -4 refund is valid. Example: [type 0 invalid,
        // type -4 valid] gives true and true, so the refund request is sent. [type 0 valid] gives
        // false, so the pay screen opens. getRefundList must not return null.
        for (OrderRefund refund : fwddzb.getRefundList()) {

            dealOrderRefundList.add(new DealOrderRefund(refund.getRefundType(), refund.getGuid(), refund.getIsValid(), refund.getConfirmAmount(), refund.getOrderGuid(), refund.getApplyFrom()));
            if (refund.getRefundType() == 0) {
                isSelect = !refund.valid();
            }
            if (refund.getRefundType() == -4) {
                if (refund.valid()) {
                    isDianncaSeleted = true;
                }
            }
        }
        // An empty refund list and an unselected type 0 refund both fall through to the
        // PayActivity route with what = 0.
        if (dealOrderRefundList.size() > 0) {
            if (isSelect) {

                // Loading is shown before the refund request is sent. Whatever happens next is
                // left to CheckoutRefundResultListener, which receives both flags, the order, the
                // dialog and the callback.
                activity.showLoading();
                DealOrderRefundModel model = new DealOrderRefundModel();//退款接口
                // fastjson turns the collected list into the JSON string the refund request
                // carries; isCheckOut is set to 1 for this check-out path.
                model.setOrderRefundInfo(JSON.toJSONString(dealOrderRefundList));
                model.setIsCheckOut(1);
                CommonRequest.forActivity(activity).sendDealOrderRefund(model, new CheckoutRefundResultListener(activity, isSelect, isDianncaSeleted, fwddzb, dialog, goBackInterface));
            } else {
                showPayWayDialog(activity, fwddzb, dialog, goBackInterface, 0);
            }
        } else {
            showPayWayDialog(activity, fwddzb, dialog, goBackInterface, 0);
        }
    }

    /**
     * Hook attached by showPayWayDialog through setBeforGobackInter. Its beforGoBack is given the
     * SingleStartHelp and a Context, and it holds the order whose guid is re-queried at that
     * point.
     */
    static class BeforInter implements SingleStartHelp.BeforGobackInter {
        private Fwddzb fwddzb;

        public BeforInter(Fwddzb fwddzb) {
            this.fwddzb = fwddzb;
        }

        @Override
        public void beforGoBack(SingleStartHelp singleStartHelp, final Context context) {
            // The context is cast to BaseActivity, so a context of any other type fails here with
            // a ClassCastException.
            final BaseActivity activity = (BaseActivity) context;
            activity.showLoading();
            // The order is fetched again by guid so that the yj and yk checked below are the
            // server's current values, not those of the Fwddzb captured earlier.
            GetByGuidDetailModel getByGuidDetailModel = new GetByGuidDetailModel();
            getByGuidDetailModel.setGuid(fwddzb.getGuid());
            CommonRequest.forActivity(activity).sendGetByGuidDetail(getByGuidDetailModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    GetByGuidDetailModel detailModel = (GetByGuidDetailModel) response;
                    Fwddzb result = detailModel.getResult();
                    // A non-zero yj + yk opens the pay-result screen with the fresh order. A zero
                    // sum runs the final check-out. Example: yj 100 and yk -100 sum to 0, so
                    // checkOutNew runs. Loading is cancelled here only in the first branch,
                    // because checkOutNew shows and cancels its own.
                    if (result.getYj() + result.getYk() != 0) {
                        activity.cancelLoading();
                        Intent intent = new Intent(context, ChackOutPayResultActivity.class);
                        intent.putExtra("result", result);
                        activity.startActivity(intent);

                    } else {
                        checkOutNew(result, context);
                    }


                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    // On a failed re-fetch only the loading indicator is closed; no screen is
                    // opened.
                    activity.cancelLoading();
                }
            });

        }
    }

    /**
     * 退款
     */
    static void checkOutNew(final Fwddzb fwddzb, final Context context) {
        // Final check-out with checkOutType "1". The context must be a BaseActivity. A retCode of
        // "9", whether it arrives as a success or as an error, produces the "refund submitted"
        // message. Any other success or error outcome goes back through
        // SingleStartHelp.goBackActivity(context, false).
        final BaseActivity activity = (BaseActivity) context;
        activity.showLoading();
        CheckOutModelNew m = new CheckOutModelNew("1");
        m.setGuid(fwddzb.getGuid());
        CommonRequest.forActivity(activity).sendCheckOutModelNew(m, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                if (TextUtil.contentEquals(response.getRetCode(), "9")) {

                    // The message is the room text, a newline, then the refund total: the sum of
                    // getConfirmAmount over valid refunds via MathExtend.add2, formatted to two
                    // decimals. Example: valid 50.5 and 20 with an invalid 10 gives 70.50. When
                    // getRefundList is null, the amount and closing text are left out.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(fwddzb.room());
                    stringBuffer.append("\n");
                    stringBuffer.append("退款总额 ¥ ");
                    if (fwddzb.getRefundList() != null) {
                        double refundTotal = 0D;
                        for (OrderRefund refund : fwddzb.getRefundList()) {

                            if (refund.valid()) {
                                refundTotal = MathExtend.add2(refund.getConfirmAmount(), refundTotal);
                            }
                        }
                        stringBuffer.append(TextUtil.formatTwoDecimals(refundTotal));
                        stringBuffer.append("已提交，\n");
                        stringBuffer.append("系统将自动完成退款和更新订单状态!");
                    }
                    DialogHelp.successDialog(context, stringBuffer).show();
                } else {
                    SingleStartHelp.goBackActivity(context, false);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                activity.cancelLoading();
                if (TextUtil.contentEquals(e.getRetCode(), "9")) {


                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(fwddzb.room());
                    stringBuffer.append("\n");
                    stringBuffer.append("退款总额 ¥ ");
                    if (fwddzb.getRefundList() != null) {
                        double refundTotal = 0D;
                        for (OrderRefund refund : fwddzb.getRefundList()) {

                            if (refund.valid()) {
                                refundTotal = MathExtend.add2(refund.getConfirmAmount(), refundTotal);
                            }
                        }
                        stringBuffer.append(TextUtil.formatTwoDecimals(refundTotal));
                        stringBuffer.append("已提交，\n");
                        stringBuffer.append("系统将自动完成退款和更新订单状态!");
                    }

                    // The dialog held by getFirstSigleHelp() is cleared before the success dialog
                    // is shown and before the delayed go-back runs.
                    SingleStartHelp.getFirstSigleHelp().setDialog(null);
                    DialogHelp.successDialog(context, stringBuffer).show();
                    // The go-back waits 1300 ms so the success dialog can be seen first. The delay
                    // helper is tied to this activity, and the same context is passed to
                    // goBackActivity.
                    RxJavaUtil.runDelayedUntilActivityDestroy(1300L, (BaseActivity) context, new Action() {
                        @Override
                        public void run() {
                            SingleStartHelp.goBackActivity(context, false);

                        }
                    });
                } else {
                    SingleStartHelp.goBackActivity(context, false);
                }
            }
        });
    }

    /**
     * Opens the pay-type picker. Two specific sklxguid values send the user to VipPayActivity, and
     * every other type goes to PayActivity. The VIP screen gets the guid under "guid" plus yk,
     * while PayActivity gets the same string under "guids" and contextFrom 777.
     */
    public static void pay(final BaseActivity activity, final String guids, final String payType, final double yk, final SingleStartHelp.GoBackInterface goBackInterface) {

        DialogHelp.showPayWayDialog(activity, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType payTypeModel) {
                if ("{BFA80142-0000-0000-5055-E69000000001}".equals(payTypeModel.getSklxguid()) || "{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payTypeModel.getSklxguid())) {
                    // A comma in guids is how several orders are detected, for example "a,b".
                    // Several orders are refused with a toast and no screen starts.
                    if (guids.contains(",")) {//团单
                        JiudiantongUtil.showShortToast(activity, "多个订单不支持会员支付!");
                    } else {
                        SingleStartHelp.startForActivity(activity, VipPayActivity.class, null, goBackInterface);
                        Intent intent = new Intent(activity, VipPayActivity.class);
                        intent.putExtra("payType", payType);

                        intent.putExtra("guid", guids);
                        intent.putExtra("yk", yk);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payTypeModel", payTypeModel);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);

                    }
                } else {
                    SingleStartHelp.startForActivity(activity, PayActivity.class, null, goBackInterface);
                    Intent intent = new Intent(activity, PayActivity.class);
                    intent.putExtra("payType", payType);

                    intent.putExtra("guids", guids);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("payTypeModel", payTypeModel);
                    // contextFrom is a plain int extra here, while showPayWayDialog puts 4 into
                    // the bundle with putSerializable.
                    intent.putExtra("contextFrom", 777);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });


    }

    public static void checkRoomState(BaseActivity activity, Fwddzb fwddzb, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        // Defaults isCuiCha to false, so the room-not-checked warning can appear.
        checkRoomState(activity, fwddzb, dialog, false, goBackInterface);
    }

    public static void checkRoomState(final BaseActivity activity, final Fwddzb fwddzb, final Dialog dialog, final boolean isCuiCha, final SingleStartHelp.GoBackInterface goBackInterface) {
        activity.showLoading();
        // Shows loading, then derives orderCount as the associated order count plus one. Two
        // associated orders give 3.
        checkRoomState(activity, fwddzb, dialog, isCuiCha, goBackInterface, fwddzb.getAssociatedOrderList().size() + 1);
    }

    /**
     * The loading indicator is shown by the five-argument overload before this call, and both
     * callbacks close it with cancelLoading. Callers of this overload must show it themselves.
     */
    static void checkRoomState(final BaseActivity activity, final Fwddzb fwddzb, final Dialog dialog, final boolean isCuiCha, final SingleStartHelp.GoBackInterface goBackInterface, final int orderCount) {
        // This request uses the no-argument constructor, unlike the check-out calls that pass
        // checkOutType "1". Its result supplies isRoomClean, isComplete, isBalance, the send-key
        // list and a fresh Fwddzb for the dialogs.
        CheckOutModelNew m = new CheckOutModelNew();
        m.setGuid(fwddzb.getGuid());

        CommonRequest.forActivity(activity).sendCheckOutModelNew(m, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();

                CheckOutResult result = ((CheckOutModelNew) response).getResult();
                String isRoomClean = result.getIsRoomClean();

                // The warning is skipped when isCuiCha is true or isRoomClean equals "0". Any
                // other value, including null, which TextUtils.equals handles, shows the
                // room-not-checked dialog first.
                if (!isCuiCha && !TextUtils.equals(isRoomClean, "0")) {
                    // isTheLast comes from the order passed in, not from the order in the server
                    // result.
                    showRoomNoCheckDialog(activity, fwddzb, result, fwddzb.isTheLast(), dialog, goBackInterface, orderCount);
                } else {
                    confirmCashBackCheckoutDialog(activity, fwddzb, result, fwddzb.isTheLast(), dialog, goBackInterface, orderCount);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                activity.cancelLoading();
            }
        });
    }

    /**
     * 房未查或查房未结束弹窗
     */
    private static void showRoomNoCheckDialog(final BaseActivity activity, final Fwddzb fwddzb, final CheckOutResult result, final boolean isTheLast, final Dialog dialog, final SingleStartHelp.GoBackInterface goBackInterface, final int orderCount) {


        // The house details and the guid sent to CuichaActivity come from the server result's
        // order h, not from the fwddzb argument.
        final Fwddzb h = result.getFwddzb();
        House house = h.getHouse();

        String num = TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));

        String mph = house.getMph();
        WarningDialog warningDialog = DialogHelp.confirmDialog(activity, "强制退房", "催查", FontFormat.buildStyledMiddleText(1, "", "房 " + house.getHuayuan().getHymc() + num + "楼\n" + "房未查或查房未结束," + "\n确定退房吗?", mph),
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog clickedDialog) {
                        clickedDialog.cancel();
                        // Choosing to force check-out continues with the same server result, as if
                        // the room check had passed.
                        confirmCashBackCheckoutDialog(activity, fwddzb, result, isTheLast, dialog, goBackInterface, orderCount);
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        // The shadowing parameter makes this cancel the clicked warning dialog.
                        // The caller's dialog was captured earlier and is still forwarded to
                        // confirmCashBackCheckoutDialog from the left button.
                        dialog.cancel();

                        SpannableStringBuilder builder = FontFormat.buildStyledMiddleText(1, "", "房 " + house.getHuayuan().getHymc() + num + "楼\n" + "已催查！", mph);
                        // The success dialog is built but not shown here. It is handed to
                        // sendToCuiCha as the dialog argument for SingleStartHelp.
                        WarningDialog successDialog = DialogHelp.successDialog(activity, builder);
                        sendToCuiCha(activity, h.getGuid(), successDialog, goBackInterface);
                    }
                });
        warningDialog.leftButton.setTextColor(activity.getResources().getColor(R.color.dark_yellow));

        warningDialog.show();
    }

    static void showPayWayDialog(final BaseActivity activity, final Fwddzb fwddzb, final Dialog dialog, final SingleStartHelp.GoBackInterface goBackInterface, int what) {
        // BeforInter is attached with the same order, so its guid is re-queried when
        // SingleStartHelp goes back from PayActivity.
        SingleStartHelp.startForActivity(activity, PayActivity.class, dialog, goBackInterface).setBeforGobackInter(new BeforInter(fwddzb));
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("payType", "1");
        intent.putExtra("guids", fwddzb.getGuid());
        Bundle bundle = new Bundle();
        PayType payType = new PayType();
        // The PayType is built locally rather than chosen. what == 1 gives sklxguid "1000".
        // Otherwise yk > 0 gives "0" and any other yk gives "1". Example: yk 30 gives "0", and yk
        // 0 or -15 gives "1". Each call in this class passes what = 0.
        if (what == 1) {
            payType.setSklxmc("POS机");
            payType.setSklxguid("1000");
        } else {
            if (fwddzb.getYk() > 0) {
                payType.setSklxmc("现金返还");
                payType.setSklxguid("0");
            } else {
                payType.setSklxmc("现金");
                payType.setSklxguid("1");
            }
        }
        bundle.putSerializable("payTypeModel", payType);
        // contextFrom 4 goes into the bundle as a boxed Integer through putSerializable, next to
        // the PayType model.
        bundle.putSerializable("contextFrom", 4);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    public static void confirmCashBackCheckoutDialog(final BaseActivity activity, final Fwddzb fwddzb, final CheckOutResult result, final boolean isTheLast, final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface, final int orderCount) {
        Dialog dialog = null;

        // isComplete "1" leads to the pre-authorization dialog. Any other value, including null,
        // leads to the balance-based dialogs of showTuifang. The chosen dialog is shown at once.
        if (TextUtil.contentEquals("1", result.getIsComplete())) {
            dialog = preAuthorizedDialog(activity, fwddzb, result, alertDialog, goBackInterface, orderCount, isTheLast);
        } else {
            dialog = showTuifang(activity, fwddzb, result, alertDialog, goBackInterface, orderCount, isTheLast);
        }

        dialog.show();
    }


    /**
     * 方法描述：预授权冻结成功退款提示
     */
    private static Dialog preAuthorizedDialog(
            final BaseActivity activity, final Fwddzb fwddzb, final CheckOutResult result,
            final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface, final int orderCount, final boolean isTheLast) {

        // The fresh order h is passed to CheckoutPosConfirmListener along with the original order,
        // the result and the group data.
        final Fwddzb h = result.getFwddzb();

        // Only the first entry of getSendKeyList is read, so that list must be non-empty. Its sl
        // is shown as the count and its skje as the amount with two decimals: sl 2 and skje 300
        // show as 2 and 300.00.
        final WarningDialog warningDialog = DialogHelp.confirmDialog(activity, "取消", "撤销预授权",
                FontFormat.buildStyledText(activity, R.style.font_medium_black, "预授权" + result.getSendKeyList().get(0).getSl() + "笔，¥" + TextUtil.formatTwoDecimals(result.getSendKeyList().get(0).getSkje()) + "\n是否撤销？"),
                new CheckoutPosConfirmListener(activity, fwddzb, result, alertDialog, goBackInterface, orderCount, isTheLast, h));
        warningDialog.rightButton.setTextColor(activity.getResources().getColor(R.color.dark_green));
        return warningDialog;
    }

    static WarningDialog getconfirmCheckOutDialog(
            boolean isTiKuan,
            final String checkOutType,
            final BaseActivity activity, final Fwddzb fwddzb, final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface) {

        // With isTiKuan true, a confirmation dialog is returned unshown for the caller to show,
        // and its right button runs the forced check-out. With false, the forced check-out starts
        // immediately and null is returned. Callers in this class that pass false ignore the
        // return value.
        if (isTiKuan) {
            return DialogHelp.confirmDialog(activity, null, null, fwddzb.room() + "\n确定退房吗？", new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    fouseCheckOutNew(activity, checkOutType, fwddzb, alertDialog, goBackInterface);
                }
            });

        } else {
            fouseCheckOutNew(activity, checkOutType, fwddzb, alertDialog, goBackInterface);
        }
        return null;
    }

    /**
     * 方法描述：强制退房
     */
    private static void fouseCheckOutNew(final BaseActivity activity, String checkOutType,
                                         final Fwddzb fwddzb, final Dialog alertDialog,
                                         final SingleStartHelp.GoBackInterface goBackInterface) {
        // Forced check-out with the given checkOutType; every call in this class passes "1". A
        // retCode of "9" shows the refund-submitted message. Any other success restarts the
        // current activity.
        activity.showLoading();
        CheckOutModelNew m = new CheckOutModelNew(checkOutType);
        m.setGuid(fwddzb.getGuid());
        CommonRequest.forActivity(activity).sendCheckOutModelNew(m, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                if (TextUtil.contentEquals(response.getRetCode(), "9")) {


                    // This builds the same refund message as checkOutNew: the sum of valid
                    // confirmed amounts, with the amount and closing text left out when
                    // getRefundList is null.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(fwddzb.room());
                    stringBuffer.append("\n");
                    stringBuffer.append("退款总额 ¥ ");
                    if (fwddzb.getRefundList() != null) {
                        double refundTotal = 0D;
                        for (OrderRefund refund : fwddzb.getRefundList()) {

                            if (refund.valid()) {
                                refundTotal = MathExtend.add2(refund.getConfirmAmount(), refundTotal);
                            }
                        }
                        stringBuffer.append(TextUtil.formatTwoDecimals(refundTotal));
                        stringBuffer.append("已提交，\n");
                        stringBuffer.append("系统将自动完成退款和更新订单状态!");
                    }
                    DialogHelp.successDialog(activity, stringBuffer).show();



                } else {
                    // The current activity class is handed to SingleStartHelp with the caller's
                    // dialog, then a new instance of that same class is started.
                    SingleStartHelp.startForActivity(activity, activity.getClass(), alertDialog, goBackInterface);
                    activity.startActivity(new Intent(activity, activity.getClass()));
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                activity.cancelLoading();
                // An error with SERVER_FAILED is treated like retCode "9" and shows the
                // refund-submitted message. Any other error only closes the loading indicator.
                if (e.getErrCode() == JdtException.SERVER_FAILED || TextUtil.contentEquals(e.getRetCode(), "9")) {


                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(fwddzb.room());
                    stringBuffer.append("\n");
                    stringBuffer.append("退款总额 ¥ ");
                    if (fwddzb.getRefundList() != null) {
                        double refundTotal = 0D;
                        for (OrderRefund refund : fwddzb.getRefundList()) {

                            if (refund.valid()) {
                                refundTotal = MathExtend.add2(refund.getConfirmAmount(), refundTotal);
                            }
                        }
                        stringBuffer.append(TextUtil.formatTwoDecimals(refundTotal));
                        stringBuffer.append("已提交，\n");
                        stringBuffer.append("系统将自动完成退款和更新订单状态!");
                    }

                    DialogHelp.successDialog(activity, stringBuffer).show();

                }
            }
        });
    }


    @NonNull
    private static Dialog getCheckOutDialog(final BaseActivity activity, final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface, final Fwddzb fwddzb, final SpannableStringBuilder builder) {
        // The dialog shows the order's refund list. The left button forces check-out at once
        // through getconfirmCheckOutDialog(false, ...). The right button runs tuiKuan, which
        // either posts the refunds or opens PayActivity.
        return new CheckOutDialog(activity, "强制退房", "确认退款", builder, fwddzb.getRefundList(), new CheckOutDialog.ClickTwoListener() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
                getconfirmCheckOutDialog(false, "1", activity, fwddzb, alertDialog, goBackInterface);
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                tuiKuan(activity, alertDialog, goBackInterface, fwddzb);

            }
        });
    }

    public static Dialog showTuifang(
            final BaseActivity activity, Fwddzb fwddzb, final CheckOutResult result,
            final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface, final int orderCount, final boolean isTheLast) {
        // All amounts and refund data come from the server result's order h. The fwddzb argument
        // only reaches the group transfer dialog.
        final Fwddzb h = result.getFwddzb();
        final String isBalance = result.getIsBalance();
        double yk = h.getYk();

        Dialog dialog = null;
        // isBalance "1" means money is owed. The amount shown is the absolute value of yk, so yk
        // -120 displays 120.00.
        if (TextUtils.equals("1", isBalance)) {
            SpannableStringBuilder builder = FontFormat.buildFourPartText(activity, R.style.font_medium_black, h.room() + "\n应付款", R.style.font_medium_less_black, "  ¥", R.style.font_medium_black, TextUtil.formatTwoDecimals(Math.abs(yk)), R.style.font_medium_less_gray, "\n订单款未结清，立即支付或强制退房");


            // A group order that is not the last one gets the group transfer dialog instead.
            // Example: orderCount 3 with isTheLast false uses the group dialog, while orderCount 1
            // uses the two-button warning.
            if (orderCount > 1 && !isTheLast) {

                dialog = groupAccountTransferDialog(activity, builder, fwddzb, h, orderCount, isBalance, alertDialog, goBackInterface);


            } else {

                WarningDialog warningDialog = DialogHelp.confirmDialog(activity, "强制退房", "立即支付", builder, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                        // Forced check-out here runs immediately on h's guid, with no extra
                        // confirmation.
                        getconfirmCheckOutDialog(false, "1", activity, h, alertDialog, goBackInterface);
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();

                        // With what = 0 and yk not positive in this branch's typical case,
                        // showPayWayDialog picks its type from h.getYk().
                        showPayWayDialog(activity, h, alertDialog, goBackInterface, 0);
                    }
                });
                dialog = warningDialog;
                warningDialog.leftButton.setTextColor(activity.getResources().getColor(R.color.dark_yellow));

            }
        } else if (TextUtils.equals("2", isBalance)) {
            // isBalance "2" means there is money to refund. yk is shown as it is, without
            // Math.abs.
            SpannableStringBuilder builder = FontFormat.buildFourPartText(activity, R.style.font_medium_black, h.room() + "\n应退款", R.style.font_medium_less_black, "  ¥", R.style.font_medium_black, TextUtil.formatTwoDecimals(yk), R.style.font_medium_less_gray, "\n订单款有结余，现金返还或强制退房");
            if (orderCount > 1 && !isTheLast) {
                dialog = groupAccountTransferDialog(activity, builder, fwddzb, h, orderCount, isBalance, alertDialog, goBackInterface);
            } else {
                dialog = getCheckOutDialog(activity, alertDialog, goBackInterface, h, builder);
            }
        } else if (TextUtils.equals("3", isBalance)) {
            // isBalance "3" shows the absolute value of h.checkOutConfirmMoneyE() as extra or
            // room-check charges. Otherwise this branch follows the same pattern as "1".
            SpannableStringBuilder builder = FontFormat.buildFivePartText(activity, R.style.font_medium_black, h.room(), R.style.font_medium_black, "\n其他消费或查房款", R.style.font_medium_less_black, "  ¥", R.style.font_medium_black, TextUtil.formatTwoDecimals(Math.abs(h.checkOutConfirmMoneyE())), R.style.font_medium_less_gray, "\n订单款未结清，立即支付或强制退房");


            if (orderCount > 1 && !isTheLast) {

                dialog = groupAccountTransferDialog(activity, builder, fwddzb, h, orderCount, isBalance, alertDialog, goBackInterface);


            } else {

                WarningDialog warningDialog = DialogHelp.confirmDialog(activity, "强制退房", "立即支付", builder, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                        getconfirmCheckOutDialog(false, "1", activity, h, alertDialog, goBackInterface);
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();

                        showPayWayDialog(activity, h, alertDialog, goBackInterface, 0);
                    }
                });
                dialog = warningDialog;
                warningDialog.leftButton.setTextColor(activity.getResources().getColor(R.color.dark_yellow));

            }
        } else {
            // Any other isBalance, including null, gets a plain "check out?" confirmation, which
            // the caller shows.
            dialog = getconfirmCheckOutDialog(true, "1", activity, h, alertDialog, goBackInterface);

        }
        return dialog;

    }


    public static Dialog groupAccountTransferDialog(final BaseActivity activity, SpannableStringBuilder builder, final Fwddzb fwddzb, final Fwddzb h, final int orderCount, final String isBalance, final Dialog alertDialog, final SingleStartHelp.GoBackInterface goBackInterface) {

        // getRefundList must not return null here. isCashRefund is true only when the list holds
        // exactly one refund and its type is 0.
        List<OrderRefund> refundList = h.getRefundList();
        boolean isCashRefund = false;//是否是单个现金返还
        if (refundList.size() == 1) {
            OrderRefund orderRefund = refundList.get(0);
            if (orderRefund.getRefundType() == 0) {//现金返还
                isCashRefund = true;
            }
        }
        // GroupAccountTransferChoiceListener receives both the fresh order h and the original
        // fwddzb, along with isBalance, so it can act on the button the user picks.
        GroupAccountTransferDialog groupAccountTransferDialog = DialogHelp.groupAccountTransferDialog(activity, builder, new GroupAccountTransferChoiceListener(activity, h, alertDialog, goBackInterface, isBalance, fwddzb));

        // For "1" and "3", the top button forces check-out, the centre button pays now, and the
        // choice starts checked.
        if (TextUtil.contentEquals(isBalance, "1") || TextUtil.contentEquals(isBalance, "3")) {
            groupAccountTransferDialog.setTopButton("强制退房", activity.getResources().getColor(R.color.dark_yellow));
            groupAccountTransferDialog.setCenterButton(activity.getString(R.string.lj_zhifu), activity.getResources().getColor(R.color.dark_green));
            groupAccountTransferDialog.setChecked(true);
        } else if (TextUtil.contentEquals(isBalance, "2")) {

            // With several refunds, the dialog is enlarged to 0.8 by 0.7, shows the text as a
            // remark and lists the refunds under a confirm-refund button. A single type 0 refund
            // gets a cash-return centre button. A single other refund, or none, leaves the centre
            // button as DialogHelp set it.
            if (refundList.size() > 1) {

                groupAccountTransferDialog.setWindowSize(0.8f, 0.7f);

                groupAccountTransferDialog.setRemark(builder);
                groupAccountTransferDialog.setCenterButton("确定退款", activity.getResources().getColor(R.color.dark_green));
                groupAccountTransferDialog.setRefundList(h.getRefundList());
            } else {
                if (isCashRefund) {//现金返还
                    groupAccountTransferDialog.setCenterButton("现金返还", activity.getResources().getColor(R.color.dark_green));
                }
            }
            groupAccountTransferDialog.setChecked(true);
            groupAccountTransferDialog.setTopButton("强制退房", activity.getResources().getColor(R.color.dark_yellow));
        }
        // An isBalance outside "1", "2" and "3" returns the dialog with no buttons adjusted here.
        return groupAccountTransferDialog;
    }

    public static void checkIn(BaseActivity activity, String userId, CheckInHelp.RuzhuInterface ruzhuInterface, int fanshui) {
        // refreshDate runs before the helper instance is obtained, and the order detail is set to
        // null before ruzhuMain starts the flow.
        CheckInHelp.refreshDate();
        CheckInHelp ruzhuHelp = CheckInHelp.getInstance(activity, userId, ruzhuInterface, fanshui);
        ruzhuHelp.setOrderDetail(null);
        ruzhuHelp.ruzhuMain();
    }

    public static void sendGuanLianOrderListActivity(BaseActivity activity, Fwddzb orderDetail, Dialog parentDialog) {
        sendGuanLianOrderListActivity(activity, orderDetail, false, parentDialog);
    }

    public static void sendGuanLianOrderListActivity(final BaseActivity activity, Fwddzb orderDetail, boolean checkOutRoom, final Dialog parentDialog) {
        Intent intent = new Intent(activity, GuanLianOrderListActivity.class);
        // The order count sent to the list screen includes this order: two associated orders send
        // 3.
        int orderNum = orderDetail.getAssociatedOrderList().size() + 1;
        intent.putExtra("groupOrderGuid", orderDetail.getGroupOrderGuid());
        intent.putExtra("outOrderGuid", orderDetail.getGuid());
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("orderDetail", orderDetail);
        intent.putExtra("checkOutRoom", checkOutRoom);
        ActivityLauncher.create(activity).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int i, Intent data) {
                // Only result code 156 with a non-null parent dialog does anything. The parent
                // dialog is shown again, and the current activity class is restarted after being
                // handed to SingleStartHelp with no dialog or callback.
                if (i == 156) {
                    if (parentDialog != null) {
                        parentDialog.show();
                        SingleStartHelp.startForActivity(activity, activity.getClass(), null, null);
                        activity.startActivity(new Intent(activity, activity.getClass()));
                    }
                }
            }
        });
    }

    /**
     * @param guid 即订单guid
     */
    public static void sendToCuiCha(BaseActivity activity, String guid) {

        // This overload starts the screen directly without going through SingleStartHelp.
        Intent intent = new Intent(activity, CuichaActivity.class);
        intent.putExtra("orderGuid", guid);
        activity.startActivity(intent);
    }

    public static void sendToCuiCha(BaseActivity activity, String guid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        // The screen is handed to SingleStartHelp with the dialog and callback first, then the
        // plain overload starts it.
        SingleStartHelp.startForActivity(activity, CuichaActivity.class, dialog, goBackInterface);
        sendToCuiCha(activity, guid);
    }

    public static void sendToCuiJie(BaseActivity activity, String guid, String houseGuid) {
        Intent intent = new Intent(activity, CuiJieAcitivity.class);
        intent.putExtra("orderGuid", guid);
        intent.putExtra("houseGuid", houseGuid);
        activity.startActivity(intent);
    }

    public static void sendToCuiJie(BaseActivity activity, String guid, String houseGuid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, CuiJieAcitivity.class, dialog, goBackInterface);
        sendToCuiJie(activity, guid, houseGuid);
    }

    public static void sendToCuili(BaseActivity activity, String guid) {

        Intent intent = new Intent(activity, CuiLiActivity.class);
        // This screen reads the order guid under "mOrderGuid", not the "orderGuid" key used by its
        // sibling screens.
        intent.putExtra("mOrderGuid", guid);
        activity.startActivity(intent);
    }

    public static void sendToCuili(BaseActivity activity, String guid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, CuiLiActivity.class, dialog, goBackInterface);
        sendToCuili(activity, guid);
    }

    public static void sendToZhangJie(BaseActivity activity, String houseGuid, String orderGuid, int meiri, String cleanHouseGuid) {

        Intent intent = new Intent(activity, ZhuanJieAcitivity.class);
        intent.putExtra("houseGuid", houseGuid);
        intent.putExtra("orderGuid", orderGuid);
        intent.putExtra("cleanHouseGuid", cleanHouseGuid);
        // The meiri argument travels under the "flag" key.
        intent.putExtra("flag", meiri);
        activity.startActivity(intent);
    }

    public static void sendToZhangJie(BaseActivity activity, String houseGuid, String orderGuid, int meiri, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface, String cleanHouseGuid) {

        SingleStartHelp.startForActivity(activity, ZhuanJieAcitivity.class, dialog, goBackInterface);
        sendToZhangJie(activity, houseGuid, orderGuid, meiri, cleanHouseGuid);

    }

    public static void sendToWx(BaseActivity activity, String guid, String fixStatus, final Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, ZhuanWxActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, ZhuanWxActivity.class);
        // The guid argument is sent under "houseGuid".
        intent.putExtra("houseGuid", guid);
        intent.putExtra("fixStatus", fixStatus);
        activity.startActivity(intent);
    }

    public static void sendToZWX(BaseActivity activity, final String fixStatus, String houseGuid, String fjh, String hym, ZhuanWXDialog.ResultBack result) {
        // The four values travel to ZhuanWXDialog in a map under these exact keys.
        final HashMap<String, String> map = new HashMap<>();
        map.put("fixStatus", fixStatus);
        map.put("houseGuid", houseGuid);
        map.put("fjh", fjh);
        map.put("hym", hym);
        ZhuanWXDialog dialog = new ZhuanWXDialog(activity, result, map);
        // For fixStatus "1" the dialog is not shown here: it first asks whether the room can go into repair.
        // Failures are only logged. Other statuses show the dialog with a revoke-repair button.
        if ("1".equals(fixStatus)) {
            try {
                dialog.checkCanFixRoom();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            dialog.rightButton.setText("撤销维修");
            dialog.show();
        }
    }

    public static void sendToChangeRoom(BaseActivity activity, Fwddzb h, String lockType, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, ChangeRoomActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, ChangeRoomActivity.class);
        // The whole order travels as the "result" extra, together with lockType.
        intent.putExtra("result", h);
        intent.putExtra("lockType", lockType);
        activity.startActivity(intent);
    }

    public static void sendToOverstay(BaseActivity activity, Fwddzb h, String lockType, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, OverstayActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, OverstayActivity.class);
        // The same extras as sendToChangeRoom, but the target is the overstay screen.
        intent.putExtra("result", h);
        intent.putExtra("lockType", lockType);
        activity.startActivity(intent);
    }

    public static void sendToUnlockRoom(final BaseActivity activity, String type, final Fwddzb o, SpannableStringBuilder spannableStringBuilder, final Dialog dialog, final SingleStartHelp.GoBackInterface goBackInterface) {
        String houseName = FontFormat.getHouseDisplayNo(o.getHouse());
        String num = TextUtil.prependZeroIfSingle(String.valueOf(o.getHouse().getLouceng()));
        // The styled prompt is converted with toString() before concatenation, so suofangDialog
        // receives plain text together with the order and house guids.
        DialogHelp.suofangDialog(activity, "确定解锁" + FontFormat.buildStyledMiddleText(1, "", "房 " + o.getHouse().getHuayuan().getHymc() + " " + num + "楼 ?", houseName).toString(), o.getGuid(),
                o.getHouse().getGuid(),
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();

                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        // The clicked dialog is cast to SuofangJiesuoDialog, so suofangDialog must
                        // produce that type. One-day takes precedence if both boxes report
                        // checked.
                        if (((SuofangJiesuoDialog) dialog).jiesuoOneDay.isChecked()) {
                            msgdialog = "第一天！";
                        } else if (((SuofangJiesuoDialog) dialog).jiesuoAllDay.isChecked()) {
                            msgdialog = "全部天数！";
                        }


                        String houseName = FontFormat.getHouseDisplayNo(o.getHouse());
                        String num = TextUtil.prependZeroIfSingle(String.valueOf(o.getHouse().getLouceng()));
                        SpannableStringBuilder builder = FontFormat.buildStyledMiddleText(1, "", "房 " + o.getHouse().getHuayuan().getHymc() + " " + num + "楼\n已解锁" + msgdialog, houseName);
                        // The success dialog is handed to SingleStartHelp with the current class,
                        // and that class is then started again.
                        SingleStartHelp.startForActivity(activity, activity.getClass(), DialogHelp.successDialog(activity, builder), goBackInterface);
                        activity.startActivity(new Intent(activity, activity.getClass()));
                    }
                });
    }

    public static void sendToLockRoomDetail(BaseActivity activity, StatusHouseDetail h, final Dialog dialog, final SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, LockRoomDetailActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, LockRoomDetailActivity.class);
        // Only the nested order from the StatusHouseDetail is passed, under "fwddzb".
        intent.putExtra("fwddzb", h.getFwddzb());
        activity.startActivity(intent);
    }


    public static void wardRounds(BaseActivity activity, Fwddzb h, SingleStartHelp.GoBackInterface goBackInterface) {
        //去查房页面
        SingleStartHelp.startForActivity(activity, WardRoundsActivity.class, null, goBackInterface);
        // The order is wrapped in a CheckRoomResult.TfcfList and sent under "tfcf_bean".
        CheckRoomResult.TfcfList bean = new CheckRoomResult.TfcfList(h);
        Intent intent = new Intent(activity, WardRoundsActivity.class);
        intent.putExtra("tfcf_bean", bean);
        activity.startActivity(intent);
    }

    public static void sendToGenjin(BaseActivity context, Fwddzb h) {
        // The order guid is sent as "ddGuid", with no SingleStartHelp step.
        Intent intent = new Intent(context, FollowUpAcitivity.class);
        intent.putExtra("ddGuid", h.getGuid());
        context.startActivity(intent);
    }

    /**
     * 跳转至退房页面
     */
    public static void sendToCheckOut(BaseActivity activity, Fwddzb h, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        sendToCheckOutNew(activity, h, dialog, goBackInterface);
    }

    /**
     * 取消订单
     */
    public static void sendToCancleOrder(BaseActivity activity, String guid, Fwddzb h, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        // Moves the arguments into the private overload's order, keeping the order object.
        sendToCancleOrder(activity, guid, dialog, goBackInterface, h);
    }

    public static void sendToCancleOrder(BaseActivity activity, String guid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface, boolean isAbnormalOrder) {
        if (isAbnormalOrder) {
            // For an abnormal order, its guid is stored in SingleStartHelp under
            // "AbnormalOrderGuid" before the screen opens.
            SingleStartHelp.putMap("AbnormalOrderGuid", guid);
        }
        sendToCancleOrder(activity, guid, dialog, goBackInterface, null);
    }

    private static void sendToCancleOrder(BaseActivity activity, String guid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface, Fwddzb h) {
        SingleStartHelp.startForActivity(activity, CancleOrderActivity.class, dialog, goBackInterface);
        // Only the guid is placed in the Intent.
        Intent intent = new Intent(activity, CancleOrderActivity.class);
        intent.putExtra("guid", guid);
        activity.startActivity(intent);
    }

    public static void sendToNS(BaseActivity activity, String guid, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {

        SingleStartHelp.startForActivity(activity, NSActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, NSActivity.class);
        intent.putExtra("guid", guid);
        activity.startActivity(intent);
    }

    public static void sendToHalfDayRent(BaseActivity activity, String guid, final Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, HalfDayRentActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, HalfDayRentActivity.class);
        intent.putExtra("guid", guid);
        activity.startActivity(intent);
    }

    public static void sendRuzhuChangeRoom(BaseActivity activity, Fwddzb h, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {

        // The whole order travels under "fwddzb".
        SingleStartHelp.startForActivity(activity, RuzhuChangeRoomActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, RuzhuChangeRoomActivity.class);
        intent.putExtra("fwddzb", h);

        activity.startActivity(intent);
    }

    public static void sendToTurnFulltimeRoom(BaseActivity activity, Fwddzb userOrderRoomResult, String typeGuid, final Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, TurnFulltimeRoomActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, TurnFulltimeRoomActivity.class);
        intent.putExtra("result", userOrderRoomResult);
        // typeGuid is sent under the "lockType" key.
        intent.putExtra("lockType", typeGuid);
        activity.startActivity(intent);
    }

    public static void sendToAdvanceCheckOut(BaseActivity activity, Fwddzb userOrderRoomResult, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        SingleStartHelp.startForActivity(activity, AdvanceCheckOutActivity.class, dialog, goBackInterface);
        Intent intent = new Intent(activity, AdvanceCheckOutActivity.class);
        // The whole order travels as the "result" extra.
        intent.putExtra("result", userOrderRoomResult);
        activity.startActivity(intent);
    }

    public static void sendToGenjin(BaseActivity activity, Fwddzb result, Dialog dialog, SingleStartHelp.GoBackInterface goBackInterface) {
        JiudiantongUtil.showShortToast(activity, "开发中...");
    }

}
