/*
 * Lists the orders of one group, identified by the groupGuid taken from the intent, and lets the
 * user pick eligible orders and submit a stay extension for them. Loading goes through
 * sendDistributionRzr, and its result refills the shared orders list that the adapter renders and
 * whose select flags every counting method reads. Eligibility is the same test everywhere:
 * isXuzhu() plus order type "0". Once a day count is chosen in NumChooseDialog, submitRenewal
 * sends one lock entry per selected eligible order. On success it starts ConfirmGroupXuzhuActivity
 * with the merged order data.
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

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GroupXuzhuAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.NumChooseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrderChangeBean;
import com.app.jdt.entity.GroupOrderChangeRoomResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.model.GroupOrderChangeRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 一键续住
 */
public class OneKeyXuzhuActivity extends BaseActivity implements GroupXuzhuAdapter.IUpdateListener{
    @Bind(R.id.title_tv_title) TextView tvTitle;
    @Bind(R.id.tv_order_balance) TextView tvOrderBalance;
    @Bind(R.id.tv_orders_count) TextView tvOrdersCount;
    @Bind(R.id.iv_all_selected) ImageView ivAllSelected;
    @Bind(R.id.lv_orders) ListView lvOrders;
    @Bind(R.id.tv_left) TextView tvLeft;
    @Bind(R.id.ll_bottom) LinearLayout llBottom;

    /**
     * orders is created once in initOrderList and is afterwards only cleared and refilled in
     * place, never replaced.
     */
    protected List<Fwddzb> orders;
    protected GroupXuzhuAdapter orderAdapter;
    /**
     * Rebuilt on every submitRenewal call and read later by that request's success callback.
     */
    List<Fwddzb> selectedOrders;
    
    private String groupGuid;
    /**
     * Taken from the launching intent and passed unchanged to the confirm screen.
     */
    String serialNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_xuzhu);
        ButterKnife.bind(this);
        groupGuid = getIntent().getStringExtra("groupGuid");
        serialNo = getIntent().getStringExtra("serialNo");
        initOrderList();
    }

    protected void initOrderList() {
        orders = new ArrayList<Fwddzb>();
        tvTitle.setText("续住");
        // Runs while orders is still empty, so the count label first shows zero of zero and the
        // all-selected image starts selected until the load finishes.
        selectDefaultOrders();
        orderAdapter = new GroupXuzhuAdapter(this,this);
        orderAdapter.setData(orders);
        lvOrders.setAdapter(orderAdapter);
        lvOrders.addFooterView(ViewUtils.createEmptyView(this));
        loadOrders(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity returning RESULT_OK triggers a full reload; other results leave the
        // list as it is.
        if (resultCode == RESULT_OK)
           loadOrders(true);
    }

    /**
     * Marks every eligible order selected and rewrites the count label as a black part with the
     * eligible count and a gray part with the total count. For example, 5 loaded orders of which 3
     * pass the test give a black part ending in 3 and a gray part ending in 5.
     */
    protected void selectDefaultOrders() {
        String left = "可续住", right = " / 共 ";
        int i = 0;
        for (Fwddzb order : orders) {
            if (order.isXuzhu() && TextUtil.contentEquals(order.getOrderType(), "0")) {
                i++;
                order.setSelect(true);
            }
        }
        left += i+" 单";
        right += orders.size()+" 单";
        SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this, R.style.style_font_black_medium, left, R.style.style_font_gray_medium, right);
        tvOrdersCount.setText(ssb);
        // Set selected regardless of the counts; on the success path toggleAllOrders then
        // recomputes it through onUpdate.
        ivAllSelected.setSelected(true);
    }

    protected void loadOrders(boolean isRefresh) {
        showLoading();
        DistributionRzrModel model = new DistributionRzrModel();
        model.setGroupOrderGuid(groupGuid);
        model.setNoshow(1);
        CommonRequest commonRequest = CommonRequest.forActivity(this);
        commonRequest.sendDistributionRzr(model,new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading is called first in both callbacks, before the list is touched.
                cancelLoading();
                // The response is cast to DistributionRzrModel, and its order list replaces the
                // contents of orders.
                List<Fwddzb> fetchedOrders= ((DistributionRzrModel) response).getResult().getFwddzbList();
                orders.clear();
                orders.addAll(fetchedOrders);
                orderAdapter.notifyDataSetChanged();
                selectDefaultOrders();
                // Also deselects the ineligible orders, sums the getYk amounts of the eligible
                // ones and updates the bottom bar through onUpdate.
                toggleAllOrders(true);
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
                // The list is emptied so orders from a previous load disappear; onUpdate is not
                // called on this path.
                orders.clear();
                orderAdapter.notifyDataSetChanged();
                selectDefaultOrders();
            }
        });
    }

    @OnClick({ R.id.title_btn_left, R.id.tv_right, R.id.iv_all_selected })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_right:
                showNumChooseDialog();
                break;
            case R.id.iv_all_selected:
                // Flips the selection: if the image is currently selected all eligible orders are
                // cleared, otherwise all of them are selected.
                toggleAllOrders(!ivAllSelected.isSelected());
                break;
        }
    }

    private void showNumChooseDialog() {
        // The value held in dialog.selectedValue when the right button is pressed becomes the
        // number of days added to each departure date.
        final NumChooseDialog dialog = new NumChooseDialog(this,1,100);
        dialog.show();
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int selectedValue = dialog.selectedValue;
                dialog.cancel();
                submitRenewal(selectedValue);
            }
        });
    }

    /**
     * Sets select to xuan on eligible orders and forces it false on all others, counting and
     * summing getYk only when selecting. With xuan false, onUpdate receives a count of 0 and a
     * total of 0, which hides the bottom bar.
     */
    private void toggleAllOrders(boolean xuan) {
        double total = 0;
        int count = 0;
        for (Fwddzb order : orders) {
            if (order.isXuzhu() && TextUtil.contentEquals(order.getOrderType(), "0")) {
                order.setSelect(xuan);
                if (xuan) {
                    count += 1;
                    total = MathExtend.add2(total, order.getYk());
                }
            } else {
                order.setSelect(false);
            }
        }
        orderAdapter.notifyDataSetChanged();
        onUpdate(count, total, xuan);
    }

    /**
     * Returns true once selectSize reaches the number of eligible orders, and zero selected is
     * never counted as all. For example, with 3 eligible orders a size of 3 gives true and a size
     * of 2 gives false.
     */
    private boolean isAllXuzhuSelected(int selectSize) {
        if (selectSize == 0)
            return false;
        int xuzhuSize = 0;
        for (Fwddzb order : orders) {
            if (order.isXuzhu() && TextUtil.contentEquals(order.getOrderType(), "0")) {
                xuzhuSize++;
            }
        }
        return selectSize >= xuzhuSize;
    }

    @Override
    public void onUpdate(int size, double total, boolean isAll) {
        llBottom.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        tvLeft.setText("已选 ( " + size + "单 ) ");
        ivAllSelected.setSelected(isAllXuzhuSelected(size));
        // A false isAll overrides the computed state, so the image is cleared even when size
        // matches the eligible count.
        if (!isAll) ivAllSelected.setSelected(isAll);
    }

    /**
     * 提交续住
     */
    public void submitRenewal(final int num) {
        selectedOrders = new ArrayList<Fwddzb>();
        StringBuilder ddGuids = new StringBuilder();
        List<GroupOrderChangeBean> lockInfo = new ArrayList<GroupOrderChangeBean>();
        double total = 0;
        for (Fwddzb order : orders) {
            // Only orders that are selected and still pass the eligibility test are sent, and each
            // becomes one lock entry.
            if (order.isSelect() && order.isXuzhu() && TextUtil.contentEquals(order.getOrderType(), "0")) {
                selectedOrders.add(order);
                total = MathExtend.add2(order.getYk(), total);
                ddGuids.append(order.getGuid()).append(",");
                GroupOrderChangeBean groupOrderChangeBean = new GroupOrderChangeBean();
                groupOrderChangeBean.setBegindate(order.getTfrq());
                Calendar tfrq = Calendar.getInstance();
                // The entry runs from the order's departure date, parsed as yyyy-MM-dd, to num
                // days later; with num 3 the end date is three days after the start.
                tfrq.setTime(DateUtilFormat.parseDateWithPosition(order.getTfrq(), "yyyy-MM-dd"));
                tfrq.add(Calendar.DATE, num);
                groupOrderChangeBean.setEnddate(DateUtilFormat.formatDay(tfrq));
                groupOrderChangeBean.setDdGuid(order.getGuid());
                groupOrderChangeBean.setHouseGuid(order.getHouseGuid());
                groupOrderChangeBean.setLockType("11");
                lockInfo.add(groupOrderChangeBean);
            }
        }
        if(ddGuids.length() > 0){
            ddGuids.substring(0, ddGuids.length() - 1);
        }
        GroupOrderChangeRoomModel model = new GroupOrderChangeRoomModel();
        // lockInfo is sent as a JSON array string.
        model.setLockInfo(JSON.toJSONString(lockInfo));
        showLoading();
        CommonRequest commonRequest = CommonRequest.forActivity(this);
        commonRequest.sendGroupOrderChangeRoom(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                List<GroupOrderChangeRoomResult> lockRoomList = ((GroupOrderChangeRoomModel) response).getResult();
                Intent intent = new Intent(OneKeyXuzhuActivity.this, ConfirmGroupXuzhuActivity.class);
                List<Fwddzb> fwddzb = new ArrayList<Fwddzb>();
                StringBuffer unlockOrderGuid = new StringBuffer();
                StringBuffer ddOrderGuid = new StringBuffer();
                String unLockGuid = "";
                String ddOrderGuids = "";
                // Each selected order starts with type 1. An order whose guid matches an orderGuid
                // in the lock results takes ddzt, ffxj and ffyj from that result's orderInfo,
                // switches to type 0, and adds the orderInfo guid to the unlock list.
                for (Fwddzb selectedOrder : selectedOrders) {
                    selectedOrder.setGroupXuzhuType(1);
                    if (lockRoomList.size() > 0) {
                        for (GroupOrderChangeRoomResult groupLockRoom : lockRoomList) {
                            if (TextUtil.contentEquals(selectedOrder.getGuid(), groupLockRoom.getOrderGuid())) {
                                selectedOrder.setDdzt(groupLockRoom.getOrderInfo().getDdzt());
                                selectedOrder.setFfxj(groupLockRoom.getOrderInfo().getFfxj());
                                selectedOrder.setFfyj(groupLockRoom.getOrderInfo().getFfyj());
                                selectedOrder.setGroupXuzhuType(0);
                                unlockOrderGuid.append(groupLockRoom.getOrderInfo().getGuid()).append(",");
                            }
                        }
                    }
                    fwddzb.add(selectedOrder);
                    ddOrderGuid.append(selectedOrder.getGuid()).append(",");
                    // Both joined strings are recomputed on every pass with the trailing comma
                    // dropped, so guids a and b end as "a,b". When no lock result matched,
                    // unLockGuid becomes null.
                    ddOrderGuids = ddOrderGuid.toString().length() > 0 ? ddOrderGuid.toString().substring(0, ddOrderGuid.length() - 1) : null;
                    unLockGuid = unlockOrderGuid.toString().length() > 0 ? unlockOrderGuid.toString().substring(0, unlockOrderGuid.length() - 1) : null;
                }
                Fwddzb hotelRoomOrder = new Fwddzb();
                // The selected orders reach the confirm screen inside a new Fwddzb through
                // setTempListFwddzb, alongside the joined guids, serialNo and the day count.
                hotelRoomOrder.setTempListFwddzb(selectedOrders);
                intent.putExtra("fwddzbList", hotelRoomOrder);
                intent.putExtra("ddOrderGuid", ddOrderGuids);
                intent.putExtra("unLockGuid", unLockGuid);
                intent.putExtra("serialNo", serialNo);
                intent.putExtra("days", num);
                startActivity(intent);
            }

            // On failure the loading indicator is dismissed and no navigation happens.
            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }
}
