/*
 * Receives the authorize reply for PreAuthorizedPresenterCompl and reports success to its view
 * when one is attached.
 */
package com.app.jdt.presenter;

import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * Callback for the authorize request; any success response is reported as authorized.
 */
class PreAuthorizeListener implements ResponseListener {
    /**
     * Must be set before either callback runs, since both use it without a null check.
     */
    PreAuthorizedPresenterCompl presenter ;
    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        // Clears loading before notifying, and onError only clears loading without telling the
        // view.
        presenter.dismissLoading();
        if (presenter.view !=null){
            presenter.view.showAuthorizeResult(true);
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        presenter.dismissLoading();
    }
}
