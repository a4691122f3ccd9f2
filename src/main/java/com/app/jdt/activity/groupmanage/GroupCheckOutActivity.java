/*
 * Lists the orders of one group for check-out, lets the user pick which ones to check out, and
 * submits the picked guids in one request. onCreate reads the group guid and calls initOrderList,
 * which sets up the list and calls loadOrders. loadOrders refills the orders list from the server
 * and refreshes the count line and the selection bar. Selection changes from the select-all icon,
 * from reloads and from the adapter (through IUpdateListener) all end in onSelectedCountChanged.
 * Confirming goes through confirmCheckOut, which picks a dialog by the orders' balances; only a
 * dialog's right button calls checkOutGroupOrders, whose success reloads the list and sets an OK
 * result.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GroupCheckOutAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.GroupCheckOutDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutGroupOrderModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @类 名: GroupCheckOutActivity
 * @功能描述: 团队办理退房
 */

public class GroupCheckOutActivity extends BaseActivity  implements GroupCheckOutAdapter.IUpdateListener{


    @Bind(R.id.title_tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_order_balance)
    TextView tvOrderBalance;
    @Bind(R.id.tv_orders_count)
    TextView tvOrdersCount;
    @Bind(R.id.iv_all_selected)
    ImageView ivAllSelected;
    @Bind(R.id.lv_orders)
    ListView lvOrders;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Taken from the "groupGuid" intent extra; every loadOrders call queries by it.
     */
    private String groupGuid;
    protected GroupCheckOutAdapter adapter;
    /**
     * Created once in initOrderList and refilled in place by loadOrders; all counting and
     * selection methods walk it.
     */
    protected List<Fwddzb> orders;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_check_out);
        // Binding must come before initOrderList, which writes to tvTitle and tvOrdersCount
        // straight away.
        ButterKnife.bind(this);
        groupGuid = getIntent().getStringExtra("groupGuid");
        initOrderList();
    }

    protected void initOrderList() {
        orders = new ArrayList<Fwddzb>();
        tvTitle.setText("退房");
        // The list is still empty here, so this shows "0 单 / 已退 0 单" until the first load returns.
        updateOrdersCount();
        adapter = new GroupCheckOutAdapter(this, this);
        adapter.setData(orders);
        lvOrders.setAdapter(adapter);
        lvOrders.addFooterView(ViewUtils.createEmptyView(GroupCheckOutActivity.this));
        // false, because a first load has no earlier selection to carry over.
        loadOrders(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen reporting success triggers a reload that keeps the user's current ticks.
        if (resultCode == RESULT_OK) {
            loadOrders(true);
        }
    }

    @OnClick({R.id.title_btn_left, R.id.tv_right,R.id.iv_all_selected})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_all_selected:   //全选
                // Flips the icon's current state, so tapping it while everything shows as selected
                // clears every order.
                boolean isSelected = !ivAllSelected.isSelected();
                setAllSelected(isSelected);
                break;
            case R.id.tv_right:   // 确定退房
                confirmCheckOut();
                break;
        }
    }

    private void confirmCheckOut() {
        List<Fwddzb> selectOrders = new ArrayList<>();
        // Sum of the picked orders' yk values, built with MathExtend.add2; showCheckOutConfirm
        // uses it to choose between the plain and the forced wording.
        double totalYk = 0;
        StringBuilder guids = new StringBuilder();
        for (final Fwddzb order : orders) {
            if ((order.isSelect() && !order.isDisEnableCheckOutOrder())) {
                selectOrders.add(order);
                totalYk = MathExtend.add2(order.getYk(), totalYk);
                guids.append(order.getGuid()).append(",");
            }
        }
        // Drops the trailing comma: guids g1 and g2 give "g1,g2". With nothing picked the string
        // is null.
        String guidsStr = guids.length() > 0 ? guids.substring(0, guids.length() - 1) : null;
        final int orderCount = selectOrders.size();
        if (orderCount == 1) {
            Fwddzb order = selectOrders.get(0);
            // A negative checkOutConfirmMoneyN forces the forced-check-out dialog no matter what
            // totalYk is.
            if (order.checkOutConfirmMoneyN() < 0) {
                showConfirmDialog(guidsStr,orderCount,
                        "强制退房",
                        "已选房1间,其他消费或查房款未结清\n确认强制退房?");
                return;
            }
            showCheckOutConfirm(totalYk, guidsStr,orderCount);
        }else {
            // With several picked orders, and also with none, the plain dialog is used only if
            // every picked order has yk exactly 0 and a non-negative checkOutConfirmMoneyN. Any
            // other mix opens GroupCheckOutDialog, which lists the picked orders.
            boolean isSame = true;
            for (Fwddzb order : selectOrders) {
                if (order.getYk() != 0 || order.checkOutConfirmMoneyN()<0) {
                    isSame = false;
                    break;
                }
            }
            if (isSame) {
                showCheckOutConfirm(totalYk, guidsStr,orderCount);
                return;
            }
            // The anonymous listener captures this value and submits it only after the user
            // presses the right button.
            final String finalGuidsStr = guidsStr;
            new GroupCheckOutDialog(this, selectOrders, new GroupCheckOutDialog.IClickListener() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    checkOutGroupOrders(finalGuidsStr, orderCount);
                }
            }).show();
        }

    }

    private void checkOutGroupOrders(String guidsStr, final int orderCount) {
        showLoading();
        CheckOutGroupOrderModel groupOrderModel = new CheckOutGroupOrderModel();
        groupOrderModel.setGuids(guidsStr);
        CommonRequest.forActivity(GroupCheckOutActivity.this).sendCheckOutGroupOrder(groupOrderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Hides the bar at once; the reload below passes false, so selections are dropped
                // and onSelectedCountChanged(0) keeps the bar hidden.
                llBottom.setVisibility(View.GONE);
                // orderCount is the number picked before submitting; for example, 3 gives "已选订单 3
                // 单 \n退房完成!".
                DialogHelp.successDialog(GroupCheckOutActivity.this, "已选订单 "+orderCount+" 单 \n退房完成!").show();
                loadOrders(false);
                // Marks the result OK so the screen that opened this one knows a check-out
                // happened.
                setResultOk();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // On failure only the indicator is closed; the list and the selection stay as they
                // were.
                cancelLoading();
            }
        });
    }

    private void setAllSelected(boolean selected) {
        int selectCount = 0;
        for (Fwddzb order : orders) {
            // Orders marked disabled for check-out are always unticked, whatever state was
            // requested, and are not counted. For example, 5 orders with 2 disabled give
            // selectCount 3 when selecting all.
            if (order.isDisEnableCheckOutOrder()) {
                order.setSelect(false);
            }else {
                order.setSelect(selected);
                if (selected) selectCount++;
            }

        }
        adapter.notifyDataSetChanged();
        onSelectedCountChanged(selectCount);
    }

    protected void updateOrdersCount() {

        int checkedOutCount = 0;
        for (Fwddzb order : orders) {
            // ddzt is parsed as an integer, so a non-numeric value makes parseInt throw
            // NumberFormatException. States above 2 count as checked out: states 1, 3 and 4 give
            // "3 单 / 已退 2 单".
            int roomOrderState = Integer.parseInt(order.getDdzt());
            if (roomOrderState > 2) {
                checkedOutCount++;
            }
        }
        SpannableStringBuilder span = FontFormat.buildTwoPartText(this,R.style.style_font_black_medium,orders.size()+" 单",
                R.style.style_font_gray_medium," / 已退 "+checkedOutCount+" 单");
        tvOrdersCount.setText(span);
    }

    protected void loadOrders(final boolean isResetSelect) {
        showLoading();
        DistributionRzrModel model = new DistributionRzrModel();
        model.setGroupOrderGuid(groupGuid);
        CommonRequest.forActivity(GroupCheckOutActivity.this).sendDistributionRzr(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request1, BaseModel response1) {
                cancelLoading();
                DistributionRzrModel model1 = (DistributionRzrModel) response1;
                List<Fwddzb> resultOrders = model1.getResult().getFwddzbList();
                int selectCount = 0;
                // Carries ticks over by guid from the old list to the fresh one, but only for
                // orders still allowed to check out. This must run before orders.clear() below,
                // which empties the list being searched. Without a reset the count stays 0 and the
                // new orders keep whatever select value came in the response.
                if (isResetSelect) {
                    for (Fwddzb order : resultOrders) {
                        for (Fwddzb oldOrder : orders) {
                            if (TextUtils.equals(order.getGuid(), oldOrder.getGuid())
                                    && !order.isDisEnableCheckOutOrder()) {
                                order.setSelect(oldOrder.isSelect());
                                if (oldOrder.isSelect()) selectCount++;
                                break;
                            }
                        }
                    }
                }
                orders.clear();
                orders.addAll(resultOrders);
                adapter.notifyDataSetChanged();
                updateOrdersCount();
                // Recomputes the bar and the select-all icon from the carried-over count.
                onSelectedCountChanged(selectCount);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                // A failed load empties the list and the count line but leaves the selection bar
                // as it was.
                orders.clear();
                adapter.notifyDataSetChanged();
                updateOrdersCount();
            }
        });
    }

    private void showCheckOutConfirm(double totalYk,final String guids,final int orderCount) {
        // The comparison with 0 is exact, so any nonzero sum, positive or negative, gives the
        // forced wording. For example, 2 orders with a zero sum give "已选订单 2 单,确定退房吗?" with a "确定"
        // button.
        boolean isAllAccountOut = totalYk ==0;
       showConfirmDialog(guids,orderCount,isAllAccountOut?"确定":"强制退房",
                                "已选订单 "+orderCount+" 单,"+(isAllAccountOut?"":"订单款未结清！\n")+"确定退房吗?");
    }

    /**
     * Shared two-button dialog: the left "取消" button only closes it, and the right button closes
     * it and submits the guids, so no request is sent without a right-button press.
     */
    private void showConfirmDialog(final String guids,final int orderCount,String rightBtn,String content) {
        DialogHelp.confirmDialog(this, "取消", rightBtn,
                content,
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        checkOutGroupOrders(guids,orderCount);
                    }
                }).show();
    }

    /**
     * Implements IUpdateListener for the adapter, which was given this activity as its listener;
     * setAllSelected and loadOrders also call it. For example, a count of 2 shows the bar with
     * "已选订单 ( 2 ) ".
     */
    @Override
    public void onSelectedCountChanged(int selectCount) {
        llBottom.setVisibility(selectCount>0?View.VISIBLE:View.GONE);
        tvLeft.setText("已选订单 ( " + selectCount + " ) ");
        ivAllSelected.setSelected(isAllSelected(selectCount));
    }

    /**
     * Compares the count against the number of orders allowed to check out: 5 orders with 2
     * disabled and a count of 3 give true. A count of 0 is always false, so an empty or
     * all-disabled list never shows the icon as selected.
     */
    private boolean isAllSelected(int selectCount) {
        if (selectCount==0) return false;
        int size = 0;
        for (Fwddzb order : orders) {
            if (!order.isDisEnableCheckOutOrder()) {
                size++;
            }

        }
        return selectCount>=size;
    }

}
