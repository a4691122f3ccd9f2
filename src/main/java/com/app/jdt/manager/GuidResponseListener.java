package com.app.jdt.manager;

import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DoSfzLvYeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * manager must be set before a response arrives. The response result is taken as the guid to poll
 * for; any other response or an error hands control back through cancelLoading.
 */
class GuidResponseListener implements ResponseListener {

    TripSystemManager manager;

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        if (response != null && response instanceof DoSfzLvYeModel) {
            String zbGuid = ((DoSfzLvYeModel) response).getResult();
            manager.queryCardByGuid(zbGuid);
            manager.retryEnabled = true;
        }else{
            manager.activity.cancelLoading();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        manager.activity.cancelLoading();
    }
}
