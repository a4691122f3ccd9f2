/*
 * Shows one of two expandable lists in a pull-to-refresh recycler: buildings with their room-card
 * orders, or bluetooth lock orders with their child lock orders. loadRoomCards or loadLockOrders
 * records the active list in listType, shows a loading dialog and sends the request with this
 * fragment as listener. onSuccess routes the response by its model class to a show method, which
 * rebuilds the matching entry list and calls refreshAdapter to attach a fresh RoomCardAdapter over
 * it. Pull-to-refresh repeats whichever load ran last.
 */
package com.app.jdt.fragment;

import com.app.jdt.adapter.RoomCardAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BluetoothLockOrder;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.entity.RoomCardBuildingBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BluetoothLockOrderListModel;
import com.app.jdt.model.RoomCardModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomCardFragment extends BasePullExpandFragment implements ResponseListener {
    /**
     * Each entry pairs a building header with its room-card list as the expandable children;
     * showRoomCards refills this same list in place.
     */
    List<ExpandAdapter.Entry<RoomCardBuildingBean, List<RoomCardBean>>> buildingEntries = new ArrayList<>();
    /**
     * Same shape for lock orders, filled by showLockOrders and shown only while listType is not
     * "1".
     */
    List<ExpandAdapter.Entry<BluetoothLockOrder, List<LockOrder>>> lockOrderEntries = new ArrayList<>();
    // "1" = room cards, "2" = bluetooth lock orders
    private String listType = "1";

    @Override
    protected void bindAdapter() {
        tvNoData.setText("没有查询到数据！");
        // The first adapter always wraps the building list, whatever listType holds;
        // refreshAdapter replaces it once data arrives.
        adapter = new RoomCardAdapter<>(baseActivity, buildingEntries, listType);
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Both load methods set listType before sending, so a pull reloads the list that
                // was last requested.
                if (TextUtil.contentEquals("1", listType)) {
                    loadRoomCards();
                } else if (TextUtil.contentEquals("2", listType)) {
                    loadLockOrders();
                }
            }
        });
    }

    @Override
    public void refreshAdapter() {
        if (TextUtil.contentEquals("1", listType)) {
            // A new adapter is built on every refresh instead of notifying the old one, so the
            // listType handed to it always matches the list it wraps.
            adapter = new RoomCardAdapter<>(baseActivity, buildingEntries, listType);
            houseRecyclerView.setAdapter(adapter);
        } else {
            adapter = new RoomCardAdapter<>(baseActivity, lockOrderEntries, listType);
            houseRecyclerView.setAdapter(adapter);
        }
        super.refreshAdapter();
    }

    public void loadLockOrders() {
        // Set before the request so a pull-to-refresh or refreshAdapter targets the lock-order
        // list even before the response arrives.
        listType = "2";
        // Closed by cancelLoading in onSuccess or onError.
        baseActivity.showLoading();
        CommonRequest.forFragment((RxFragment) this).sendBluetoothLockOrderList(new BluetoothLockOrderListModel(), this);
    }

    public void loadRoomCards() {
        listType = "1";
        baseActivity.showLoading();
        RoomCardModel orderModel = new RoomCardModel();
        CommonRequest.forFragment((RxFragment) this).sendRoomCard(orderModel, this);
    }

    public void showRoomCards(RoomCardModel data) {
        // On a null or empty result the previous buildingEntries are left untouched; only the
        // no-data view is switched on.
        if (data == null || data.getResult() == null || data.getResult().isEmpty()) {
            showNoData(true);
            return;
        }
        buildingEntries.clear();
        // Example: a result of three buildings yields three groups, each expanding to that
        // building's getOrderList items.
        for (RoomCardBuildingBean building : data.getResult()) {
            buildingEntries.add(new ExpandAdapter.Entry(building, building.getOrderList()));
        }
        showNoData(false);
        refreshAdapter();
    }


    @Override
    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
        baseActivity.cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // Dispatch goes by the response model's class, not by listType.
        if (responseModel instanceof RoomCardModel) {
            showRoomCards((RoomCardModel) responseModel);
        } else if (responseModel instanceof BluetoothLockOrderListModel) {
            showLockOrders((BluetoothLockOrderListModel) responseModel);
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException jdtException) {
        baseActivity.cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // Other error codes leave the current list and no-data state as they were; only the
        // empty-data code shows the no-data view.
        if (jdtException.getErrCode() == JdtException.SERVER_NO_DATA) {
            showNoData(true);
        }
    }

    private void showLockOrders(BluetoothLockOrderListModel data) {
        // Same handling as showRoomCards: empty input keeps the old lockOrderEntries and only
        // shows the no-data view.
        if (data == null || data.getResult() == null || data.getResult().isEmpty()) {
            showNoData(true);
            return;
        }
        lockOrderEntries.clear();
        for (BluetoothLockOrder lockOrder : data.getResult()) {
            lockOrderEntries.add(new ExpandAdapter.Entry(lockOrder, lockOrder.getOrderList()));
        }
        showNoData(false);
        refreshAdapter();
    }
}
