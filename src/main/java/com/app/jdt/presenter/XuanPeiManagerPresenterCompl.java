/*
 * Sends a XuanPeiJieSongModel request through CommonRequest and hands the returned list to a
 * XuanPeiView. refreshXuanPei and fetchXuanPei both run the same loadXuanPei path: show progress,
 * send, then hide progress in the success or error callback. Every view call is guarded, so a null
 * view only suppresses UI updates while the request still goes out.
 */
package com.app.jdt.presenter;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.interfaces.XuanPeiView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.XuanPeiJieSongModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * 选配操作
 */
public class XuanPeiManagerPresenterCompl implements XuanPeiManagerPresenter {
    private XuanPeiView view;
    private BaseActivity activity;

    public XuanPeiManagerPresenterCompl(BaseActivity activity, XuanPeiView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Progress is switched on before sending, so the view stays busy until one of the two
     * callbacks turns it off.
     */
    private void loadXuanPei(XuanPeiJieSongModel model) {
        if (view !=null){
            view.showProgress(true);
        }
        CommonRequest.forActivity(activity).sendXuanPeiJieSong(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                if (view !=null){
                    view.showProgress(false);
                }
                // The list is shown only when the reply is a XuanPeiJieSongModel whose result is
                // not null; in any other case no list call is made.
                if (result instanceof XuanPeiJieSongModel){
                    XuanPeiJieSongModel data = (XuanPeiJieSongModel) result;
                    if (data.getResult()!=null ){
                        if (view !=null){
                            view.showXuanPeiList(data.getResult().getList());
                        }
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                if (view !=null){
                    view.showProgress(false);
                }
            }
        });

    }

    /**
     * Same request and handling as fetchXuanPei; both delegate to loadXuanPei unchanged.
     */
    public void refreshXuanPei(XuanPeiJieSongModel model) {
        loadXuanPei(model);
    }

    public void fetchXuanPei(XuanPeiJieSongModel model) {
        loadXuanPei(model);
    }

}
