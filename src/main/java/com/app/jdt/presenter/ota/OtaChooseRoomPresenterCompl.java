/*
 * Lets the user search for a replacement room for one house detail of an OTA order and save the
 * change, reporting to an OtaChooseRoomView. searchRooms sends a SearchRoomModel and filters the
 * reply before showing it. saveChangeRoom sends a SaveChangeRoomModel and passes the first saved
 * result to the view. Both requests show progress first and hide it in each callback.
 */
package com.app.jdt.presenter.ota;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.interfaces.ota.OtaChooseRoomView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class OtaChooseRoomPresenterCompl extends BasePresenterCompl implements OtaChooseRoomPresenter {
    private BaseActivity activity;
    private OtaChooseRoomView view;

    public OtaChooseRoomPresenterCompl(BaseActivity activity, OtaChooseRoomView view) {
        this.activity = activity;
        this.view = view;
    }

    protected void showLoading() {
        if (view != null) {
            view.showProgress(true);
        }
    }

    protected void dismissLoading() {
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * 搜索可新的房间
     */
    public void searchRooms(SearchRoomModel model, final OrderOtaHouseDetail detail) {
        showLoading();
        CommonRequest.forActivity(activity).sendSearchRoom(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {

                SearchRoomModel searchRoomModel = (SearchRoomModel) result;
                if (searchRoomModel != null) {
                    List<SearchRoomBean> roomBeans = searchRoomModel.getResult();
                    List<SearchRoomBean> targetRoomBeans = new ArrayList<>();
                    // The request handed back to the callback is read as the SearchRoomModel that
                    // was sent, so its room type fields show how the search was made.
                    SearchRoomModel roomModelRequest = (SearchRoomModel) request;
                    // With both room type fields set, every result is kept; otherwise rooms whose
                    // fxmc matches the detail's fxName are dropped. For example, with fxName A and
                    // results A and B, only B is shown.
                    if (roomModelRequest.getFangxing() != null && roomModelRequest.getFangxingguid() != null) {
                        targetRoomBeans.addAll(roomBeans);
                    } else {
                        for (SearchRoomBean bean : roomBeans) {
                            if (!TextUtil.contentEquals(bean.getFxmc(), detail.fxName)) {
                                targetRoomBeans.add(bean);
                            }
                        }
                    }

                    if (view != null) {
                        view.showSearchResults(targetRoomBeans);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // Progress is hidden first, then a null list is sent, so the view must accept null
                // as the failure case.
                dismissLoading();
                if (view != null) {
                    view.showSearchResults(null);
                }
            }
        });
    }

    /**
     * 保存改房后的订单信息
     */
    public void saveChangeRoom(SaveChangeRoomModel model) {
        showLoading();
        CommonRequest.forActivity(activity).sendSaveChangeRoom(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                SaveChangeRoomModel changeRoomModel = (SaveChangeRoomModel) result;
                // Only the first entry of the result list is delivered; a null or empty list means
                // no view call, though progress still clears.
                if (changeRoomModel != null && changeRoomModel.getResult() != null && !changeRoomModel.getResult().isEmpty()) {
                    SaveChangeRoomResult saveChangeRoomResult = changeRoomModel.getResult().get(0);
                    if (view != null) {
                        view.onChangeRoomSaved(saveChangeRoomResult);
                    }
                }

                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                dismissLoading();
            }
        });
    }
}
