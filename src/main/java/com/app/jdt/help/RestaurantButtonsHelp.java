/*
 * Static helpers for a restaurant desk screen: opening a desk through a confirm dialog and a
 * server request, and launching the reservation, invoicing and order-placement activities.
 * showFoundingDialog sends a StartDeskModel and copies the returned order's status, number,
 * operator and times into the passed bean. It then reports the new order guid to the
 * IRefreshListener and opens the order screen, either directly or after a second confirm dialog.
 * clickPlaceOrder stores the caller's class in a static field of PlaceOrderActivity before
 * starting the order activity. BackPaySetResult ends a payment activity with result extras keyed
 * by QRCodePayHelp's constants.
 */
package com.app.jdt.help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.restaurant.InvoicingActivity;
import com.app.jdt.activity.restaurant.PlaceOrderActivity;
import com.app.jdt.activity.restaurant.ReservationActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.AddFoundingDialog;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.RzrOrderInfoBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.StartDeskModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;

public class RestaurantButtonsHelp {

    public static void showPrintDialog(final BaseActivity activity, RestaurantDeskDetailBean deskDetailBean, String cshopId) {
    }

    public static void showReservationDialog(BaseActivity activity, RestaurantDeskDetailBean deskDetailBean, String roomGuid, String deskGuid, final IRefreshListener iRefreshListener) {
        ReservationActivity.start(activity, deskDetailBean, roomGuid, deskGuid);
    }

    public static void showNewFoundingDialog(BaseActivity activity, String ooptId, RestaurantDeskDetailBean deskDetailBean,
                                             IRefreshListener iRefreshListener) {
        // Passes a new bean built from the caller's bean. The setters in the success callback
        // therefore change this new object, not the caller's instance.
        showFoundingDialog(activity, ooptId, new RestaurantDeskDetailBean(deskDetailBean), iRefreshListener);
    }

    public static void showFoundingDialog(BaseActivity activity, String ooptId, RestaurantDeskDetailBean deskDetailBean, IRefreshListener iRefreshListener) {
        // Defaults isTopConfirmSubmitListen to false, so a successful open shows the "开台完成"
        // confirm dialog instead of jumping straight to ordering.
        showFoundingDialog(activity, ooptId, deskDetailBean, false, iRefreshListener);
    }

    /**
     * @param activity
     * @param ooptId                   模式区分
     * @param deskDetailBean
     * @param isTopConfirmSubmitListen
     * @param iRefreshListener
     */
    public static void showFoundingDialog(final BaseActivity activity, final String ooptId, final RestaurantDeskDetailBean deskDetailBean, final boolean isTopConfirmSubmitListen, final IRefreshListener iRefreshListener) {

        // The dialog opens pre-filled with the desk name and its booking count. onConfirm receives
        // the booking number as confirmed in the dialog, and that number is what gets sent.
        final AddFoundingDialog dialog = new AddFoundingDialog(activity, deskDetailBean.getDeskName(), deskDetailBean.getBookingNum(), new AddFoundingDialog.IClickConfirmListener() {

            @Override
            public void onConfirm(final Dialog dialog, int bookingNum) {
                activity.showLoading();

                StartDeskModel startDeskModel = new StartDeskModel();
                // A bean without a guid gets a full new order: the desk guid plus an OrderOtherPay
                // for ooptId with money 0.0 and num 1. A bean with a guid sends that guid, with
                // only the booking number and guest sex in the order.
                if (TextUtils.isEmpty(deskDetailBean.getGuid())) {
                    RestaurantOrder restaurantOrder = new RestaurantOrder();
                    restaurantOrder.setBookingNum(bookingNum);
                    restaurantOrder.setRestaurantDeskGuid(deskDetailBean.getDeskGuid());

                    OrderOtherPay orderOtherPay = new OrderOtherPay();
                    orderOtherPay.setOoptId(ooptId);
                    orderOtherPay.setMoney(0.0);
                    orderOtherPay.setNum(1);

                    restaurantOrder.setOrderOtherPay(orderOtherPay);

                    // The order goes to the server as a fastjson string inside the model, not as a
                    // nested object.
                    startDeskModel.setRestaurantOrder(JSON.toJSONString(restaurantOrder));
                } else {
                    startDeskModel.setGuid(deskDetailBean.getGuid());

                    RestaurantOrder restaurantOrder = new RestaurantOrder();
                    restaurantOrder.setBookingNum(bookingNum);
                    restaurantOrder.setGuestSex(deskDetailBean.getGuestSex());
                    startDeskModel.setRestaurantOrder(JSON.toJSONString(restaurantOrder));
                }
                CommonRequest.forActivity(activity).sendStartDeskByGuid(startDeskModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        // cancelLoading runs on both success and error, which pairs it with the
                        // showLoading call made before the request.
                        activity.cancelLoading();
                        dialog.cancel();

                        // The cast expects the response of sendStartDeskByGuid to be a
                        // StartDeskModel whose result is the opened order.
                        final RestaurantOrder item = ((StartDeskModel) response).getResult();
                        // The listener is notified with the new order guid before the bean fields
                        // below are updated.
                        if (iRefreshListener != null) iRefreshListener.refreshMessage(item.getGuid());

                        deskDetailBean.setOrderStatus(item.getOrderStatus());
                        // The number, operator and times are copied only when the response carries
                        // an OrderOtherPay. payTime is expected as "yyyy-MM-dd HH:mm:ss" and is
                        // cut down to "HH:mm" for the booking time.
                        if (item.getOrderOtherPay() != null) {
                            deskDetailBean.setOrderNo(item.getOrderOtherPay().getCshopId());
                            deskDetailBean.setOperator(item.getOrderOtherPay().getOperatorName());
                            deskDetailBean.setStartTime(item.getOrderOtherPay().getPayTime());
                            deskDetailBean.setBookingTime(DateUtilFormat.reformatWithFormats(item.getOrderOtherPay().getPayTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                        }

                        // In direct mode the order screen opens immediately. Otherwise the right
                        // button ("下单") of the confirm dialog opens it, and the left button only
                        // closes the dialog.
                        if (isTopConfirmSubmitListen) {
                            clickPlaceOrder(activity, item.getGuid(), deskDetailBean, PlaceOrderActivity.class);
                        } else {
                            final WarningDialog dialogC = DialogHelp.confirmDialog(activity, "知道了", "下单", deskDetailBean.getDeskName() + ",开台完成!", new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickLeft(BaseDialog dialog) {
                                    dialog.cancel();
                                }

                                @Override
                                public void clickRight(BaseDialog dialog) {
                                    dialog.cancel();

                                    clickPlaceOrder(activity, item.getGuid(), deskDetailBean, PlaceOrderActivity.class);
                                }
                            });
                            // The success icon is set on the dialog's image view before show(), so
                            // it is visible as soon as the dialog appears.
                            dialogC.warningIconImage.setImageResource(R.mipmap.win_02);
                            dialogC.show();
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException jdtError) {
                        activity.cancelLoading();
                    }
                });
            }
        });

        // Only in direct mode is the confirm button relabelled "下单", because confirming then leads
        // straight to ordering.
        if (isTopConfirmSubmitListen)
            dialog.setConfirmText("下单");

        dialog.show();
    }


    public static void showInvoicingDialog(BaseActivity restaurantDeskActivity, RestaurantDeskDetailBean deskDetailBean, RzrOrderInfoBean rzrOrderInfoBean, int fromCreateOrderActivity) {
        InvoicingActivity.launch(restaurantDeskActivity, deskDetailBean, rzrOrderInfoBean, fromCreateOrderActivity);
    }

    /**
     * Varargs listener. In showFoundingDialog it is called with one argument, the opened order's
     * guid, and the null check there makes it optional.
     */
    public interface IRefreshListener {
        void refreshMessage(Object... msg);
    }

    public static CharSequence getSuccessMessage(BaseActivity mContext, String message, String message1) {
        // Builds one CharSequence from two parts: message in the dark-green big style, followed by
        // message1 in the black medium style.
        return FontFormat.buildTwoPartText(mContext, R.style.style_dark_green_big, message, R.style.style_font_black_medium_less, message1);
    }

    public static void clickPlaceOrder(BaseActivity restaurantDeskActivity, String orderGuid, RestaurantDeskDetailBean deskDetailBean, Class orderActivityClass) {
        // Records the calling activity's class in a static field before starting. The unchecked
        // cast assumes the caller is a BaseActivity subclass, which its parameter type guarantees.
        PlaceOrderActivity.nextActivityClass = (Class<? extends BaseActivity>) restaurantDeskActivity.getClass();

        Intent intent = new Intent(restaurantDeskActivity, orderActivityClass);
        intent.putExtra("orderGuid", orderGuid);
        intent.putExtra("name", deskDetailBean.getDeskName());
        // The desk bean travels as an extra together with the order guid and the desk name under
        // "name".
        intent.putExtra("detailBean", deskDetailBean);
        restaurantDeskActivity.startActivity(intent);
    }


    /**
     * Returns RESULT_OK with msg, money and orderNo under QRCodePayHelp's MSGKEY, MONEYKEY and
     * ORDERNOKEY, then finishes the activity. The receiver can read them with those same
     * constants.
     */
    public static void BackPaySetResult(BaseActivity activity, String msg, String money, String orderNo) {
        Intent it = new Intent();
        it.putExtra(QRCodePayHelp.MSGKEY, msg);
        it.putExtra(QRCodePayHelp.MONEYKEY, money);
        it.putExtra(QRCodePayHelp.ORDERNOKEY, orderNo);
        activity.setResult(Activity.RESULT_OK, it);
        activity.finish();

    }
}
