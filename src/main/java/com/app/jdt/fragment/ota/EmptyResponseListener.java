/*
 * Implements ResponseListener with success and error callbacks that both do nothing, so any
 * response or failure is dropped.
 */
package com.app.jdt.fragment.ota;

import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * 空的{@link ResponseListener}
 */
class EmptyResponseListener implements ResponseListener {

    @Override
    public void onSuccess(BaseModel base, BaseModel response) {
    }

    @Override
    public void onError(BaseModel base, JdtException e) {
    }
}
