/*
 * Requests a payment QR code of type 1, 2 or 3, chosen from payMethod, displays it, and polls the
 * server about once a second until the state reports success or the activity finishes.
 * refreshPayInfo loads the PayInfo list and makes the first request; onActivityResult may repeat
 * it with a scanned authCode. A successful createQrCode stores the reply in the field for its type
 * and starts queryPayResult with its outTradeNo. State 1 marks the payment paid, calls
 * stopWeChatTimer, dismisses dialogs and returns the trade number. The polling flag links these
 * calls: finish clears it, and every query and delayed retry checks it. cancelOrder closes the
 * current code on the server before finishing.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OrderQueryPayResult;
import com.app.jdt.entity.PayDetail;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PersonPayByWeiChat;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CloseQrCodeModel;
import com.app.jdt.model.QrCodeModel;
import com.app.jdt.model.QrCodeQueryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.QrBitmap;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码支付
 */
public class QrCodeActivity extends PersonPayActivity {

    /**
     * Last server result for each QR type; cancelOrder reads the outTradeNo of the one matching
     * payMethod so it can close that code.
     */
    private PersonPayByWeiChat aggregatePay;
    private PersonPayByWeiChat alipay;
    private PersonPayByWeiChat wechatPay;

    /**
     * Read from the listPayInfo intent extra in refreshPayInfo. buildPayDetailJson iterates it, so
     * a null list makes the loop throw, and its catch reports the error before returning an empty
     * string.
     */
    private ArrayList<PayInfo> payInfoList;

    /**
     * Shared stop flag for every polling chain: finish clears it, queryPayResult checks it on
     * entry, and each delayed retry checks it again before querying.
     */
    boolean polling = true;

    /**
     * Latest query result, written on each successful reply; getState decides between success and
     * retry.
     */
    OrderQueryPayResult queryResult = null;

    /**
     * Turns each PayInfo into a PayDetail holding its guid and getYsk as text with every minus
     * sign removed, so a getYsk of -120.5 gives money "120.5". Any exception drops the partial
     * list and returns the empty initial json.
     */
    private String buildPayDetailJson(){
        List<PayDetail> details = new ArrayList<>();
        String json = "";

        try {
            for (PayInfo info: payInfoList) {
                PayDetail detail = new PayDetail();
                detail.setOrderGuid(info.getGuid());
                detail.setMoney(("" + info.getYsk()).replace("-", ""));
                details.add(detail);
            }
            json = JSON.toJSONString(details);

        }catch (Exception e){
            e.printStackTrace();
            reportException(e);
        }
        return json;
    }

    //查询支付结果
    final void queryPayResult(final String outTradeNo) {

        if(!polling){
            return;
        }

        QrCodeQueryModel qrCodeQueryModel = new QrCodeQueryModel();
        qrCodeQueryModel.setOutTradeNo(outTradeNo);

        // State 1 ends polling and completes the payment, and state 0 schedules another query
        // after 1000 ms. Any other state ends the chain without a retry, while a failed request
        // also retries after 1000 ms.
        CommonRequest.forActivity((RxFragmentActivity) this).sendQrCodeQuery(qrCodeQueryModel, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException exception) {
                RxJavaUtil.runDelayedUntilActivityDestroy(1000L, QrCodeActivity.this, new Action() {
                    @Override
                    public void run() {
                        if(polling){
                            queryPayResult(outTradeNo);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                QrCodeQueryModel ret = (QrCodeQueryModel) result;
                queryResult = ret.getResult();

                if(TextUtil.contentEquals("1",queryResult.getState())){
                    // Cleared before anything else so no pending delayed retry starts another
                    // query.
                    polling = false;
                    LogUtil.logDebug("支付结果","农行 微信 支付宝支付成功....");
                    logError("农行，微信，支付宝支付成功");

                    // paid guards the completion so returnResult runs once even if several polling
                    // chains report state 1.
                    if (!paid) {
                        paid = true;
                        //停止微信轮询
                        stopWeChatTimer();
                        dismissDialogs();
                        wechatTradeNo = outTradeNo;

                        returnResult(wechatTradeNo);
                    }
                }else if(TextUtil.contentEquals("0",queryResult.getState())){
                    RxJavaUtil.runDelayedUntilActivityDestroy(1000L, QrCodeActivity.this, new Action() {
                        @Override
                        public void run() {
                            if(polling){
                                queryPayResult(outTradeNo);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void cancelOrder(){
        //关闭二维码
        showLoading();
        // Maps payMethod to the same type codes createQrCode uses. An unmatched payMethod leaves
        // payType empty, so no outTradeNo is chosen and the activity just finishes.
        String payType = "";

        if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}"))
            payType = "1";
        else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}"))
            payType = "2";
        else if (TextUtil.contentEquals(payMethod, "{BFA80142-0000-0000-2433-6F2400000001}"))
            payType = "3";

        String outTradeNo = "";
        if (TextUtil.contentEquals("1", payType) && wechatPay != null && !TextUtil.isEmpty(wechatPay.getOutTradeNo())) {
            Log.e("关闭二维码", "关闭微信二维码");
            logError("关闭微信二维码");
            outTradeNo = wechatPay.getOutTradeNo();
        } else if (TextUtil.contentEquals("2", payType) && alipay != null && !TextUtil.isEmpty(alipay.getOutTradeNo())) {
            Log.e("关闭二维码", "关闭支付宝二维码");
            logError("关闭支付宝二维码");
            outTradeNo = alipay.getOutTradeNo();
        } else if (TextUtil.contentEquals("3", payType) && aggregatePay != null && !TextUtil.isEmpty(aggregatePay.getOutTradeNo())) {
            Log.e("关闭二维码", "关闭聚合支付二维码");
            logError("关闭聚合支付二维码");
            outTradeNo = aggregatePay.getOutTradeNo();
        }

        //关闭二维码
        if(!TextUtil.isEmpty(outTradeNo))
        {
            CloseQrCodeModel model = new CloseQrCodeModel();
            model.setOutTradeNo(outTradeNo);
            model.setType(payType);

            CommonRequest.forActivity((RxFragmentActivity) this).sendCloseQrCode(model, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel baseModel, BaseModel response) {
                    cancelLoading();
                    finish();
                }

                @Override
                public void onError(BaseModel baseModel, JdtException e) {
                    cancelLoading();
                    finish();
                }
            });
        }
        else
        {
            cancelLoading();
            finish();
        }
    }

    @Override
    public void refreshPayInfo() {
        //停止倒计时
        idCardCountDown.cancel();

        LogUtil.logDebug("新支付二维码","走到新支付二维码.....");
        dppTxtMoney.setText(payMoney);

        txtHotelName.setText(JdtConstant.hotelBean == null ? "" : JdtConstant.hotelBean.getHotelName());

        payInfoList = (ArrayList<PayInfo>) getIntent().getSerializableExtra("listPayInfo");
        // With no PayInfo entries no QR code is requested, so no polling starts and the screen
        // shows only the amount and hotel name.
        if(payInfoList == null || payInfoList.isEmpty()){
            JiudiantongUtil.showShortToast(this, "payInfoList 为空！");
            return;
        }

        // Each recognised payMethod sets the label and requests its QR type with a null authCode;
        // onActivityResult repeats the request with a scanned code.
        if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
            txtPayName.setText(getResources().getString(R.string.pay_weichat)+"\n实付款");
            createQrCode("1",payMoney,null);
        } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
            txtPayName.setText(getResources().getString(R.string.pay_aliPay)+"\n实付款");
            createQrCode("2",payMoney,null);
        } else if (TextUtil.contentEquals(payMethod, "{BFA80142-0000-0000-2433-6F2400000001}")) {
            txtPayName.setText(getResources().getString(R.string.pay_juhe)+"\n实付款");
            createQrCode("3",payMoney,null);
        }
    }

    @Override
    public void finish() {
        // Cleared before finishing so any pending delayed retry sees false and stops polling.
        polling = false;
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 returns a code in the result extra, which is sent as authCode for the
        // same type. Any non-OK result ends the activity, and other request codes are ignored
        // here.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String cardCode = data.getStringExtra("result");

                if (payMethod.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                    createQrCode("1",payMoney,cardCode);
                } else if (payMethod.equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
                    createQrCode("2",payMoney,cardCode);
                } else if (TextUtil.contentEquals(payMethod, "{BFA80142-0000-0000-2433-6F2400000001}")) {
                    createQrCode("3",payMoney,cardCode);
                }
            } else {
                finish();
            }
        }


    }

    /**
     * 产生二维码
     *
     * @param payType     支付类型 1 微信，2 支付宝，3 聚合
     * @param totalAmount 支付金额
     */
    private void createQrCode(final String payType, final String totalAmount, final String authCode) {
        try {
            showLoading();

            if(TextUtil.contentEquals("1",payType)){
                logError("初始化微信二维码");
            }else if(TextUtil.contentEquals("2",payType)){
                logError("初始化支付宝二维码");
            }else if(TextUtil.contentEquals("3",payType)){
                logError("初始化农行二维码");
            }

            // payFor comes from the payTypeStr extra. authCode is null for the first request and
            // is the scanned code when called from onActivityResult.
            String paidFor = getIntent().getStringExtra("payTypeStr");

            QrCodeModel qrCodeModel = new QrCodeModel();
            qrCodeModel.setType(payType);
            qrCodeModel.setPayFor(paidFor);
            qrCodeModel.setTotalAmount(totalAmount);
            qrCodeModel.setAuthCode(authCode);
            qrCodeModel.setPayDetail(buildPayDetailJson());

            CommonRequest.forActivity((RxFragmentActivity) this).sendQrCode(qrCodeModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();

                    txtErrMessage.setText("");
                    QrCodeModel ret = (QrCodeModel) response;

                    // The stored result supplies both the QR content drawn into ivEqcode with a
                    // type-specific logo and the outTradeNo that starts a polling chain for this
                    // code.
                    if (TextUtil.contentEquals("1", payType)) {
                        wechatPay = ret.getResult();
                        QrBitmap.showQrWithLogoResource(context, wechatPay.getQrCode(), ivEqcode, R.mipmap.wx_qr);
                        queryPayResult(wechatPay.getOutTradeNo());

                        dppTxtHintMessage.setText(getResources().getString(R.string.pay_weichat_hint));
                    } else if (TextUtil.contentEquals("2", payType)) {
                        alipay = ret.getResult();
                        QrBitmap.showQrWithLogoResource(context, alipay.getQrCode(), ivEqcode, R.mipmap.zfb_qr);
                        queryPayResult(alipay.getOutTradeNo());

                        dppTxtHintMessage.setText(getResources().getString(R.string.pay_alipay_hint));
                    } else if (TextUtil.contentEquals("3", payType)) {
                        aggregatePay = ret.getResult();
                        QrBitmap.showQrWithLogoResource(context, aggregatePay.getQrCode(), ivEqcode, R.mipmap.abcicon_60);
                        queryPayResult(aggregatePay.getOutTradeNo());

                        dppTxtHintMessage.setText(getResources().getString(R.string.pay_nonghang_hint));
                    }

                    // resultListener is told after any successful QR reply, including one whose
                    // type matched none of the branches.
                    if (resultListener != null) {
                        resultListener.onPayResult();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException exception) {
                    cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            cancelLoading();
            reportException(e);
        }
    }

}
