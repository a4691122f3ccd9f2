/*
 * Logs the response message on success or the error message on failure under the TestActivity tag.
 * The error message is joined to an empty string, so a null message is logged as the text null.
 */
package com.app.jdt.test;

import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.LogUtil;

class TestResponseListener implements ResponseListener {

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        LogUtil.logDebug("TestActivity",response.getMsg());
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        LogUtil.logDebug("TestActivity","" + e.getErrMsg());
    }

}
