/*
 * Searches group orders by a typed keyword and shows them in a pull-to-refresh list, querying
 * current or history orders depending on the isHistory flag read from the launching intent.
 * doSearch stores the keyword, and loadOrders dispatches to the matching request, whose callbacks
 * refill the orders list and notify the adapter. onResume, pull-to-refresh and a successful
 * detail-screen result all rerun the same query, and every load is skipped while the keyword is
 * empty. Current orders can also be deleted through a confirmation dialog; after that the list
 * reloads and the caller is told through setResultOk.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.activity.housestatus.GuestActivity;
import com.app.jdt.adapter.GroupCurrentAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CurrentGroupOrderModel;
import com.app.jdt.model.HistoryGroupOrderFilterModel;
import com.app.jdt.model.RelieveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerSearchActivity extends BaseSearchActivity implements GroupCurrentAdapter.OnDelClickListener, GroupCurrentAdapter.OnLiuyanClickListener {
    @Bind(R.id.self_check_order_list)
    PullToRefreshListView currentSelfCheckOrderList;
    /**
     * Rows for the adapter; each load refills this list, and the click callbacks read rows from it
     * by position.
     */
    private List<GroupOrder> orders;
    /**
     * The last searched text; while it is empty, every load returns early.
     */
    private String searchKeyword;
    private GroupCurrentAdapter adapter;
    /**
     * Defaults to false when the intent lacks the extra, so the screen searches current orders
     * unless told otherwise.
     */
    private boolean isHistory;

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_group_manager;
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("团名 / 领队 / 入住人 / 手机号 / 订单号 / 房间号");
        orders = new ArrayList<>();
        currentSelfCheckOrderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new GroupCurrentAdapter(this, this, this);
        adapter.setData(orders);
        adapter.setEditMode(isHistory);
        currentSelfCheckOrderList.setAdapter(adapter);
        currentSelfCheckOrderList.setOnRefreshListener(new RefreshList2());
        currentSelfCheckOrderList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The refreshable ListView counts the pull-to-refresh header as the first row, so
                // position 1 maps to orders index 0.
                GroupOrder order = orders.get(position - 1);
                Intent intent = new Intent(GroupManagerSearchActivity.this, GroupDetailActivity.class);
                intent.putExtra("groupOrder", order);
                intent.putExtra("isHistory", isHistory);
                // Request code 1 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        isHistory = getIntent().getBooleanExtra("isHistory", false);
    }

    public void loadCurrentOrders() {
        // An empty keyword returns before showLoading, so nothing is shown or requested and the
        // existing rows stay.
        if (TextUtil.isEmpty(searchKeyword)) {
            return;
        }
        showLoading();
        CurrentGroupOrderModel model = new CurrentGroupOrderModel();
        model.setSearchValue(searchKeyword);
        CommonRequest.forActivity(this).sendCurrentGroupOrder(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel laseModel, BaseModel currentModel) {
                cancelLoading();
                setNoDataVisible(false);
                currentSelfCheckOrderList.onRefreshComplete();
                // The list is emptied before the results are added, so a new search replaces the
                // previous rows instead of appending to them.
                orders.clear();
                orders.addAll(((CurrentGroupOrderModel)currentModel).getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel laseModel, JdtException e) {
                cancelLoading();
                // A failed request empties the list and shows the no-data view instead of leaving
                // the previous search's rows.
                setNoDataVisible(true);
                currentSelfCheckOrderList.onRefreshComplete();
                orders.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void loadHistoryOrders() {
        HistoryGroupOrderFilterModel model = new HistoryGroupOrderFilterModel();
        if (TextUtil.isEmpty(searchKeyword)){
            return;
        }
        showLoading();
        model.setSearchValue(searchKeyword);

        CommonRequest.forActivity(this).sendHistoryGroupOrderFilter(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel laseModel, BaseModel currentModel) {
                cancelLoading();
                setNoDataVisible(false);
                orders.clear();
                orders.addAll(((HistoryGroupOrderFilterModel)currentModel).getResult());
                adapter.notifyDataSetChanged();
                currentSelfCheckOrderList.onRefreshComplete();
            }

            @Override
            public void onError(BaseModel laseModel, JdtException e) {
                cancelLoading();
                setNoDataVisible(true);
                currentSelfCheckOrderList.onRefreshComplete();
                orders.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void loadOrders() {
        // isHistory picks the endpoint: false queries current orders and true queries history
        // orders, both with the same keyword.
        if (!isHistory) {
            loadCurrentOrders();
        } else {
            loadHistoryOrders();
        }
    }

    @Override
    public void doSearch(String text) {
        // Saving the keyword lets onResume, pull-to-refresh and returns from the detail screen
        // repeat this search.
        searchKeyword = text;
        loadOrders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen (request 1) with non-null data reloads;
        // setResultOk passes the change on to whoever opened this search.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data != null) {
                setResultOk();
                loadOrders();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the search each time the screen comes to the foreground; before the first search,
        // the empty keyword makes this a no-op.
        loadOrders();
    }

    @Override
    public void onDelClick(int position) {
        // Delete applies only to current orders; in history mode the tap does nothing.
        if (!isHistory){
            final GroupOrder groupOrder = orders.get(position);
            DialogHelp.ClickTwoConfirmLister listener = new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    relieveGroup(dialog,groupOrder.getGuid());
                }
            };

            // The prompt shows the group name and serial number joined by a dash; for example,
            // name A with serial 12 gives A-12.
            BaseDialog baseDialog = DialogHelp.confirmDialog(GroupManagerSearchActivity.this,
                    "取消", "确定", "删除该旅行团\n" + groupOrder.getGroupName() + "-" + groupOrder.getSerialNo() + "?",listener);

            baseDialog.show();
        }
    }

    @Override
    public void onLiuyanClick(int position) {
        GroupOrder groupOrder = orders.get(position);
        Intent intent = new Intent(this, GuestActivity.class);
        intent.putExtra("groupOrder", groupOrder);
        intent.putExtra("type", 1);
        startActivity(intent);
        adapter.closeAllItems();
    }

    /**
     * On success the dialog closes, the caller is flagged with setResultOk and current orders
     * reload, and that reload's own callbacks cancel the loading indicator; on error only the
     * indicator is cancelled and the dialog stays open.
     */
    private void relieveGroup(final BaseDialog dialog, String guid){
        showLoading();
        RelieveModel relieveModel = new RelieveModel();
        relieveModel.setGuid(guid);
        CommonRequest.forActivity(GroupManagerSearchActivity.this).sendRelieve(
                relieveModel, new ResponseListener(){

                    @Override
                    public void onSuccess(BaseModel laseModel, BaseModel currentModel) {
                        dialog.cancel();
                        setResultOk();
                        loadCurrentOrders();
                    }

                    @Override
                    public void onError(BaseModel laseModel, JdtException e) {
                        cancelLoading();
                    }
                });
    }

    class RefreshList2 implements PullToRefreshBase.OnRefreshListener<ListView> {

        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            // With no keyword there is nothing to query, so the user gets a toast and the refresh
            // header is closed 300 ms later rather than inside this callback; the null check
            // covers the binder's unbind clearing the field before the delay ends.
            if (TextUtils.isEmpty(searchKeyword)) {
                JiudiantongUtil.showShortToast(GroupManagerSearchActivity.this, "查询条件不能为空,请输入查询条件后刷新");
                RxJavaUtil.runDelayedUntilActivityDestroy(300L, GroupManagerSearchActivity.this, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (currentSelfCheckOrderList != null) {
                            currentSelfCheckOrderList.onRefreshComplete();
                        }
                    }
                });
                return;
            } else {
                loadOrders();
            }
        }
    }
}
