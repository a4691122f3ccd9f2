/*
 * Receives the pre-authorization check reply for PreAuthorizedPresenterCompl. Both outcomes stop
 * loading through the presenter, and only success reaches the view, which is skipped when null.
 */
package com.app.jdt.presenter;

import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckPreAuthorizedModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * Callback for the pre-authorization check request; presenter must be set before the request
 * completes.
 */
class CheckPreAuthorizedListener implements ResponseListener {

    /**
     * Package-private link set by the presenter; each callback reads its view field afresh, so a
     * view cleared later is noticed.
     */
    PreAuthorizedPresenterCompl presenter ;

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        // Loading is cleared first so the spinner stops even if the result cast below throws.
        presenter.dismissLoading();
        // Both branches report true, so business code "10004" does not change what the view is
        // shown.
        if (TextUtil.contentEquals("10004", ((CheckPreAuthorizedModel)result).businessCode)){
            if (presenter.view !=null){
                presenter.view.showCheckResult(true);
            }
        }else {
            if (presenter.view !=null){
                presenter.view.showCheckResult(true);
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        // The view hears nothing on failure.
        presenter.dismissLoading();
    }
}
