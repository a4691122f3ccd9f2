/*
 * Lists a protocol unit's unreconciled orders and lets the user select eligible ones, filter by a
 * date range, and open StatementActivity for the selection. onCreate reads the extras and binds
 * the views, then initViews builds the adapter and calls loadData. loadData fetches orders for the
 * current beginDate and endDate, keeps earlier selections and refreshes the totals through
 * updateInfo. Selection changes arrive in onEvent as a count, a sum and an all-selected flag,
 * which is how toggleSelectAll reports them; a single string value shows a success dialog and
 * triggers a silent reload. beginDate and endDate are shared by the filter, request and info
 * methods, and ivDateClose's selected state records whether a range is applied.
 */
package com.app.jdt.activity.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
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
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.Collections;
import java.util.List;

/**
 * Function: 未对账单
 */
public class UnbookedOrderActivity extends BaseActivity implements ISimpleObjectListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.iv_all_selected)
    ImageView ivAllSelected;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_date_close)
    ImageView ivDateClose;
    private XRecyclerAdapter xRecyclerAdapter;
    private UnbookedOrderAdapter unbookedOrderAdapter;
    /**
     * Set from the "ddmc" and "guid" extras in onCreate and passed on to the adapter, the request
     * model, StatementActivity and the search screen.
     */
    private String orderGuid, orderName;
    /**
     * Comes from the "sfyx" extra; the value "1" enables the select-all icon in initViews.
     */
    private String selectMode;
    private String beginDate, endDate;// 日期筛选


    /**
     * 日期筛选处理
     */
    private void toggleDateFilter() {
        // The icon is selected only when updateInfo saw both dates set, so a tap then clears the
        // range and reloads instead of opening the picker.
        if (ivDateClose.isSelected()){
            beginDate = null;
            endDate = null;
            loadData(true);
            return;
        }
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        if (!TextUtils.isEmpty(beginDate))
            intent.putExtra("startDate", beginDate);
        if (!TextUtils.isEmpty(endDate))
            intent.putExtra("endDate", endDate);
        // Request code 1 is the only one onActivityResult accepts for reading back the dates.
        startActivityForResult(intent, 1);
    }

    /**
     * Function: 生成对账单
     */
    private void openStatement() {
        Intent intent = new Intent(this, StatementActivity.class);
        intent.putExtra("ddmc", orderName);// 传递订单名称
        intent.putExtra("guid", orderGuid);
        List<Fwddzb> orders = unbookedOrderAdapter.getSelectedOrders();
        // Above 40 orders the list travels through the static StatementActivity.orderList with a
        // "bigDate" flag instead of a JSON extra; for example, 41 orders use the static field and
        // 40 go as "json".
        if (orders != null && orders.size() > 40) {
            StatementActivity.orderList = orders;
            intent.putExtra("bigDate", true);
        } else {
            intent.putExtra("json", JSON.toJSONString(orders));
        }
        startActivity(intent);
    }

    private void initViews() {
        titleTvTitle.setText(orderName);
        imgRight.setImageResource(R.mipmap.search);
        llBottom.setVisibility(View.GONE);
        tvBottomRight.setText("生成对账单");
        tvBottomRight.setBackgroundColor(getResources().getColor(R.color.dark_yellow));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadData runs, because loadData's callbacks read and
        // replace its data.
        unbookedOrderAdapter = new UnbookedOrderAdapter(this, orderName, orderGuid, selectMode, this);
        unbookedOrderAdapter.setSelectListener(this);
        xRecyclerAdapter = new XRecyclerAdapter(unbookedOrderAdapter);
        View footView = View.inflate(this, R.layout.item_footview_empty, null);
        xRecyclerAdapter.addFooterView(footView);
        rvList.setAdapter(xRecyclerAdapter);
        ivAllSelected.setVisibility("1".equals(selectMode) ? View.VISIBLE : View.GONE);
        // With selectMode "1", the select-all icon shows and tvPosition is GONE; with any other
        // value, the icon is GONE and tvPosition is INVISIBLE, so it still takes up space.
        tvPosition.setVisibility(!"1".equals(selectMode) ? View.INVISIBLE : View.GONE);
        loadData(true);
    }

    /**
     * Function: 更新选择信息
     *
     * @param count 已选总数
     * @param sum   已选总额
     */
    private void updateSelectionBar(int count, double sum) {
        // At zero the bar is hidden and its text is left as it was; the text is rebuilt only when
        // count is positive.
        llBottom.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) {
            SpannableStringBuilder span = FontFormat.buildThreePartText(this, R.style.style_white_medium_less, "已选订单 ( " + count + " )   对账总额  ",
                    R.style.style_white_small, " ¥ ", R.style.style_white_medium_less, TextUtil.formatTwoDecimals(sum));
            tvBottomLeft.setText(span);
        }
    }

    private void loadData(final boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        // A null begin or end date is sent as is, so the request matches the unfiltered state that
        // toggleDateFilter restores.
        ProtocolUnitDetailModel model = new ProtocolUnitDetailModel();
        model.setGuid(orderGuid);
        model.setBeginDate(beginDate);
        model.setEndDate(endDate);
        CommonRequest.forActivity(this).sendProtocolUnitDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Only a call that showed the loading indicator calls cancelLoading. A silent
                // reload after a successful statement skips it.
                if (showLoading) {
                    cancelLoading();
                }
                ProtocolUnitDetailModel responseModel = (ProtocolUnitDetailModel) response;
                final List<Fwddzb> rst = responseModel.getResult().getList();
                // This is the list shown before the refresh, read before setData replaces it.
                List<Fwddzb> list = unbookedOrderAdapter.getData();
                int cnt = 0;
                double _sum = 0;
                // On the first load the old list may be null, so no selection is carried over and
                // the bar is not updated.
                if (list != null) {
                    // 保留刷新前的选中状态
                    for (Fwddzb oldOrder : list) {
                        for (Fwddzb newOrder : rst != null ? rst : Collections.<Fwddzb>emptyList()) {
                            // A new order takes the old flag only if it is still eligible and has
                            // the same guid. For example, if old A was selected and B was not, and
                            // the new list is A, B, C, then A is selected, cnt is 1 and _sum is
                            // A's getXydzje.
                            if (newOrder.enableDuizhang() && TextUtils.equals(newOrder.getGuid(), oldOrder.getGuid())) {
                                newOrder.setSelect(oldOrder.isSelect());
                                if (oldOrder.isSelect()) {
                                    cnt++;
                                    _sum = MathExtend.add2(_sum, newOrder.getXydzje().doubleValue());
                                }
                            }
                        }
                    }
                    updateSelectionBar(cnt, _sum);
                }
                unbookedOrderAdapter.setData(rst);
                unbookedOrderAdapter.notifyDataSetChanged();
                // These totals cover every returned order, eligible or not, and not just the
                // selected ones.
                updateInfo(rst != null ? rst.size() : 0, sumAmount(rst));
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (showLoading) {
                    cancelLoading();
                }
                // On failure the adapter's list is emptied in place and totals show zero; the
                // selection bar and select-all icon keep their previous state.
                unbookedOrderAdapter.getData().clear();
                unbookedOrderAdapter.notifyDataSetChanged();
                updateInfo(0, 0);
            }
        });

    }

    private void toggleSelectAll() {
        // The new state is the inverse of the icon's current state. Only eligible orders change,
        // and when deselecting, cnt and _sum stay 0, so the bar hides.
        boolean isSelected = !ivAllSelected.isSelected();
        List<Fwddzb> list = unbookedOrderAdapter.getData();
        int cnt = 0;
        double _sum = 0;
        if (list != null) {
            for (Fwddzb entity : list) {
                if (entity.enableDuizhang()) {
                    entity.setSelect(isSelected);
                    if (isSelected) {
                        cnt++;
                        _sum = MathExtend.add2(_sum, entity.getXydzje().doubleValue());
                    }
                }
            }
            unbookedOrderAdapter.notifyDataSetChanged();
        }
        // Routing through onEvent updates the icon and the bar along the same path the adapter's
        // selection callback uses.
        onEvent(cnt, _sum, isSelected);
    }

    @Override
    public void gobackResult(SingleStartHelp sh) {
        // Called through SingleStartHelp when navigation returns here; it reloads with the current
        // date range.
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("tag", "onActivityResult");
        // Only an OK result for request 1 with data changes the dates. The reload below runs for
        // any result, including a cancel, using the unchanged range.
        if (resultCode == RESULT_OK && requestCode == 1 && intent != null) {
            setDateRange(intent.getStringExtra("startDate"), intent.getStringExtra("endDate"));
        }
        loadData(true);
    }

    @Override
    public void onBackPressed() {
        // A negative return from goBackActivity means the helper did not handle the back
        // navigation, so the activity finishes itself.
        if (SingleStartHelp.goBackActivity(this) < 0)
            finish();
    }

    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.iv_all_selected, R.id.tv_bottom_right, R.id.iv_date_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                onBackPressed();
                break;
            case R.id.img_right:
                // The search screen is registered with SingleStartHelp and then also started with
                // a plain Intent carrying the same name, guid and mode extras.
                SingleStartHelp sh = SingleStartHelp.startForActivity(this, SearchUnbookedOrderActivity.class, null, this);
                sh.setBeforGobackInter(new SingleStartHelp.BeforGobackInter() {
                    @Override
                    public void beforGoBack(SingleStartHelp sh, Context context) {
                        // 如果保存了提示信息
                        if (sh.getObjectMap().containsKey("hintMessage")) {
                            SingleStartHelp.removeSignHelp(sh);
                            SingleStartHelp.putMap("hintMessage",
                                    (String) sh.getObjectMap().get("hintMessage"));
                        } else {
                            sh.setBeforGobackInter(null);
                        }
                        SingleStartHelp.goBackActivity(context);
                    }
                });
                Intent intent = new Intent(context, SearchUnbookedOrderActivity.class);
                intent.putExtra("ddmc", orderName);
                intent.putExtra("guid", orderGuid);
                intent.putExtra("sfyx", selectMode);
                startActivity(intent);
                break;
            case R.id.iv_all_selected:
                toggleSelectAll();
                break;
            case R.id.tv_bottom_right:
                openStatement();
                break;
            case R.id.iv_date_close:
                toggleDateFilter();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderName = getIntent().getStringExtra("ddmc");
        orderGuid = getIntent().getStringExtra("guid");
        selectMode = getIntent().getStringExtra("sfyx");
        setContentView(R.layout.activity_unbooked_order);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("tag", "onNewIntent");
        // A new intent delivered to this activity is handed to SingleStartHelp to run its pending
        // go-back handling.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Function:更新UI
     *
     * @param cnt 未对账单数
     * @param sum 未对账总额
     */
    private void updateInfo(int cnt, double sum) {
        // A range counts as applied only when both ends are set. This also sets the close icon's
        // selected state that toggleDateFilter later checks.
        if (beginDate != null && endDate != null) {
            ivDateClose.setSelected(true);
            SpannableStringBuilder span = FontFormat.buildTwoPartText(this, R.style.style_brown_1_medium, beginDate + " 至 " + endDate,
                    R.style.style_brown_1_small, "\n未对账总单数 ( " + cnt + " )  未对账总额 ¥ " + TextUtil.formatTwoDecimals(sum));
            tvInfo.setText(span);
        } else {
            ivDateClose.setSelected(false);
            // Without a full range, which includes a case where only one end is set, the plain
            // two-line count and total are shown.
            tvInfo.setText("未对账总单数 ( " + cnt + " )  \n未对账总额 ¥ " + TextUtil.formatTwoDecimals(sum));
        }
    }

    /**
     * Function;对账成功（一个参数：提示信息）或选择变化（已选数、已选总额、是否全选）时的回调
     */
    @Override
    public void onEvent(Object... values) {
        // The casts require a String for one value, and an Integer, Double and Boolean for three;
        // other argument counts are ignored.
        if (values.length == 1) {
            DialogHelp.successDialog(this, (String) values[0]).show();
            // Passing false skips the loading indicator, and loadData still carries over the
            // selections that remain.
            loadData(false);
        } else if (values.length == 3) {
            int cnt = (Integer) values[0];
            double _sum = (Double) values[1];
            boolean isSelected = (Boolean) values[2];
            ivAllSelected.setSelected(isSelected);
            updateSelectionBar(cnt, _sum);
        }
    }

    /**
     * Either value may be null if the picker omitted an extra; a null end makes updateInfo treat
     * the range as not applied.
     */
    private void setDateRange(String startDate, String endDate) {
        this.beginDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Adds getXydzje over every order using MathExtend.add2, and returns 0 for a null or empty
     * list.
     */
    private double sumAmount(List<Fwddzb> rst) {
        double sum = 0;
        if (rst == null) {
            return 0;
        }
        for (Fwddzb entity : rst) {
            sum = MathExtend.add2(sum, entity.getXydzje().doubleValue());
        }
        return sum;
    }
}
