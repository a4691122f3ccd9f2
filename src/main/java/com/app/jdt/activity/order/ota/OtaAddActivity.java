/*
 * Creates or edits an OTA order using two fragments that share one container: an order form and a
 * room-type picker. initViews builds the presenter, both fragments and their callbacks, and picks
 * the first fragment from the "isFangXing" extra. If an "OtaOrder" extra is present, initViews
 * also loads that order's detail and switches to update mode, and initContent then shows the
 * chosen fragment. A switch sets currentFragment and calls showCurrentFragment. Room details
 * picked on the room fragment flow back to the form after a 300 ms delay, and the form's submit
 * action reaches the presenter as either an add request or an update request.
 */
package com.app.jdt.activity.order.ota;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.fragment.ota.OtaAddFragment;
import com.app.jdt.fragment.ota.OtaAddRoomFragment;
import com.app.jdt.interfaces.ota.AddOtaOrderView;
import com.app.jdt.model.ota.OtaDetailModel;
import com.app.jdt.model.ota.UpdateOtaOrderModel;
import com.app.jdt.presenter.ota.AddOtaOrderPresenterCompl;

import java.util.List;

/**
 * ota创建/编辑订单
 */

public class OtaAddActivity extends BaseOtaOrderActivity {

    private FragmentManager fragmentManager;
    private Fragment currentFragment;

    /**
     * Does nothing while no fragment is chosen. The fragment is added to actOtaAdd_FL only on its
     * first showing, so later switches reuse the same instance instead of stacking copies.
     */
    private void showCurrentFragment() {
        if (currentFragment == null) {
            return;
        }
        hideKeyboard();//先隐藏键盘
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!currentFragment.isAdded()) {
            ft.add(R.id.actOtaAdd_FL, currentFragment);
        }
        // Hides every fragment the manager already holds, including the current one, and then
        // show() in the same transaction makes the current one visible again. The null check
        // covers a manager that holds no fragments yet.
        if (fragmentManager.getFragments() != null) {
            for (Fragment f : fragmentManager.getFragments()) {
                ft.hide(f);
            }
        }
        ft.show(currentFragment).commit();
    }

    /**
     * Both fragments are created once in initViews and reused on every switch.
     */
    public OtaAddFragment addFragment;
    public OtaAddRoomFragment addRoomFragment;
    private AddOtaOrderPresenterCompl presenter;
    private OtaOrder order;//修改订单时有值
    private boolean isUpdateMode;//是否为修改模式
    private UpdateOtaOrderModel updateModel;//修改ota订单时有值
    /**
     * Created in initViews on the main thread, so the delayed room-detail update runs on the main
     * looper.
     */
    private Handler handler;

    @Override
    protected void initContent() {
        // Runs after initViews(), which picks the first fragment, so initContent has something to
        // show.
        showCurrentFragment();
    }

    @Override
    protected void initViews() {
        handler = new Handler();
        //网络回调
        presenter = new AddOtaOrderPresenterCompl(this, new AddOtaOrderView() {
            // Stores the loaded order for later update submits and for getOrder(). It is pushed
            // into the form only when the form is the shown fragment, so an order that arrives
            // while the room picker is showing is stored but not displayed.
            @Override
            public void showOtaOrder(OtaOrder order) {
                OtaAddActivity.this.order = order;
                if (currentFragment instanceof OtaAddFragment) {
                    addFragment.showOrder(OtaAddActivity.this.order);
                }
            }

            @Override
            public void showProgress(boolean isShow) {
                // Loading-off goes through cancelLoading() rather than a direct hide.
                if(isShow){
                    showLoading();
                } else {
                    cancelLoading();
                }
            }
        });
        //创建填充数据view
        fragmentManager = getSupportFragmentManager();
        addFragment = new OtaAddFragment();
        addRoomFragment = new OtaAddRoomFragment();
        //选择初始显示fragment
        if (getIntent().getBooleanExtra("isFangXing", false)) {
            currentFragment = addRoomFragment;
        } else {
            currentFragment = addFragment;
        }
        //设置回调
        addFragment.setControlEvent(new OtaAddFragment.ControlEvent() {
            @Override
            public void dispatchAction(int actionId) {
                // Action ids from the form: 1 submits, 2 opens the room picker, and 0 acts as
                // back; any other id is ignored.
                switch (actionId) {
                    case 1:

                        // Update mode is switched on only in initViews when an "OtaOrder" extra
                        // exists. That order's guid is copied onto the request so the presenter
                        // updates that order.
                        if (!isUpdateMode) {
                            //添加模式
                            //将请求提交给presenter
                            presenter.submitAddOrder(addFragment.orderModel);
                        } else {
                            //修改模式
                            if (updateModel == null) {
                                // In update mode the form's orderModel must be an
                                // UpdateOtaOrderModel, or this cast throws. Once cached, the same
                                // model is reused on later submits.
                                updateModel = (UpdateOtaOrderModel) addFragment.orderModel;
                            }
                            updateModel.guid = order.guid;
                            //发起修改请求
                            presenter.submitUpdateOrder(updateModel);
                        }
                        break;
                    case 2:
                        currentFragment = addRoomFragment;
                        showCurrentFragment();
                        break;
                    case 0:
                        onBackPressed();
                        break;
                }
            }

            @Override
            public OtaOrder getOrder() {
                return order;
            }
        });

        addRoomFragment.setControlEvent(new OtaAddRoomFragment.ControlEvent() {
            @Override
            public void updateOrderDetails(final List<OrderOtaRoomDetail> details) {
                currentFragment = addFragment;
                showCurrentFragment();
                //显示房型后更新数据
                //延时0.3s进行更新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addFragment.setRoomDetails(details);
                    }
                }, 300);
            }

            @Override
            public CustomerSourceSelect getCustomerSource() {
                // Read live from the form on each call, so the room picker sees the source
                // currently chosen there.
                return addFragment.selectedSource;
            }
        });

        // The assignment inside the condition sets order from the extra in every case. Only a
        // non-null order requests its detail by guid and turns on update mode; the form is filled
        // later through showOtaOrder.
        if ((order = (OtaOrder) getIntent().getSerializableExtra("OtaOrder")) != null) {
            //请求订单详情
            OtaDetailModel model = new OtaDetailModel();
            model.setGuid(order.guid);
            presenter.loadOtaDetail(model);
            isUpdateMode = true;//进入修改订单模式
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the room picker returns to the form instead of closing the screen. The isAdded
        // check requires that the form has been shown at least once, so if the screen opened on
        // the room picker and the form was never shown, back leaves directly.
        if (currentFragment != null && addFragment != null && addFragment.isAdded() && currentFragment != addFragment) {
            //整个房型层，不直接退出，先回到addFragment
            currentFragment = addFragment;
            showCurrentFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles no ids itself; every click goes to the base class, which finishes on title_btn_left
     * and calls onPersonAction(2) on img_person.
     */
    @OnClick({})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
        super.onClick(v);
    }

    /**
     * The person icon has no action on this screen.
     */
    @Override
    protected void onPersonAction(int select) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_ota_add;
    }
}
