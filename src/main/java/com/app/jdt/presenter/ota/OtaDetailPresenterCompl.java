/*
 * Drives the detail screen of one OTA order. Each public method turns on the view's progress
 * indicator, sends one request through CommonRequest bound to the hosting activity, and turns the
 * indicator off again in both the success and the error callback. Loading hands the response's
 * result to the view, while a successful delete closes the activity. The view reference is checked
 * for null before each use, so a callback that arrives with no view only skips the screen updates.
 */
package com.app.jdt.presenter.ota;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.interfaces.ota.OtaDetailView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ota.OrderOtaDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * OTA详情presenter
 */
public class OtaDetailPresenterCompl extends BasePresenterCompl implements OtaDetailPresenter {

    private OtaDetailView view;
    private BaseActivity activity;

    public OtaDetailPresenterCompl(BaseActivity activity, OtaDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    protected void hideLoading() {
        if (view != null) {
            view.showProgress(false);
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showProgress(true);
        }
    }

    public void deleteOta(String guid) {
        showLoading();
        CommonRequest.forActivity(activity).sendDeleteOtaOrder(guid, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Closing the activity is the only feedback for a successful delete; the view is
                // shown nothing before the screen goes away.
                activity.finish();
                hideLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                hideLoading();
            }
        });
    }

    public void loadOtaDetail(String guid) {
        showLoading();
        // The detail request is keyed only by the order guid.
        OrderOtaDetailModel request = new OrderOtaDetailModel();
        request.setGuid(guid);
        CommonRequest.forActivity(activity).sendOrderOtaDetail(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                OrderOtaDetailModel detailModel = (OrderOtaDetailModel) response;
                if (detailModel != null && view != null) {
                    view.showHouseDetails(detailModel.result);
                }
                hideLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                hideLoading();
                // 返回码3表示没有数据
                if (TextUtil.contentEquals((CharSequence) e.getRetCode(), (CharSequence) "3") && view != null) {
                    view.showHouseDetails(null);
                }
            }
        });
    }
}
