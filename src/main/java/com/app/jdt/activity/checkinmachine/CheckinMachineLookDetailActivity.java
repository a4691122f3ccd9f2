/*
 * Shows a commission summary by order type for a merchant or a single machine, optionally limited
 * to one date. onCreate wires the list to a shared summaryList and requests the summary at once.
 * onSuccess refills that list, sums the order count and the fee for the total line, and tells the
 * adapter to redraw. The back button closes the screen.
 */
package com.app.jdt.activity.checkinmachine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CheckinMachineLookDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.RzjSummaryBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderCommissionOfRzjSummaryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住机佣金详情：按订单类型（全日房 / 钟点房）汇总某商户或某台设备的佣金，点一行看该类订单。
 * "equipmentGuid" 是商户或设备的 guid（"isMerchant" 区分）；"dateStr" 有值时只汇总那一天 / 月 / 年。
 */
public class CheckinMachineLookDetailActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.rv_look_detail_list)
    RecyclerView rvLookDetailList;

    /**
     * Holds either a merchant guid or an equipment guid; isMerchant decides which request field it
     * goes into.
     */
    public String equipmentGuid;
    public boolean isMerchant;
    private String dateStr;
    private CheckinMachineLookDetailAdapter adapter;
    /**
     * This same list object is given to the adapter. onSuccess refills it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<RzjSummaryBean> summaryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkinmachine_look_detail);
        ButterKnife.bind(this);
        equipmentGuid = getIntent().getStringExtra("equipmentGuid");
        isMerchant = getIntent().getBooleanExtra("isMerchant", false);
        dateStr = getIntent().getStringExtra("dateStr");
        // Without "dateStr" the title is "佣金详情", and the request date stays null.
        titleTvTitle.setText(dateStr == null ? "佣金详情" : dateStr + " 佣金详情");
        titleBtnLeft.setOnClickListener(this);
        adapter = new CheckinMachineLookDetailAdapter(this);
        adapter.setData(summaryList);
        rvLookDetailList.setLayoutManager(new LinearLayoutManager(this));
        rvLookDetailList.setAdapter(adapter);
        loadSummary();
    }

    private void loadSummary() {
        showLoading();
        OrderCommissionOfRzjSummaryModel model = new OrderCommissionOfRzjSummaryModel();
        model.setDate(dateStr);
        // Only one of merchant guid or equipment guid is set on the request.
        if (isMerchant) {
            model.setMerchantGuid(equipmentGuid);
        } else {
            model.setEquipmentGuid(equipmentGuid);
        }
        CommonRequest.forActivity(this).sendOrderCommissionSummary(model, this);
    }

    @Override
    public void onClick(View view) {
        if (view == titleBtnLeft) {
            finish();
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        OrderCommissionOfRzjSummaryModel.RzjSummaryResult result = ((OrderCommissionOfRzjSummaryModel) response).getResult();
        // The list is cleared before it is filled, so a repeat load does not duplicate rows. A
        // null result leaves it empty, which gives a total of 0 orders.
        summaryList.clear();
        if (result != null && result.getList() != null) {
            summaryList.addAll(result.getList());
        }
        int count = 0;
        double money = 0;
        // Totals add up sl and fee over all rows. Rows (3, 120.0) and (2, 80.5) give "5单" and
        // 200.5, formatted through txt_rmb_money.
        for (RzjSummaryBean bean : summaryList) {
            count += bean.getSl();
            money += bean.getFee();
        }
        tvTotal.setText(count + "单  总金额 " + getString(R.string.txt_rmb_money, money));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // On error the previous rows and the total stay as they were.
        cancelLoading();
    }
}
