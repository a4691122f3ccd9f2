/*
 * Drives the room arrangement screen of an OTA order through an ArrangeRoomView. loadOtaDetail
 * fetches the order, and chooseRoom opens OtaChooseRoomActivity for one house detail and reports
 * the choice back by position. removeArrangedRooms drops already arranged details from the order
 * in place, and arrangeRoom sends the arrangement with a listener supplied by the caller. Progress
 * is turned on before each request.
 */
package com.app.jdt.presenter.ota;

import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaChooseRoomActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.interfaces.ota.ArrangeRoomView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ota.OtaArrangeRoomModel;
import com.app.jdt.model.ota.OtaDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.Iterator;

public class ArrangeRoomPresenterCompl extends BasePresenterCompl implements ArrangeRoomPresenter {
    private BaseActivity activity;
    private ArrangeRoomView view;

    public ArrangeRoomPresenterCompl(BaseActivity activity, ArrangeRoomView view) {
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
     * 移除已经安排的
     */
    public void removeArrangedRooms(OtaOrder order) {
        // The iterator's remove lets entries be dropped from order.details during the walk; the
        // caller's order object is changed directly.
        Iterator<OrderOtaHouseDetail> iterator = order.details.iterator();
        while (iterator.hasNext()) {
            OrderOtaHouseDetail houseDetail = iterator.next();
            if (houseDetail.isArranged()) {
                iterator.remove();
            }
        }
        // onArrangeComplete fires even when nothing was removed.
        if (view != null) {
            view.onArrangeComplete();
        }
    }

    /**
     * 选择房间
     */
    public void chooseRoom(final int position, OrderOtaHouseDetail detail) {
        Intent intent = new Intent(activity, OtaChooseRoomActivity.class);
        // The launched screen gets a one-based position, while the callback keeps the zero-based
        // position for onRoomChanged.
        intent.putExtra("position", position + 1);
        intent.putExtra("OrderOtaHouseDetail", detail);
        ActivityLauncher.create(activity).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                // The result code is not checked: any returned data is forwarded, with either
                // extra possibly absent.
                if (view != null && data != null) {
                    OrderOtaHouseDetail result = (OrderOtaHouseDetail) data.getSerializableExtra("OrderOtaHouseDetail");
                    SaveChangeRoomResult roomResult = (SaveChangeRoomResult) data.getSerializableExtra("roomResult");
                    view.onRoomChanged(position, result, roomResult);
                }
            }
        });
    }

    /**
     * 安排房间
     */
    public void arrangeRoom(OtaArrangeRoomModel arrangeRoomModel, ResponseListener listener) {
        // No listener of its own is added here, so hiding progress is left to the caller's
        // listener.
        showLoading();
        CommonRequest.forActivity(activity).sendOtaArrangeRoom(arrangeRoomModel, listener);
    }

    public void loadOtaDetail(OtaDetailModel detailModel) {
        showLoading();
        CommonRequest.forActivity(activity).sendOtaDetail(detailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // Same fetch as on the add-order screen, but the order goes to showArrangeOrder.
                OtaDetailModel modelResult = (OtaDetailModel) result;
                if (modelResult != null && view != null) {
                    view.showArrangeOrder(modelResult.result);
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
