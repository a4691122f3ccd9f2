/*
 * Searches abnormal-consumption orders by order or room number within one status, taken from the
 * "state" extra sent by the list screen. doSearch puts the status and query into the model, and
 * requestList sends it, fills the adapter and, based on the rows returned, switches the refresh
 * mode and the empty view. Pull-to-refresh and an OK result from a child screen both call
 * setResultOk before rereading, so the list screen that started this one reloads when it gets back
 * an OK result.
 */
package com.app.jdt.activity.abnormalorder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.AbnormaConsumptionForSearchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderOtherPayPadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class AbnormalConsumptionForSearchActivity extends BaseSearchActivity implements IUpdateMessage {
    @Bind(R.id.lv_date)
    PullToRefreshListView lvDate;

    AbnormaConsumptionForSearchAdapter adapter;
    /**
     * Stays null until the first doSearch; a refresh before then only ends the pull indicator.
     */
    OrderOtherPayPadModel orderModel;

    /**
     * 状态过滤条件
     */
    private String statusFilter;

    /**
     * Rereads the last query with the loading view shown.
     */
    private void refreshList() {
        setResultOk();
        requestList(true);
    }

    /**
     * Pull-to-refresh calls this with showLoading set, as doSearch does. cancelLoading is called
     * only when the loading view was shown.
     */
    private void requestList(final boolean showLoading) {
        // Without a search there is nothing to reread, but the pull indicator still has to be
        // stopped.
        if (orderModel == null) {
            lvDate.onRefreshComplete();
            return;
        }
        if (showLoading) {
            showLoading();
        }
        CommonRequest.forActivity(AbnormalConsumptionForSearchActivity.this).sendOrderOtherPayPad(
                orderModel, new ResponseListener() {

                    @Override
                    public void onSuccess(BaseModel baseModel, BaseModel result) {
                        if (showLoading) {
                            cancelLoading();
                        }
                        lvDate.onRefreshComplete();
                        OrderOtherPayPadModel model = (OrderOtherPayPadModel) result;
                        List<ConsumBean> consumBeans = model.getResult();

                        // The adapter's data is replaced, not appended, and the refresh mode
                        // follows from the resulting row count.
                        adapter.setData(consumBeans);
                        adapter.notifyDataSetChanged();
                        int size = adapter.getCount();
                        Log.i("tag", "size:" + size);
                        updateRefreshMode(size > 0);
                    }

                    @Override
                    public void onError(BaseModel baseModel, JdtException error) {
                        if (showLoading) {
                            cancelLoading();
                        }
                        lvDate.onRefreshComplete();
                        // Clears the rows, then derives the mode from the data the adapter
                        // reports, with null counting as empty.
                        adapter.setData(null);
                        adapter.notifyDataSetChanged();
                        updateRefreshMode(adapter.getData() != null && adapter.getData().size() > 0);
                    }
                });
    }

    /**
     * With rows, pulling works in both directions. With none, the no-data view shows and the list
     * is set to MANUAL_REFRESH_ONLY.
     */
    private void updateRefreshMode(boolean len) {
        if (len) {
            setNoDataVisible(false);
            lvDate.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            setNoDataVisible(true);
            lvDate.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        }
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("订单号 / 房间号");
        lvDate.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Starts with pull from the top only, until the first result sets the mode through
        // updateRefreshMode.
        lvDate.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // requestList's callbacks use the adapter, so it has to exist before any search runs.
        adapter = new AbnormaConsumptionForSearchAdapter(this);
        lvDate.setAdapter(adapter);
        lvDate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshList();
            }
        });
    }

    @Override
    public void onMessageUpdate(int pos, String className) {
    }

    @Override
    protected void initData() {
        super.initData();
        // Null if the caller sent no "state" extra; doSearch then sends a null status.
        statusFilter = getIntent().getStringExtra("state");
    }

    @Override
    public void doSearch(String query) {
        // The model is reused, so each search sets the status again and replaces the search value.
        if (orderModel == null) {
            orderModel = new OrderOtherPayPadModel();
        }
        orderModel.setStatus(statusFilter);
        orderModel.setSearchValue(query);
        requestList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result marks this screen's result OK and rereads the current search, after
        // showing a non-empty "hintDialogMessage" in a success dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String hintDialogMessage = data.getStringExtra("hintDialogMessage");
                if (!TextUtils.isEmpty(hintDialogMessage)) {
                    hideKeyboard();
                    DialogHelp.successDialog(this, hintDialogMessage).show();
                }
            }
            refreshList();
        }

    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_abnormal;
    }
}
