/*
 * Lists the orders linked to a group order, newest first by the "sqsj_desc" sort. One request
 * loads the first orderNum orders. orderNum starts at the group's order count and grows by each
 * reported addition. Adds are reported by three paths: SingleStartHelp's gobackResult,
 * onActivityResult with RESULT_OK, and onEvent. Each path marks the result OK and reloads the
 * list.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.guanlian.SearchOrderAddToGroupActivity;
import com.app.jdt.adapter.GroupOrderDetailSearchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupOrderDetailSerchActivity extends BaseActivity implements SingleStartHelp.GoBackInterface, ISimpleObjectListener {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.lv_orders)
    ListView lvOrders;

    private GroupOrder groupOrder;
    private List<TodayOrderBean> orders;
    private GroupOrderDetailSearchAdapter adapter;
    /**
     * Used as the page size of the next request, which always starts at index 0.
     */
    private int orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupOrder = (GroupOrder) getIntent().getSerializableExtra("order");
        // The extra is read before the layout is set; a missing order is handled in
        // initView by finishing.
        setContentView(R.layout.activity_group_order_detail_search);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This activity implements GoBackInterface, whose gobackResult below reads "addCount" and
        // reloads.
        SingleStartHelp.executeBackImp(this);
    }


    @OnClick({R.id.title_btn_left, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.img_right:
                // Registers the target class, a success dialog and this callback with
                // SingleStartHelp, then starts the activity itself with the group order.
                SingleStartHelp.startForActivity(this, SearchOrderAddToGroupActivity.class, DialogHelp.successDialog(this,
                        "订单已关联！"), this);
                Intent intent = new Intent(this, SearchOrderAddToGroupActivity.class);
                intent.putExtra("order", groupOrder);
                startActivity(intent);
                break;
        }
    }

    private void initView() {
        if (groupOrder == null) {
            finish();
            return;
        }

        titleTvTitle.setText("订单 ( " + groupOrder.getOrderNum() + " ) ");
        orderNum = groupOrder.getOrderNum();
        orders = new ArrayList<>();
        // The activity is passed for every constructor argument and also serves as the
        // ISimpleObjectListener whose onEvent reloads.
        adapter = new GroupOrderDetailSearchAdapter(this, this, this);
        adapter.setData(orders);
        lvOrders.setAdapter(adapter);
        // Zero keeps the first page size equal to the group's order count.
        loadOrders(0);
    }

    @Override
    public void gobackResult(SingleStartHelp mHelp) {
        @SuppressWarnings("unchecked")
        Map<String, Object> objectMap = mHelp.getObjectMap();
        // The map must hold an Integer under "addCount"; unboxing a missing entry throws
        // NullPointerException.
        int addCount = (int) objectMap.get("addCount");
        setResultOk();
        loadOrders(addCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResultOk();
            loadOrders(0);
        }
    }

    private void loadOrders(int addCount) {
        // For example, an orderNum of 5 and an addCount of 2 request 7 orders starting from 0.
        orderNum += addCount;
        showLoading();
        TodayOrderModel model = new TodayOrderModel();
        model.setFirstNum(0);
        model.setNum(orderNum);
        model.setOrderBy("sqsj_desc");
        model.setGroupOrderGuid(groupOrder.getGuid());
        CommonRequest.forActivity(this).sendTodayOrderPaged(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel result) {
                TodayOrderModel model = (TodayOrderModel) result;
                cancelLoading();
                orders.clear();
                orders.addAll(model.getResult().getList());
                adapter.notifyDataSetChanged();
                // If 7 were requested and 9 came back, orderNum becomes 9, so the next reload asks
                // for at least 9.
                orderNum = Math.max(orderNum, orders.size());
                // The title uses the loaded count, not the group's stored count.
                titleTvTitle.setText("订单 ( " + orders.size() + " ) ");
            }

            @Override
            public void onError(BaseModel sender, JdtException error) {
                cancelLoading();
                // On error the list and title drop to zero, but orderNum is kept for the next
                // attempt.
                orders.clear();
                adapter.notifyDataSetChanged();
                titleTvTitle.setText("订单 ( 0 ) ");
            }
        });
    }


    @Override
    public void onEvent(Object... Obj) {
        // Ignores null events and events without exactly one argument. That single argument must
        // be an Integer, or the cast throws.
        if (Obj == null || Obj.length != 1) return;
        setResultOk();
        int addNum = (int) Obj[0];
        loadOrders(addNum);
    }
}
