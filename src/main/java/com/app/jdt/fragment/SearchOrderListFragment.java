/*
 * Loads one page of today's orders through the filter request instead of the parent's request,
 * reusing the parent's list, error view and callback. The list view is made visible on both
 * outcomes. A failed request, or a response without the result list, shows the error view and
 * reports onEmpty; a full response goes to setListData with the requested first offset and then to
 * onDataLoaded.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class SearchOrderListFragment extends TodayOrderListFragment {
    @Override
    public void requestData(final int first) {
        // The same first value is sent on the model and later passed to setListData with the
        // results.
        model.setFirstNum(first);
        CommonRequest.forFragment(SearchOrderListFragment.this).sendTodayOrderByFilter(model, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException e) {
                refreshListView.setVisibility(View.VISIBLE);
                showErrorView();
                if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                refreshListView.setVisibility(View.VISIBLE);
                TodayOrderModel reservationModel = (TodayOrderModel) result;
                if (reservationModel == null || reservationModel.getResult() == null || reservationModel.getResult().getList() == null) {
                    showErrorView();
                    //未获取到数据
                    if (callback != null) {
                        callback.onEmpty();
                    }
                    return;
                }
                setListData(reservationModel.getResult().getList(),first);
                //获取到数据
                if (callback != null) {
                    callback.onDataLoaded(reservationModel);
                }
            }
        });
    }
}
