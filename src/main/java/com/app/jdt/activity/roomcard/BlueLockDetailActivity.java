/*
 * Shows one lock order: room title, start and end time, and a selectable list of check-in persons,
 * then sends a Bluetooth key for it. onCreate binds the views, and initLockOrderView reads the
 * LockOrder and isBackType extras, sets up the person adapter and renders through
 * showLockOrderDetail. onViewClicked dispatches the taps: toggle select-all, open time settings
 * for request 1001, show a QR dialog, close, open the order detail, or send the key. When the time
 * screen returns RESULT_OK, loadOrderDetail fetches the order again, replaces lockOrder and
 * renders it again. lockOrder is the shared state that most handlers read.
 */
package com.app.jdt.activity.roomcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.BluetoothCheckInPersonAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BlueLockQrDialog;
import com.app.jdt.entity.DdrzrBlueList;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.SendBluetoothKeyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.List;

/**
 * The activity is its own item-click listener for the person list, so taps on rows come back to
 * onItemClick.
 */
public class BlueLockDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id._ibl_arrow)
    ImageView IblArrow;
    @Bind(R.id._ibl_start_time)
    TextView IblStartTime;
    @Bind(R.id.ibl_start_time)
    TextView iblStartTime;
    @Bind(R.id._fbl_ll_start_time)
    LinearLayout FblLlStartTime;
    @Bind(R.id._ibl_end_time)
    TextView IblEndTime;
    @Bind(R.id.ibl_end_time)
    TextView iblEndTime;
    @Bind(R.id._fbl_ll_end_time)
    LinearLayout FblLlEndTime;
    @Bind(R.id.ibl_rl_time)
    RelativeLayout iblRlTime;
    @Bind(R.id.ibl_iv_qr)
    ImageView iblIvQr;
    @Bind(R.id.fbl_ll_time)
    LinearLayout fblLlTime;
    @Bind(R.id.fbl_txt_ruzhuren_count)
    TextView fblTxtRuzhurenCount;
    @Bind(R.id.fbl_iv_all_select)
    ImageView fblIvAllSelect;
    @Bind(R.id.fbl_ll_all_select)
    LinearLayout fblLlAllSelect;
    @Bind(R.id.ibl_lv_person)
    ListView iblLvPerson;//入住人列表
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @Bind(R.id.fbl_btn_send_blue_key)
    Button fblBtnSendBlueKey;
    /**
     * Starts as the intent's "lockOrder" extra and is replaced as a whole by loadOrderDetail. The
     * adapter and views are then refreshed from the new object.
     */
    public LockOrder lockOrder;
    /**
     * Read once from the intent and only passed on to the time-setting screen.
     */
    private boolean isBackType;
    private BluetoothCheckInPersonAdapter personAdapter;

    /**
     * Requests the order by the current lockOrder's guid, so lockOrder must already be non-null
     * when this runs.
     */
    private void loadOrderDetail() {
        showLoading();
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        orderDetailModel.setGuid(lockOrder.getOrderGuid());
        CommonRequest.forActivity(this).sendOrderDetail(orderDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel responseModel) {
                // Runs on both success and error, so each path after showLoading ends the same
                // way.
                cancelLoading();
                OrderDetailModel detailModel = (OrderDetailModel) responseModel;
                // The old object is replaced rather than updated. The view state comes from the
                // new LockOrder built from the result, and the second constructor argument is
                // passed as null.
                lockOrder = new LockOrder(detailModel.getResult(),null);
                //刷新详情界面
                showLockOrderDetail();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 蓝牙发送钥匙
     */
    private void sendBlueKey() {
        //1.检查截止时间是否过期
        if (lockOrder.isExpirationTime()) {
            JiudiantongUtil.showShortToast(this, "当前时间晚于发卡结束时间，发卡失败！");
            return;
        }
        //2.检查入住人手机号是否为空
        SendBluetoothKeyModel sendBluetoothKeyModel = new SendBluetoothKeyModel(lockOrder);
        // Only a null phone list stops the send here; the model is built from the whole current
        // lockOrder.
        if (sendBluetoothKeyModel.getPhoneNumbers() == null) {
            JiudiantongUtil.showShortToast(this, "发送失败，手机号为空");
            return;
        }
        // The loading indicator appears only after both local checks pass, so the two early
        // returns above need no cancelLoading.
        showLoading();
        CommonRequest.forActivity(this).sendBluetoothKey(sendBluetoothKeyModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel responseModel) {
                cancelLoading();
                // The message has the same room/floor format as the title in showLockOrderDetail, with a
                // sent notice added.
                String message = lockOrder.getFjh() + "房  " + lockOrder.getHymc() + lockOrder.getLouceng() + "楼\n" + "蓝牙密匙已发送!";
                DialogHelp.successDialog(BlueLockDetailActivity.this, message).show();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed time-setting screen causes no reload, and the shown times stay as
        // they were.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // 1001 is the request code used when starting BlueLockTimeSetActivity in
            // onViewClicked.
            case 1001:
                loadOrderDetail();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_lock_detail);
        // Binding must come before initLockOrderView, which writes to the bound fields at once.
        ButterKnife.bind(this);
        initLockOrderView();
    }

    /**
     * 刷新入住人列表
     */
    private void updateCheckInList(List<DdrzrBlueList> ddrzrsBeans) {
        // The count is the list size passed into the ruzhuren_count format string; for three
        // persons, the string gets 3.
        fblTxtRuzhurenCount.setText(String.format(getString(R.string.ruzhuren_count), ddrzrsBeans.size()));
        personAdapter.setItems(ddrzrsBeans);
        personAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新详情界面
     */
    public void showLockOrderDetail() {
        titleTvTitle.setText(lockOrder.getFjh() + "房  " + lockOrder.getHymc()+lockOrder.getLouceng() + "楼");
        iblStartTime.setText(lockOrder.getBeginDate());
        iblEndTime.setText(lockOrder.getEndDate());
        fblIvAllSelect.setSelected(lockOrder.isAllSelected());
        // With a null or empty person list, the adapter and count keep their previous content: 0
        // on first display, or the earlier list after a reload.
        if (lockOrder.getDdrzrs() != null && !lockOrder.getDdrzrs().isEmpty())
            updateCheckInList(lockOrder.getDdrzrs());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<DdrzrBlueList> selectedList = personAdapter.getItems();
        // position indexes the adapter's items directly, matching a list without header rows.
        DdrzrBlueList ddrzrsBean = selectedList.get(position);
        // Toggling one person changes neither the select-all icon nor lockOrder's all-selected
        // flag.
        ddrzrsBean.setSelected(!ddrzrsBean.isSelected());
        personAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.fbl_ll_all_select, R.id.ibl_rl_time, R.id.ibl_iv_qr, R.id.title_btn_left, R.id.ll_order_detail, R.id.fbl_btn_send_blue_key})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fbl_ll_all_select://全选或全不选
                // The icon's state decides the new value. If it was unselected, the icon,
                // lockOrder and every adapter item all become selected.
                boolean selected = fblIvAllSelect.isSelected();
                fblIvAllSelect.setSelected(!selected);
                lockOrder.setAllSelected(!selected);
                personAdapter.selectAll(!selected);
                break;
            case R.id.ibl_rl_time://跳转到时间设置界面
                Intent timeIntent = new Intent(this, BlueLockTimeSetActivity.class);
                timeIntent.putExtra("orderGuid", lockOrder.getOrderGuid());
                timeIntent.putExtra("isBackType", isBackType);
                startActivityForResult(timeIntent, 1001);
                break;
            case R.id.ibl_iv_qr://显示二维码对话框
                new BlueLockQrDialog(this, lockOrder).show();
                break;
            case R.id.title_btn_left://关闭
                finish();
                break;
            case R.id.ll_order_detail://跳转到订单详情
                // Returns early instead of breaking when there is no order; this case alone checks
                // lockOrder for null.
                if (lockOrder == null) return;
                Intent orderDetailIntent = new Intent(this, OrderDetailActivity.class);
                orderDetailIntent.putExtra("ddguid", lockOrder.getOrderGuid());
                startActivity(orderDetailIntent);
                break;
            case R.id.fbl_btn_send_blue_key://发送蓝牙密钥
                sendBlueKey();
                break;
        }
    }

    protected void initLockOrderView() {
        // Set to 0 first, so the count text is filled even if no person list ever arrives.
        fblTxtRuzhurenCount.setText(String.format(getString(R.string.ruzhuren_count), 0));
        lockOrder = (LockOrder) getIntent().getSerializableExtra("lockOrder");
        isBackType = getIntent().getBooleanExtra("isBackType", false);
        //初始化选择入住人适配器
        personAdapter = new BluetoothCheckInPersonAdapter(this);
        iblLvPerson.setAdapter(personAdapter);
        iblLvPerson.setOnItemClickListener(this);
        // Without a "lockOrder" extra, the detail views keep their layout defaults.
        if (lockOrder != null) {
            showLockOrderDetail();//刷新界面
        }
    }
}
