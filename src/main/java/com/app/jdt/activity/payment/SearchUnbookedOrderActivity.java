/*
 * Searches the unbooked orders under the guid passed in the intent, lets the user select some of
 * them, and passes the selection to StatementActivity to build a statement. The ddmc and guid
 * extras feed both the adapter and a single request model. Each search stores its filter on that
 * model and reloads, and each reload carries over the selected flags of the orders already shown.
 * The adapter reports back through onEvent, either with a message that triggers a reload or with a
 * count and total that drive the bottom bar. Leaving the screen goes through SingleStartHelp, and
 * a return that carries a hintMessage shows that message and reloads.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.UnbookedOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ProtocolUnitDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

//未记账的预定
public class SearchUnbookedOrderActivity extends BaseSearchActivity implements ISimpleObjectListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;

    private String orderName;
    private String orderGuid;
    private ProtocolUnitDetailModel detailModel;
    private XRecyclerAdapter wrapperAdapter;
    private UnbookedOrderAdapter adapter;
    private String filterFlag;

    @Override
    @OnClick(R.id.tv_bottom_right)
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_bottom_right) {
            openStatement();
        }
    }

    @Override
    protected void onRightButtonClick() {
        onBackPressed();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_unbook_order;
    }

    @Override
    protected void initData() {
        orderName = getIntent().getStringExtra("ddmc");
        orderGuid = getIntent().getStringExtra("guid");
        //有效订单筛选模式
        filterFlag = getIntent().getStringExtra("sfyx");
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("订单号 / 房间号 / 入住人姓名 / 入住人手机号");
        setNoDataText("未查询到信息!");
        tvBottomRight.setText("生成对账单");
        // The bar stays hidden until onEvent reports at least one selected order.
        llBottom.setVisibility(View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnbookedOrderAdapter(this, orderName, orderGuid, filterFlag, this);
        adapter.setSelectListener(this);
        // The raw adapter is wrapped so an empty footer can sit below the last row. rvList gets
        // the wrapper, while data updates and notifications go to the inner adapter.
        wrapperAdapter = new XRecyclerAdapter(adapter);
        View footView = View.inflate(this, R.layout.item_footview_empty, null);
        wrapperAdapter.addFooterView(footView);
        rvList.setAdapter(wrapperAdapter);
        // This one model is reused for every request, so the guid set here and the latest search
        // value both persist between loads.
        detailModel = new ProtocolUnitDetailModel();
        detailModel.setGuid(orderGuid);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        if (singleStartHelp.getObjectMap().containsKey("hintMessage")) {
            String msg = (String) singleStartHelp.getObjectMap().get("hintMessage");
            DialogHelp.successDialog(this, msg).show();
            // When a hintMessage is present the reload passes false, so no loading indicator
            // covers the success dialog.
            loadOrders(false);
        } else {
            loadOrders(true);
        }
    }

    @Override
    public void doSearch(String filter) {
        // The filter replaces the previous search value on the shared model before the reload,
        // which shows the loading indicator.
        detailModel.setSearchValue(filter);
        loadOrders(true);
    }

    //将选中的订单生成预定对账单
    private void openStatement() {
        Intent intent = new Intent(this, StatementActivity.class);
        intent.putExtra("ddmc", orderName);
        intent.putExtra("guid", orderGuid);
        List<Fwddzb> list = adapter.getSelectedOrders();
        //订单较多时通过静态字段传递，不放进Intent
        if (list != null && list.size() > 40) {
            StatementActivity.orderList = list;
            intent.putExtra("bigDate", true);
        } else {
            intent.putExtra("json", JSON.toJSONString(list));
        }
        startActivity(intent);
    }

    //加载订单列表
    private void loadOrders(final boolean isShow) {
        // isShow only controls the loading indicator; both callbacks check it again, so every show
        // is paired with a cancel.
        if (isShow) showLoading();
        getBaseActivity();
        CommonRequest.forActivity(this).sendProtocolUnitDetail(detailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (isShow) cancelLoading();
                List<Fwddzb> list = ((ProtocolUnitDetailModel) response).getResult().getList();
                //二次加载的数据含有已选中状态，将多次加载的数据进行填充
                List<Fwddzb> oldList = adapter.getData();
                // Selections are matched by guid: for each old order, every new order with the
                // same guid copies its isSelect. An order selected before a new search therefore
                // stays selected if the new result still contains it.
                if (oldList != null && list != null) {
                    for (Fwddzb ffd : oldList) {
                        for (Fwddzb old : list) {
                            if (TextUtils.equals(old.getGuid(), ffd.getGuid())) {
                                old.setSelect(ffd.isSelect());
                            }
                        }
                    }
                }
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                // A null list leaves the no-data view hidden; only an empty list shows it.
                setNoDataVisible(list != null && list.size() == 0);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (isShow) cancelLoading();
                // On failure the rows on screen are cleared and the no-data view is shown,
                // whatever the list held before.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                setNoDataVisible(true);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through SingleStartHelp instead of the default finish; onRightButtonClick
        // takes this same path.
        SingleStartHelp.goBackActivity(this);
    }

    @Override
    public void onEvent(Object... args) {
        // Events are told apart by argument count. One argument is a String message that leads to
        // a quiet reload. Three arguments carry the selected count (Integer) first and the total
        // (Double) second; the third is not read. A count of 3 shows "已选订单 ( 3 )" with the total.
        // A count of 0 hides the bar and leaves its text as it was, and any other argument count
        // is ignored.
        if (args.length == 1) {
            String msg = (String) args[0];
            DialogHelp.successDialog(this, msg).show();
            loadOrders(false);
        } else if (args.length == 3) {
            int count = (Integer) args[0];
            double total = (Double) args[1];
            llBottom.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            if (count > 0) {
                tvBottomLeft.setText(FontFormat.buildThreePartText(this, R.style.style_white_medium_less, "已选订单 ( " + count + " )   对账总额  ",
                        R.style.style_white_small, " ¥ ", R.style.style_white_medium_less, TextUtil.formatTwoDecimals(total)));
            }
        }
    }
}
