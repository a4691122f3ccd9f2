/*
 * Lets the user pick one of the group's orders to link, then runs one of three actions on it.
 * onCreate binds the views, then initData reads the intent extras, builds the presenter, the
 * adapter and two request models, and loads the candidate list. Tapping an item stores its guid
 * and enables the confirm button. The button then either cancels with an amount, cancels for
 * checkout, or sends an account transfer, depending on the flags from the intent. Each action
 * closes the screen with result 156 when it succeeds.
 */
package com.app.jdt.activity.guanlian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GuanLianOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.interfaces.AssociatedOrderView;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.AssociatedOrderPresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Iterator;
import java.util.List;

public class GuanLianOrderListActivity extends BaseActivity {

    @Bind(R.id.actGuanLianList_RV)
    RecyclerView mRecyclerView;
    @Bind(R.id.title_tv_title)
    TextView mTitleTV;
    @Bind(R.id.actGuanLianList_BT)
    Button mButton;
    private GuanLianOrderAdapter adapter;
    private AccountTransferModel accountTransferModel;
    private TodayOrderModel todayOrderModel;

    private String associatedGuid;
    private boolean cancelPerform, checkOutRoom;
    private Fwddzb orderDetail;

    private String cancelRemark;
    private double cancelSurePrice;

    private AssociatedOrderPresenterCompl presenter;

    /**
     * Must run after ButterKnife.bind, because it uses mTitleTV, mButton and mRecyclerView.
     * Missing extras default to 0 or false, and orderDetail is null when absent.
     */
    private void initData() {
        cancelRemark = getIntent().getStringExtra("cancelRemark");
        cancelSurePrice = getIntent().getDoubleExtra("cancelSurePrice", 0);
        checkOutRoom = getIntent().getBooleanExtra("checkOutRoom", false);
        cancelPerform = getIntent().getBooleanExtra("cancelPerform", false);
        orderDetail = (Fwddzb) getIntent().getSerializableExtra("orderDetail");

        // The presenter reports progress through showProgress; when it is false, cancelLoading
        // is called, the same call every request callback here uses to close the loading state.
        presenter = new AssociatedOrderPresenterCompl(this, new AssociatedOrderView() {
            @Override
            public void showProgress(boolean isShow) {
                if (isShow) {
                    showLoading();
                } else {
                    cancelLoading();
                }
            }

            @Override
            public void showAssociatedOrders() {
                // The presenter's completion ends with the same result code 156 as
                // submitAccountTransfer, so the caller sees one outcome for all three actions.
                setResult(156);
                finish();
            }
        });

        mTitleTV.setText("选择关联单");
        // Stays disabled until an item is clicked, so the confirm button cannot fire before
        // associatedGuid has been set.
        mButton.setEnabled(false);

        adapter = new GuanLianOrderAdapter(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new GuanLianOrderAdapter.MyOnClickListener() {
            @Override
            public void onItemClick(TodayOrderBean todayOrder) {
                mButton.setEnabled(true);
                associatedGuid = todayOrder.getGuid();
                // accountTransferModel is created further down in initData, but this runs only on
                // a user click after initData has returned, so the model exists by then. A later
                // click overwrites the earlier choice.
                accountTransferModel.setInOrderGuid(associatedGuid);
            }
        });

        todayOrderModel = new TodayOrderModel();
        todayOrderModel.setGroupOrderGuid(getIntent().getStringExtra("groupOrderGuid"));
        // With orderNum 5 the requested size is 15; without the extra it is 10.
        todayOrderModel.setNum(10 + getIntent().getIntExtra("orderNum", 0));    //在订单数基础上多请求10条

        accountTransferModel = new AccountTransferModel();
        accountTransferModel.setOutOrderGuid(getIntent().getStringExtra("outOrderGuid"));

        loadSelectableOrders();
    }

    /**
     * Returns false for the eight listed status codes and true for any other. status must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private boolean isSelectableStatus(String status) {
        switch (status) {
            case "430":
            case "431":
            case "510":
            case "912":
            case "919":
            case "920":
            case "930":
            case "940":
                return false;
        }
        return true;
    }

    /**
     * Fetches the group's orders and drops two kinds of rows: the out order itself and any order
     * whose status is not selectable. The remaining orders are appended to the adapter. On error
     * only the loading state is closed and the list stays as it was.
     */
    public void loadSelectableOrders() {
        showLoading();
        CommonRequest.forActivity(this).sendTodayOrderPaged(todayOrderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModelData, BaseModel baseModelRoot) {
                cancelLoading();
                TodayOrderModel model = (TodayOrderModel) baseModelRoot;
                List<TodayOrderBean> todayOrderBeans = model.getResult().getList();

                // Rows are removed through the iterator so the list can change while it is walked;
                // removing through the list itself would throw ConcurrentModificationException.
                for (Iterator<TodayOrderBean> iterator = todayOrderBeans.iterator(); iterator.hasNext(); ) {
                    TodayOrderBean orderBean = iterator.next();
                    //排除转出的订单本身
                    if (TextUtil.contentEquals(orderBean.getGuid(), accountTransferModel.getOutOrderGuid())) {
                        iterator.remove();
                    } else {
                        if (!isSelectableStatus(orderBean.getOrderStatus())) {
                            iterator.remove();
                        }
                    }
                }

                adapter.addItems(todayOrderBeans);
            }

            @Override
            public void onError(BaseModel baseModelData, JdtException exception) {
                cancelLoading();
            }
        });
    }

    @OnClick({R.id.title_btn_left, R.id.actGuanLianList_BT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.actGuanLianList_BT:
                /** 根据来源分别处理：取消房单、退房，或直接关联 */
                if (cancelPerform) {
                    presenter.cancelOrderWithAmount(orderDetail, associatedGuid, cancelSurePrice, cancelRemark);
                } else if (checkOutRoom) {
                    presenter.cancelOrder(orderDetail, associatedGuid);
                } else {
                    submitAccountTransfer();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanlian_list);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * This sends the account transfer from the out order to the selected order.
     */
    public void submitAccountTransfer() {
        // The request carries the out guid from the intent and the in guid from the last clicked
        // item. On error the screen stays open with the current selection.
        showLoading();
        CommonRequest.forActivity(this).sendAccountTransfer(accountTransferModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModelData, BaseModel baseModelResult) {
                cancelLoading();
                setResult(156);
                finish();
            }

            @Override
            public void onError(BaseModel baseModelData, JdtException exception) {
                cancelLoading();
            }
        });
    }

}
