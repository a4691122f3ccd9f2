/*
 * Shows the commission detail rows for one summary entry, for a merchant or a single machine, or
 * the unfinished orders when asked. initView reads the intent extras, sets the title and wires the
 * list widget to an adapter built over detailList, then starts the first load. loadDetails turns
 * the stored date, order type, guid and unfinished flag into a request model and sends it with
 * this activity as listener. onSuccess and onError both end the loading dialog and the
 * pull-to-refresh state. onSuccess also refills detailList in place, sums the commissions into the
 * total line and notifies the adapter.
 */
package com.app.jdt.activity.checkinmachine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CheckinMachineLookItemAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.RzjSummaryBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RzjCommissionDetailOfDateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckinMachineLookItemActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.rv_look_detail_list)
    PullToRefreshRecyclerView rvLookDetailList;

    private CheckinMachineLookItemAdapter adapter;
    /**
     * Handed to the adapter in initView; onSuccess clears and refills this same object rather than
     * assigning a new list.
     */
    private List<RzjCommissionDetailOfDateModel.DetailOfDateResult> detailList = new ArrayList();
    /**
     * date and orderType come from the optional summary bean and stay null when it is missing, and
     * are sent that way.
     */
    private String date;
    private String orderType;
    /**
     * Holds a merchant guid or a machine guid, depending on isMerchant.
     */
    private String equipmentGuid;
    /**
     * Set from the "isUnfinished" extra; it asks the server for incomplete orders and makes the
     * title show the loaded row count.
     */
    public boolean unfinished;
    public boolean isMerchant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkinmachine_look_item);
        // Binding has to follow setContentView so the required views exist; initView uses them
        // right after.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        RzjSummaryBean rzjSummaryBean = (RzjSummaryBean) getIntent().getSerializableExtra("rzjSummaryResult");
        equipmentGuid = getIntent().getStringExtra("equipmentGuid");
        unfinished = getIntent().getBooleanExtra("isUnfinished", false);
        isMerchant = getIntent().getBooleanExtra("isMerchant", false);
        if (rzjSummaryBean != null) {
            date = rzjSummaryBean.getRq();
            orderType = rzjSummaryBean.getOrderType();
            // An orderType of "1" selects 钟点房 and any other value, null included, selects 全日房. The
            // count from getSl goes in full-width brackets, for example "1" and 5 give "钟点房佣金（5）".
            titleTvTitle.setText(FontFormat.buildTwoPartText(this, -1, (TextUtil.contentEquals("1", orderType) ? "钟点房" : "全日房") + "佣金", R.style.font_medium_white, "（" + rzjSummaryBean.getSl() + "）"));
        } else if (unfinished) {
            // With no summary bean, an unfinished list starts with a zero count that onSuccess
            // replaces. With neither, the title keeps its layout text.
            titleTvTitle.setText("未结单（" + 0 + "）");
        }
        adapter = new CheckinMachineLookItemAdapter(this);
        adapter.setData(detailList);
        rvLookDetailList.setAdapter(adapter);
        rvLookDetailList.addItemDecoration(ViewUtils.createDivider(this));
        rvLookDetailList.setLayoutManager(new LinearLayoutManager(this));
        // The refresh indicator is closed at once; the loading dialog from loadDetails covers the
        // request instead.
        rvLookDetailList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                rvLookDetailList.onRefreshComplete();
                loadDetails();
            }
        });

        loadDetails();
    }

    private void loadDetails() {
        // Paired with cancelLoading in both onSuccess and onError.
        showLoading();
        RzjCommissionDetailOfDateModel rzjCommissionDetailModel = new RzjCommissionDetailOfDateModel();
        rzjCommissionDetailModel.setDate(date);
        rzjCommissionDetailModel.setOrderType(orderType);
        // The guid passed in identifies either a merchant or a single machine
        if (isMerchant) {
            rzjCommissionDetailModel.setMerchantGuid(equipmentGuid);
        } else {
            rzjCommissionDetailModel.setEquipmentGuid(equipmentGuid);
        }
        // "1" marks the request as incomplete orders only; otherwise null is passed.
        rzjCommissionDetailModel.setNotComplete(unfinished ? "1" : null);
        // BaseActivity must be an RxFragmentActivity for this cast to succeed; the reply arrives
        // in onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity)this).sendRzjCommissionDetail(rzjCommissionDetailModel, this);
    }

    @OnClick({R.id.title_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onError(BaseModel tag, JdtException exception) {
        cancelLoading();
        // On failure the list, total and title keep whatever the previous successful load left.
        rvLookDetailList.onRefreshComplete();
    }

    @Override
    public void onSuccess(BaseModel tag, BaseModel data) {
        cancelLoading();
        rvLookDetailList.onRefreshComplete();
        // instanceof is also false for null, so a null reply changes nothing except ending the
        // loading state.
        if (data instanceof RzjCommissionDetailOfDateModel) {
            RzjCommissionDetailOfDateModel rzjCommissionDetailOfDateModel = (RzjCommissionDetailOfDateModel) data;
            // Cleared before the emptiness check, so an empty result empties the list; the total
            // text is then reset to zero.
            detailList.clear();
            // A null or empty result falls to the else branch, which shows the now empty list with
            // zero totals.
            if (rzjCommissionDetailOfDateModel != null && rzjCommissionDetailOfDateModel.getResult() != null && !rzjCommissionDetailOfDateModel.getResult().isEmpty()) {
                detailList.addAll(rzjCommissionDetailOfDateModel.getResult());
                if (unfinished) {
                    titleTvTitle.setText(FontFormat.buildTwoPartText(this, -1, "未结单", R.style.font_medium_white, "（" + detailList.size() + "）"));
                }
                double money = 0;
                // Sum the machine commission, falling back to the general commission when it is empty
                for (RzjCommissionDetailOfDateModel.DetailOfDateResult detailOfDateResult : detailList) {
                    // Each row counts its equipment commission, or its general commission when
                    // that is empty. For example "3.5" plus an empty one backed by "2" sums to
                    // 5.5. The chosen string must parse as a double or parseDouble throws.
                    money += Double.parseDouble(TextUtil.isEmpty(detailOfDateResult.getEquipment_commission()) ? detailOfDateResult.getCommission() : detailOfDateResult.getEquipment_commission());
                }
                // Gives the row count, then 单 and 总金额, then the sum formatted through the
                // txt_rmb_money string resource.
                tvTotal.setText(detailList.size() + "单  总金额 " + getString(R.string.txt_rmb_money, money));
            } else {
                if (unfinished) {
                    titleTvTitle.setText(FontFormat.buildTwoPartText(this, -1, "未结单", R.style.font_medium_white, "（" + detailList.size() + "）"));
                }
                // detailList was cleared above, so the count shown here is 0.
                tvTotal.setText(detailList.size() + "单  总金额 " + getString(R.string.txt_rmb_money, 0d));
            }
            // Runs after both branches because the list was cleared in either case.
            adapter.notifyDataSetChanged();
        }
    }
}
