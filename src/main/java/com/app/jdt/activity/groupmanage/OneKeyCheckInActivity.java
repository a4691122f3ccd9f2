/*
 * Lists the orders of a group for bulk check-in. onCreate reads the group id, initOrderList wires
 * GroupCheckinAdapter to the shared orders list and starts loadOrders, and each reply refills that
 * list in place. Selection sits in each order's select flag, counted by the adapter or
 * selectEligibleOrders and reported through onSelectedCountChanged. An order is eligible when it
 * is not checked in by isHouseRuzhu or has status "910", and is also isCleanRoom and isBeforeDays;
 * the all-selected test, the bulk toggle and the confirm step all apply this rule. Confirming
 * sends the selected eligible guids in one check-in request, then reloads.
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
import com.app.jdt.adapter.GroupCheckinAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CheckInGroupOrderBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckInGroupOrderModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCheckInActivity extends BaseActivity implements GroupCheckinAdapter.IUpdateListener {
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
     * Group order id sent with every load; it is null if the Intent lacks the extra.
     */
    private String groupGuid;
    protected GroupCheckinAdapter checkinAdapter;
    /**
     * The adapter holds this same instance, so loads clear and refill it instead of assigning a
     * new list.
     */
    protected List<Fwddzb> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_check_in);
        ButterKnife.bind(this);
        groupGuid = getIntent().getStringExtra("groupGuid");
        initOrderList();
    }

    protected void initOrderList() {
        orders = new ArrayList<>();
        tvTitle.setText("入住");
        // updateOrdersCount refreshes only the header count; it is called on the empty list so the
        // header reads "0 单 / 已住 0 单" first.
        updateOrdersCount();

        checkinAdapter = new GroupCheckinAdapter(this, this);
        checkinAdapter.setData(orders);
        lvOrders.setAdapter(checkinAdapter);
        lvOrders.addFooterView(ViewUtils.createEmptyView(this));
        loadOrders(false);
    }

    /**
     * Counts orders whose ddzt parses to an integer above 1 as already checked in. For example,
     * ddzt values "1", "2" and "3" give 3 单 / 已住 2 单. Integer.parseInt throws
     * NumberFormatException when ddzt is null or not an integer string.
     */
    protected void updateOrdersCount() {
        int roomCount = 0;
        for (Fwddzb order : orders) {
            if (Integer.parseInt(order.getDdzt()) > 1) {
                roomCount++;
            }
        }
        SpannableStringBuilder balanceStyle = FontFormat.buildTwoPartText(this,
                R.style.style_font_black_medium, orders.size() + " 单",
                R.style.style_font_gray_medium, " / 已住 " + roomCount + " 单");
        tvOrdersCount.setText(balanceStyle);
    }

    protected void loadOrders(boolean isUpdate) {
        this.showLoading();
        DistributionRzrModel model = new DistributionRzrModel();
        model.setGroupOrderGuid(groupGuid);
        model.setNoshow(1);
        CommonRequest.forActivity(this).sendDistributionRzr(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                OneKeyCheckInActivity.this.cancelLoading();
                DistributionRzrModel rzrModel = (DistributionRzrModel) response;
                List<Fwddzb> fwddzbList = rzrModel.getResult().getFwddzbList();
                int selectCount = 0;
                // When the list is refreshed after another screen returns OK, selections carry
                // over by guid. If A was selected and B was not, a reply of A, B and C selects A
                // only and reports count 1. New orders keep whatever flag the reply carries.
                if (isUpdate) {
                    for (Fwddzb order : fwddzbList) {
                        for (Fwddzb prevOrder : OneKeyCheckInActivity.this.orders) {
                            if (TextUtils.equals(order.getGuid(), prevOrder.getGuid())) {
                                order.setSelect(prevOrder.isSelect());
                                if (prevOrder.isSelect()) {
                                    selectCount++;
                                }
                                // The first guid match ends the inner search, so a duplicate guid
                                // in the old list is never consulted.
                                break;
                            }
                        }
                    }
                }
                // The previous flags are read from this list above, so the copy must finish before
                // it is cleared.
                OneKeyCheckInActivity.this.orders.clear();
                OneKeyCheckInActivity.this.orders.addAll(fwddzbList);
                OneKeyCheckInActivity.this.checkinAdapter.notifyDataSetChanged();
                OneKeyCheckInActivity.this.updateOrdersCount();
                // On a first load selectCount stays 0, so the bottom bar hides and the icon
                // clears.
                OneKeyCheckInActivity.this.onSelectedCountChanged(selectCount);
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                OneKeyCheckInActivity.this.cancelLoading();
                OneKeyCheckInActivity.this.orders.clear();
                OneKeyCheckInActivity.this.checkinAdapter.notifyDataSetChanged();
                // Unlike the success path, no selection callback runs here, so the bottom bar
                // keeps its previous state.
                OneKeyCheckInActivity.this.updateOrdersCount();
            }
        });
    }

    @Override
    public void onSelectedCountChanged(int count) {
        llBottom.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvLeft.setText("已选订单 ( " + count + " ) ");
        ivAllSelected.setSelected(isAllEligibleSelected(count));
    }

    /**
     * Counts the eligible orders and checks whether count reaches that number. For example, with 3
     * eligible orders, count 3 gives true; count 0 returns false at once.
     */
    private boolean isAllEligibleSelected(int count) {
        if (count == 0) {
            return false;
        }
        int availableCount = 0;
        for (Fwddzb order : orders) {
            if (!order.isHouseRuzhu() || TextUtil.contentEquals((CharSequence) order.getOrderStatus(), (CharSequence) "910")) {
                if (order.isCleanRoom() && order.isBeforeDays()) {
                    availableCount++;
                }
            }
        }
        return count >= availableCount;
    }

    @OnClick({R.id.title_btn_left, R.id.tv_right, R.id.iv_all_selected})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_all_selected:
                selectEligibleOrders(!ivAllSelected.isSelected());
                break;
            case R.id.tv_right:
                showCheckInConfirm();
                break;
        }
    }

    /**
     * Orders checked in without status "910" are always cleared. Eligible orders take the flag and
     * are counted when selecting. Any other order keeps its current flag and is not counted.
     */
    private void selectEligibleOrders(boolean selected) {
        int count = 0;
        for (Fwddzb order : orders) {
            if (order.isHouseRuzhu() && !TextUtil.contentEquals((CharSequence) order.getOrderStatus(), (CharSequence) "910")) {
                order.setSelect(false);
            } else if (order.isCleanRoom() && order.isBeforeDays()) {
                order.setSelect(selected);
                if (selected) {
                    count++;
                }
            }
        }
        checkinAdapter.notifyDataSetChanged();
        onSelectedCountChanged(count);
    }

    private void showCheckInConfirm() {
        List<Fwddzb> selectedOrders = new ArrayList<>();
        double totalYk = 0.0d;
        StringBuilder orderGuids = new StringBuilder();
        for (Fwddzb order : orders) {
            if (order.isSelect()) {
                // Only orders that are both selected and still eligible are collected, so a
                // selection made ineligible by a reload is left out.
                if (!order.isHouseRuzhu() || TextUtil.contentEquals((CharSequence) order.getOrderStatus(), (CharSequence) "910")) {
                    if (order.isCleanRoom() && order.isBeforeDays()) {
                        selectedOrders.add(order);
                        totalYk = MathExtend.add2(order.getYk(), totalYk);
                        orderGuids.append(order.getGuid()).append(",");
                    }
                }
            }
        }
        // Joins the guids as "g1,g2," and trims the trailing comma to "g1,g2". With nothing
        // eligible selected, guids is null and count is 0.
        String guids = orderGuids.length() > 0 ? orderGuids.substring(0, orderGuids.length() - 1) : null;
        int count = selectedOrders.size();
        // guids and count are effectively final locals, which lets the dialog callback capture
        // them.
        DialogHelp.confirmDialog(this, "取消", "确定",
                "已选" + count + "单，确定入住吗？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                OneKeyCheckInActivity.this.checkInOrders(guids, count);
            }
        }).show();
    }

    private void checkInOrders(String orderGuids, int totalCount) {
        this.showLoading();
        CheckInGroupOrderModel model = new CheckInGroupOrderModel();
        model.setGuids(orderGuids);
        HotelParameter parameter = JdtConstant.hotelParameter;
        // NoMessageCheckIn is "1" only when hotel parameters are loaded and the live type is "0".
        // Otherwise, including when hotelParameter is null, it is "0".
        if (parameter != null && TextUtil.contentEquals((CharSequence) parameter.getHotelLiveType(), (CharSequence) "0")) {
            model.setNoMessageCheckIn("1");
        } else {
            model.setNoMessageCheckIn("0");
        }
        CommonRequest.forActivity(this).sendCheckInGroupOrder(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                CheckInGroupOrderModel checkInModel = (CheckInGroupOrderModel) response;
                CheckInGroupOrderBean checkInRes = checkInModel.getResult();
                // A missing result or an empty or null failure list counts as full success. The
                // dialog then reports totalCount from the selection, not from the response.
                if (checkInRes == null || checkInRes.getFail() == null || checkInRes.getFail().size() <= 0) {
                    // View.GONE hides the bottom bar before the reload resets the selection.
                    OneKeyCheckInActivity.this.llBottom.setVisibility(View.GONE);
                    DialogHelp.successDialog(OneKeyCheckInActivity.this,
                            "订单 " + totalCount + " 单 \n入住完成!").show();
                    OneKeyCheckInActivity.this.loadOrders(false);
                    OneKeyCheckInActivity.this.setResultOk();
                    return;
                }
                // Handles partial success. For example, 5 sent with 3 in success and 2 in fail
                // gives 订单3单，入住完成！ / 订单2单，入住失败！. A null success list counts as 0.
                int successCount = checkInRes.getSuccess() != null ? checkInRes.getSuccess().size() : 0;
                String message = "订单" + successCount + "单，入住完成！\n订单"
                        + checkInRes.getFail().size() + "单，入住失败！";
                WarningDialog warningDialog = DialogHelp.successDialog(OneKeyCheckInActivity.this, message);
                // The same success dialog is reused, with a warning icon swapped in.
                warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
                warningDialog.show();
                // Both outcomes reload with isUpdate false, which drops previous selections, and
                // mark the result OK for the caller.
                OneKeyCheckInActivity.this.loadOrders(false);
                OneKeyCheckInActivity.this.setResultOk();
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                // Only the loading indicator is dismissed; the list and selection stay as they
                // were.
                OneKeyCheckInActivity.this.cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading with isUpdate true keeps the user's selection across the round trip.
        if (resultCode == RESULT_OK) {
            loadOrders(true);
        }
    }
}
