/*
 * Confirms extending the stay of a set of group orders by a number of nights. onCreate reads the
 * intent extras, binds views and calls initData, which fills the list adapter, title, bottom bar
 * and right-button state. Tapping an order's details opens the room-change screen with request
 * code 105. The returned room info is merged into the matching order, and the right button becomes
 * usable once every room-changing order has a room. The right button passes the orders as JSON to
 * the price-change screen. Back and the title button both ask before unlocking rooms and
 * finishing.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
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
import com.app.jdt.activity.todayorder.GroupOverstayPriceChangeActivity;
import com.app.jdt.activity.todayorder.OverstayChangeRoomActivity;
import com.app.jdt.adapter.ConfirmGroupXuzhuAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrderChangeRoomResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.Calendar;
import java.util.List;

public class ConfirmGroupXuzhuActivity extends BaseActivity implements
        ConfirmGroupXuzhuAdapter.IUpdateListener, View.OnClickListener {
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
    protected ConfirmGroupXuzhuAdapter adapter;
    protected List<Fwddzb> fwddzbList;

    /**
     * Only this order's temp list is used; it supplies the orders shown on the screen.
     */
    Fwddzb sourceOrder;

    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_right)
    TextView tvRight;
    String serialNo = "";
    private String ddOrderGuid;
    private String unLockGuid;
    /**
     * Both this default and the intent default are 1 night.
     */
    int days = 1;//续租 天数

    /**
     * Counts every order in the list and adds up their yk values with MathExtend.add2. For
     * example, orders with yk 100, 50.5 and 0 give a count of 3 and 150.5. The list is refreshed
     * before the totals are pushed to onSelectionChanged.
     */
    private void updateTotals() {
        double dBalance = 0.00;
        int ordersCount = 0;
        for (Fwddzb order : fwddzbList) {
            ++ordersCount;
            dBalance = MathExtend.add2(dBalance,order.getYk());
        }
        adapter.notifyDataSetChanged();
        onSelectionChanged(ordersCount, dBalance);
    }

    @Override
    public void onSelectionChanged(int ordersCount, double balance) {
        // The bottom bar shows only when at least one order is present; the balance argument is
        // not displayed here.
        llBottom.setVisibility(ordersCount>0?View.VISIBLE:View.GONE);
        tvLeft.setText("已选 ( " + ordersCount + "单 ) ");
    }

    protected void initData() {
        // If either the source order or the guid list is missing, the list, adapter and title are
        // never set up.
        if (sourceOrder != null && !TextUtil.isEmpty(ddOrderGuid)) {
            fwddzbList = sourceOrder.getTempListFwddzb();
            // The order count in the title comes from splitting ddOrderGuid on commas, so "a,b,c"
            // shows 3 even if the list size differs.
            tvTitle.setText(ddOrderGuid.split(",").length + "单 续住 " + days + "晚");
            adapter = new ConfirmGroupXuzhuAdapter(this, this, days);
            // Detail taps from the adapter's rows arrive in this activity's onClick as the
            // tv_order_details case.
            adapter.setDetailsClickListener(this);
            adapter.setData(fwddzbList);
            lvOrders.setAdapter(adapter);
            lvOrders.addFooterView(ViewUtils.createEmptyView(this));
            updateTotals();
            updateRightButtonState();
        }
    }

    /**
     * The button is disabled if any order in room-change mode (type 1) has no temp room info. For
     * example, two orders where one is type 1 with empty room info turn the button light gray and
     * disabled.
     */
    public void updateRightButtonState() {
        boolean enabled = true;
        for (Fwddzb order : fwddzbList) {
            //换房状态，
            if (order.getGroupXuzhuType() == 1) {
                //  roomNumber 为空  不能点击
                if (TextUtil.isEmpty(order.getTempRoomInfo())) {
                    enabled = false;
                }
            }
        }
        if (enabled) {
            tvRight.setEnabled(true);
            tvRight.setBackgroundColor(getResources().getColor(R.color.dark_green));
        } else {
            tvRight.setEnabled(false);
            tvRight.setBackgroundColor(getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 105 is the room change screen.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // data is dereferenced directly, so a RESULT_OK reply must carry the change-room
            // result extra.
            GroupOrderChangeRoomResult result = (GroupOrderChangeRoomResult) data.getSerializableExtra("groupOrderChangeRoomResult");
            for (Fwddzb order : fwddzbList) {
                if (TextUtil.contentEquals(order.getGuid(), result.getOrderGuid())) {
                    // 更新订单 出房信息
                    order.setGroupXuzhuType(1);
                    order.setDdzt(result.getOrderInfo().getDdzt());
                    order.setFfxj(result.getOrderInfo().getFfxj());
                    order.setFfyj(result.getOrderInfo().getFfyj());
                    // The room label is built as room number + "房  " + garden name + floor + "楼".
                    order.setTempRoomInfo(result.getHouseInfo().getMph() + "房  " + result.getHouseInfo().getHuayuan().getHymc() + result.getHouseInfo().getLouceng() + "楼");
                    order.setHuanfang(true);
                }
            }
            // Open items are closed before the refresh so every row redraws with the new room
            // data.
            adapter.closeAllItems();
            adapter.notifyDataSetChanged();
            updateRightButtonState();
        }
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.tv_right, R.id.iv_all_selected})
    public void onClick(View view) {
        Fwddzb order;
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_order_details:
                // The row's tag carries the Fwddzb it shows, as set by the adapter.
                order = (Fwddzb) view.getTag();
                intent = new Intent(this, OverstayChangeRoomActivity.class);
                intent.putExtra("result", order);
                intent.putExtra("isGroupXuzhu", true);
                intent.putExtra("days", days);
                Calendar calendar = Calendar.getInstance();
                // The title runs from the order's tfrq date to that date plus days. For example,
                // tfrq on the 10th with days = 2 ends on the 12th, followed by "2晚". Calendar.add
                // carries the date across month ends.
                calendar.setTime(DateUtilFormat.parseWithPattern(order.getTfrq(),"yyyy-MM-dd"));
                calendar.add(Calendar.DAY_OF_MONTH,days);
                intent.putExtra("title",DateUtilFormat.reformatDate(order.getTfrq(),"MM月dd日") + "-" + DateUtilFormat.reformatDate(DateUtilFormat.formatDay(calendar),"MM月dd日 "+days+"晚"));
                startActivityForResult(intent, 105);
                break;
            case R.id.tv_right:
                intent = new Intent(this, GroupOverstayPriceChangeActivity.class);
                intent.putExtra("ddOrderGuid", ddOrderGuid);
                intent.putExtra("serialNo", serialNo);
                intent.putExtra("days", days);
                // The order list is passed as a fastjson string, including any room changes merged
                // in from request 105.
                intent.putExtra("fwddzbList", JSON.toJSONString(fwddzbList));
                startActivity(intent);
                break;
            case R.id.title_btn_left:
                showCancelDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_group_xuzhu);
        setGestureDetector((GestureDetector) null);
        // Views must be bound before initData, which writes to the title, list and bottom bar.
        ButterKnife.bind(this);
        unLockGuid = getIntent().getStringExtra("unLockGuid");
        ddOrderGuid = getIntent().getStringExtra("ddOrderGuid");
        serialNo = getIntent().getStringExtra("serialNo");
        days = getIntent().getIntExtra("days", 1);
        // The "fwddzbList" extra is read as a single Fwddzb, not a list; its temp list holds the
        // orders.
        sourceOrder = (Fwddzb) getIntent().getSerializableExtra("fwddzbList");
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always opens the cancel dialog and is consumed here; other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public  void showCancelDialog() {
        // The left button only dismisses; the right one dismisses and then unlocks the rooms
        // before leaving.
        WarningDialog dialog = DialogHelp.confirmDialog(this, "取消","确定", "确定是否取消续住？",new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                unlockAndFinish();
            }
        });
        dialog.show();
    }

    /**
     * Rooms are unlocked only when an unlock guid was passed in. Without one the screen just
     * finishes. If the unlock fails, a toast is shown and the screen stays open, so the user can
     * cancel again to retry.
     */
    private void unlockAndFinish() {
        if (unLockGuid != null && !unLockGuid.isEmpty()) {
            showLoading();
            UnLockHouseModel model = new UnLockHouseModel();
            model.setOrderGuids(unLockGuid);
            CommonRequest.forActivity(this).sendUnLockHouse(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    finish();
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                    JiudiantongUtil.showShortToast(ConfirmGroupXuzhuActivity.this, "解锁失败");
                }
            });
        } else {
            finish();
        }
    }
}
