/*
 * Runs a server-driven card-read flow for an activity. checkCanSwitch asks whether the device may
 * switch; on WAIT it shows a dialog and asks again each second, and on OK it validates zbGuid (act
 * 7) and then reads card data (act 10) into an EidCardBean for callBack. queryCardByGuid is a
 * separate poll (act 3) that GuidResponseListener starts with the guid from its response. The read
 * and poll loops repeat while the shared retryEnabled is true, and the guid check stops after
 * three attempts. activity is used without a null check, so it must be assigned before any call.
 */
package com.app.jdt.manager;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.TripCardWaitDialog;
import com.app.jdt.entity.EidCardBean;
import com.app.jdt.entity.UsbForPcModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CanSwitchModel;
import com.app.jdt.model.DoSfzLvYeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DeviceUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;

import io.reactivex.functions.Action;

public class TripSystemManager {
    TripSystemCallBack callBack;
    BaseActivity activity;
    /**
     * While true, readEidCard repeats after a blank or failed read and queryCardByGuid keeps
     * polling. This class and GuidResponseListener only ever set it to true, so those loops end
     * only when it is set to false from outside.
     */
    public boolean retryEnabled;
    /**
     * Counts checkZbGuid attempts in the current run. It is incremented before each request and
     * reset to 0 on success or after the third failure.
     */
    public int retryCount;
    /**
     * Sent with the act-7 request in checkZbGuid. This class only reads it, so it must be assigned
     * before checkCanSwitch reaches OK.
     */
    String zbGuid;
    /**
     * Wait dialog shown while the server answers WAIT. It is kept so the OK branch and onError can
     * close it, and so repeated WAIT answers do not open a second one.
     */
    private TripCardWaitDialog waitDialog;

    /**
     * Asks the server (act 10) for the card read. A non-blank result is parsed and handed to
     * callBack; a blank result or a request error starts another read at once, with no delay, as
     * long as retryEnabled is true.
     */
    private void readEidCard() {
        //读取身份证信息
        UsbForPcModel data = new UsbForPcModel();
        data.setDeviceId(DeviceUtils.getDeviceId(JdtConstant.context));
        data.setAct(10);
        CommonRequest.forActivity(activity).sendUsbForPc(data, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                EidCardBean bean = null;
                String result = (((UsbForPcModel) response).getResult());
                if (!TextUtil.isBlankString(result)) {
                    try {
                        // If parsing throws, bean stays null and callBack still receives null, so
                        // a malformed result ends the loop instead of retrying.
                        bean = JSON.parseObject(result, EidCardBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (callBack != null) {
                        callBack.onCardRead(bean);
                    }
                } else if (retryEnabled) {
                    readEidCard();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                if (retryEnabled) {
                    readEidCard();
                }
            }
        });
    }

    /**
     * Each call sends act 7 with zbGuid and retries at once on error. Counting from 0: calls one,
     * two and three raise retryCount to 1, 2 and 3, and the third error sees 3 < 3 false, resets
     * it to 0 and stops. So at most three requests go out, and giving up calls neither callBack
     * nor cancelLoading.
     */
    private void checkZbGuid() {
        retryCount += 1;

        // 校验ZbGuid

        UsbForPcModel data = new UsbForPcModel();
        data.setAct(7);
        data.setZbGuid(zbGuid);
        data.setDeviceId(DeviceUtils.getDeviceId(JdtConstant.context));
        CommonRequest.forActivity(activity).sendUsbForPc(data, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Success resets the count and turns retries on before reading, so the act-10 read
                // repeats until data arrives.
                retryCount = 0;
                retryEnabled = true;
                readEidCard();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                if (retryCount < 3) {
                    checkZbGuid();
                } else {
                    retryCount = 0;
                }
            }
        });
    }

    public void checkCanSwitch() {
        Log.e("TripSystemManager", "校验是否可以切换..........");
        CanSwitchModel canSwitchModel = new CanSwitchModel();
        canSwitchModel.setDeviceId(DeviceUtils.getDeviceId(JdtConstant.context));
        CommonRequest.forActivity(activity).sendCanSwitch(canSwitchModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                String type = null;
                try {
                    String result = ((CanSwitchModel) response).getResult();
                    // A null result or a missing type key throws here, and the catch below only
                    // logs it. A parse failure, like any type other than OK or WAIT, leaves the
                    // dialog and loading state as they were.
                    type = JSON.parseObject(result).get("type").toString();
                    if (TextUtil.contentEquals(type, "OK")) {
                        // The dialog is closed and dropped before moving on, so a later WAIT
                        // creates a fresh one.
                        if (waitDialog != null && waitDialog.isShowing()) {
                            waitDialog.cancel();
                            waitDialog = null;
                        }
                        // After 100 ms this shows loading, turns retries on and starts the zbGuid
                        // check.
                        RxJavaUtil.runDelayedUntilActivityDestroy(100, activity, new Action() {
                            @Override
                            public void run() throws Exception {
                                activity.showLoading();
                                retryEnabled = true;
                                checkZbGuid();
                            }
                        });
                    } else if (TextUtil.contentEquals(type, "WAIT")) {
                        // WAIT hides loading, shows the wait dialog only if none is showing, and
                        // asks again after 1000 ms. This repeats each second until the answer
                        // changes or a request fails.
                        activity.cancelLoading();
                        if (waitDialog == null || !waitDialog.isShowing()) {
                            waitDialog = new TripCardWaitDialog(activity);
                            waitDialog.show();
                        }
                        RxJavaUtil.runDelayedUntilActivityDestroy(1000, activity, new Action() {
                            @Override
                            public void run() throws Exception {
                                checkCanSwitch();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // A failed check closes any dialog and reports null to callBack, which ends this
                // flow.
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.cancel();
                }
                waitDialog = null;
                if (callBack != null) {
                    callBack.onCardRead(null);
                }
            }
        });
    }


    /**
     * Polls once per second until a card bean arrives or retryEnabled is cleared. When retrying is
     * off, control goes back through cancelLoading.
     */
    final void queryCardByGuid(final String guid) {

        // Act 3 asks for the card data tied to guid; each call sends one request.
        DoSfzLvYeModel data = new DoSfzLvYeModel();
        data.setAct(3);
        data.setGuid(guid);
        CommonRequest.forActivity(activity).sendDoSfzLvYe(data, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // A non-blank result that parses to a bean hides loading and reports it. The early
                // return happens only when callBack is set, so with no callback the code falls
                // through and keeps polling.
                if (response != null && response instanceof DoSfzLvYeModel) {
                    String info = ((DoSfzLvYeModel) response).getResult();
                    if (!TextUtil.isBlankString(info)) {
                        EidCardBean bean = JSON.parseObject(info, EidCardBean.class);
                        if (bean != null) {
                            activity.cancelLoading();
                            if (callBack != null) {
                                callBack.onCardRead(bean);
                                return;
                            }
                        }
                    }
                }
                if (retryEnabled) {
                    RxJavaUtil.runDelayedUntilActivityDestroy(1000, activity, new Action() {
                        @Override
                        public void run() throws Exception {
                            // With a blank guid, one request is sent and then polling stops here
                            // without calling cancelLoading.
                            if (!TextUtil.isBlankString(guid)) {
                                queryCardByGuid(guid);
                            }
                        }
                    });
                } else {
                    activity.cancelLoading();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // Unlike onSuccess, errors also check isDestroyed; a destroyed activity goes to
                // cancelLoading instead of scheduling another poll.
                if (retryEnabled && !activity.isDestroyed()) {
                    RxJavaUtil.runDelayedUntilActivityDestroy(1000, activity, new Action() {
                        @Override
                        public void run() throws Exception {
                            if (!TextUtil.isBlankString(guid)) {
                                queryCardByGuid(guid);
                            }
                        }
                    });

                } else {
                    activity.cancelLoading();
                }
            }
        });
    }

}
