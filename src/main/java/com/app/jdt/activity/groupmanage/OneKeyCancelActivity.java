/*
 * Lists the orders of a group for bulk cancellation. onCreate reads the group id and title text
 * from the Intent, and initOrderList wires the adapter and starts loadOrders. The server reply
 * refills the shared orders list in place, so the adapter, which holds the same list, sees the
 * change. Selection lives in each order's select flag; selectCancelableOrders and the adapter
 * report totals through onSelectionChanged, which drives the bottom bar and the all-selected icon.
 * Confirming passes the selected orders to CancelCompensationActivity, and a RESULT_OK return
 * reloads the list.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.app.jdt.activity.todayorder.CancelCompensationActivity;
import com.app.jdt.adapter.GroupCancelAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OneKeyCancelActivity extends BaseActivity implements GroupCancelAdapter.IUpdateListener {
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
     * Group order id sent with every load request; it stays null if the Intent lacks the extra.
     */
    private String groupGuid;
    /**
     * Rebuilt on each confirm from the orders whose select flag is set.
     */
    List<Fwddzb> selectedOrders;
    /**
     * Title text forwarded to the compensation screen; getStringExtra replaces the empty default
     * with null when the extra is missing.
     */
    String titleMsg = "";
    protected GroupCancelAdapter cancelAdapter;
    /**
     * Same list instance the adapter shows. Loads clear and refill it rather than assigning a new
     * list, so the adapter's reference stays valid.
     */
    protected List<Fwddzb> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_cancel);
        ButterKnife.bind(this);
        groupGuid = getIntent().getStringExtra("groupGuid");
        String serialNo = getIntent().getStringExtra("serialNo");
        titleMsg = getIntent().getStringExtra("titleMsg");
        // initOrderList builds the list and starts the first load; it needs the bound
        // views, so it must run after ButterKnife.bind.
        initOrderList();
    }

    protected void initOrderList() {
        orders = new ArrayList<>();
        tvTitle.setText("取消订单");
        // Runs while the list is still empty, so the header first reads 可取消0 单 / 共 0 单.
        selectDefaultOrders();

        cancelAdapter = new GroupCancelAdapter(this, this);
        cancelAdapter.setData(orders);
        lvOrders.setAdapter(cancelAdapter);
        lvOrders.addFooterView(ViewUtils.createEmptyView(this));
        loadOrders(false);
    }

    protected void loadOrders(boolean isUpdate) {
        this.showLoading();
        DistributionRzrModel model = new DistributionRzrModel();
        model.setGroupOrderGuid(groupGuid);
        // Unlike the check-in screen, this request also sets Zcqx to 1.
        model.setNoshow(1);
        model.setZcqx(1);
        CommonRequest.forActivity(this).sendDistributionRzr(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                OneKeyCancelActivity.this.cancelLoading();
                DistributionRzrModel rzrModel = (DistributionRzrModel) response;
                List<Fwddzb> fwddzbList = rzrModel.getResult().getFwddzbList();
                OneKeyCancelActivity.this.orders.clear();
                OneKeyCancelActivity.this.orders.addAll(fwddzbList);
                OneKeyCancelActivity.this.cancelAdapter.notifyDataSetChanged();
                // Recomputes the 可取消/共 header from the new list. The per-order flags it sets are
                // then overwritten by the next call.
                OneKeyCancelActivity.this.selectDefaultOrders();
                // Select every cancelable order by default
                OneKeyCancelActivity.this.selectCancelableOrders(true);
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                OneKeyCancelActivity.this.cancelLoading();
                // On failure the list is emptied rather than left stale, and the header drops to 0
                // of 0.
                OneKeyCancelActivity.this.orders.clear();
                OneKeyCancelActivity.this.cancelAdapter.notifyDataSetChanged();
                OneKeyCancelActivity.this.selectDefaultOrders();
            }
        });
    }

    protected void selectDefaultOrders() {
        int cancelCount = 0;
        for (Fwddzb order : orders) {
            // An order counts here only if isCancel is true and its order type is the string "0".
            // For example, three orders, two cancelable with type "0" and one of another type,
            // give 可取消2 单 / 共 3 单.
            if (order.isCancel() && TextUtil.contentEquals((CharSequence) order.getOrderType(), (CharSequence) "0")) {
                cancelCount++;
                order.setSelect(true);
            } else {
                order.setSelect(false);
            }
        }
        SpannableStringBuilder balanceStyle = FontFormat.buildTwoPartText(this,
                R.style.style_font_black_medium, "可取消" + cancelCount + " 单",
                R.style.style_font_gray_medium, " / 共 " + orders.size() + " 单");
        tvOrdersCount.setText(balanceStyle);
        // The icon is marked selected regardless of how many orders qualified, even when none did.
        ivAllSelected.setSelected(true);
    }

    @Override
    public void onSelectionChanged(int count, double totalYk, boolean selected) {
        // Called by the adapter after a row toggle and by selectCancelableOrders. The bottom bar
        // hides when nothing is selected.
        llBottom.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvLeft.setText("已选 ( " + count + "单 ) ");
        ivAllSelected.setSelected(isAllSelected(count));
        // A deselecting change always clears the icon, even if the count still reached the
        // cancelable total.
        if (!selected) {
            ivAllSelected.setSelected(false);
        }
    }

    /**
     * Compares count against every order with isCancel true, ignoring order type. For example,
     * with 4 cancelable orders, count 4 gives true and count 3 gives false; count 0 returns false
     * at once.
     */
    private boolean isAllSelected(int count) {
        if (count == 0) {
            return false;
        }
        int cancelTotal = 0;
        for (Fwddzb order : orders) {
            if (order.isCancel()) {
                cancelTotal++;
            }
        }
        return count >= cancelTotal;
    }

    @OnClick({R.id.title_btn_left, R.id.tv_right, R.id.iv_all_selected})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_all_selected:
                // Acts as a toggle: a selected icon deselects all cancelable orders, otherwise all
                // of them are selected.
                selectCancelableOrders(!ivAllSelected.isSelected());
                break;
            case R.id.tv_right:
                showCancelConfirm();
                break;
        }
    }

    /**
     * Sets every cancelable order to the given flag, clears the rest, and sums yk of the selected
     * ones with MathExtend.add2. For example, yk values 100.5 and 20 on two cancelable orders give
     * count 2 and totalYk 120.5. When deselecting, count and total stay 0.
     */
    private void selectCancelableOrders(boolean selected) {
        double totalYk = 0.0d;
        int count = 0;
        for (Fwddzb order : orders) {
            if (order.isCancel()) {
                order.setSelect(selected);
                if (selected) {
                    count++;
                    totalYk = MathExtend.add2(totalYk, order.getYk());
                }
            } else {
                order.setSelect(false);
            }
        }
        // The adapter reads the flags from these same objects, so it must be refreshed for the
        // rows to show the change.
        cancelAdapter.notifyDataSetChanged();
        onSelectionChanged(count, totalYk, selected);
    }

    private void showCancelConfirm() {
        DialogHelp.confirmDialog(this, "取消", "确定",
                "确定取消已选订单？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                // The dialog is dismissed before the next screen opens.
                OneKeyCancelActivity.this.startCancelCompensation();
            }
        }).show();
    }

    public void startCancelCompensation() {
        selectedOrders = new ArrayList<>();
        for (Fwddzb order : orders) {
            if (order.isSelect()) {
                selectedOrders.add(order);
            }
        }
        // The selected orders travel inside an otherwise fresh Fwddzb under the qxFwddzb key;
        // putExtra accepting it means Fwddzb is Serializable or Parcelable.
        Fwddzb qxFwddzb = new Fwddzb();
        qxFwddzb.setTempListFwddzb(selectedOrders);
        Intent intent = new Intent(this, CancelCompensationActivity.class);
        intent.putExtra("qxFwddzb", qxFwddzb);
        intent.putExtra("titleMsg", titleMsg);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result triggers a reload. The reload passes isUpdate true, and its success
        // path reselects all cancelable orders.
        if (resultCode == RESULT_OK) {
            loadOrders(true);
        }
    }
}
