/*
 * Lists the mismatch entries from the BluetoothFangTaiInfo response as expandable groups, one per
 * HuaYuanBean with its FangJianBean children, and uses a BLE connection to report a lock MAC for
 * the selected child. onCreateView binds the views and runs setupRecyclerView. That method creates
 * the BLE helper before the adapter, because the adapter takes it, then starts the first load;
 * pull-to-refresh and a successful update call loadHouseList again. The groups list is shared with
 * the adapter and refilled in place. ServiceCallBackImp connects to offered devices and, once a
 * read result arrives, sends the status update for adapter.selectedBean using the connected
 * address, then closes the connection.
 */
package com.app.jdt.fragment;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bluttoothSet.BlueToothSetActivity;
import com.app.jdt.adapter.BluetoothUnMacthAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.bluetooth.BluetoothEntity;
import com.app.jdt.entity.bluetooth.FangJianBean;
import com.app.jdt.entity.bluetooth.HuaYuanBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BluetoothFangTaiInfoModel;
import com.app.jdt.model.BluetoothUpdateFangjianModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.zallerio.recyclerlibrary.callback.OnExpandItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BlueToothUnMatchFragment extends BaseFragment {

    public static String TAG = BlueToothUnMatchFragment.class.getName();
    /**
     * Created in initBle with a ServiceCallBackImp as its callback, handed to the adapter, and
     * closed in onDestroyView and in several callbacks.
     */
    public BluetoothBleUtil bleUtil;
    /**
     * One entry per HuaYuanBean: the key is getHy_mc() and the items are its FangJianBean list.
     * The same list object is given to the adapter, so it is cleared and refilled rather than
     * reassigned.
     */
    public List<ExpandAdapter.Entry<String, List<FangJianBean>>> groups;
    /**
     * Besides rendering, it holds expandedGroup and selectedBean, which this fragment reads and
     * resets.
     */
    public BluetoothUnMacthAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_bluetooth_match, container, false);
        ButterKnife.bind(this, v);

        // Setup failures are printed and swallowed, so the view is still returned even if the list
        // was only partly wired.
        try {
            setupRecyclerView();
        } catch (Exception e) {
          e.printStackTrace();
        }

        return v;
    }

    /**
     * setup recyclerview
     */
    private void setupRecyclerView() {
        // Created before the adapter so that the adapter receives this list instance.
        groups = new ArrayList<>();

        // Must run before the adapter is built, because the adapter constructor takes bleUtil.
        initBle();

        bluetoothHouseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bluetoothHouseRecyclerView.setLayoutManager(layoutManager);

        adapter = new BluetoothUnMacthAdapter(
                this,
                groups,
                bleUtil
        );
        bluetoothHouseRecyclerView.setAdapter(adapter);

        // The first load starts once the adapter is attached; its results reach groups through
        // showMismatchList.
        loadHouseList();

        // Item clicks
        bluetoothHouseRecyclerView.setOnExpandItemClickListener(new OnExpandItemClickListener() {
            @Override
            public void onExpandItemClick(View view, int groudPosition, int childPosition) {

                // groudPosition indexes groups and childPosition indexes that group's items.
                toggleChoose(groudPosition, childPosition);

            }
        });

        // Pull to refresh
        bluetoothHouseRecyclerView.setOnPullToRefreshListener(new cz.privemex.PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same request; the refresh state is ended in
                // showMismatchList or in onError.
                loadHouseList();
            }
        });
    }

    /**
     * Builds the BLE helper wired to a new ServiceCallBackImp, whose methods work on this
     * fragment's bleUtil and adapter.
     */
    public void initBle() {

        BluetoothBleUtil.ServiceCallBack callBackImp = new ServiceCallBackImp();
        bleUtil = new BluetoothBleUtil(getContext(), callBackImp);
        bleUtil.init(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
        // The BLE helper lives as long as the view, so it is closed together with the unbinding.
        bleUtil.close();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again, the next showMismatchList call passes 0 to
        // adapter.expandGroup instead of the previously open group.
        if (!hidden)
            adapter.expandedGroup = 0;

    }


    @Bind(R.id.bluetooth_house_recycler_view)
    PullToRefreshExpandRecyclerView bluetoothHouseRecyclerView;

    /**
     * load house list
     */
    public void loadHouseList() {

        try {
            // The loading indicator shown here is cancelled in both callbacks.
            showLoadingOnUi();
            BluetoothFangTaiInfoModel model = new BluetoothFangTaiInfoModel();

            CommonRequest.forFragment(this)
                    .sendBluetoothFangTaiInfo(model, new ResponseListener(){
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {

                            // The cast relies on sendBluetoothFangTaiInfo answering with a
                            // BluetoothFangTaiInfoModel.
                            BluetoothFangTaiInfoModel responseObj = (BluetoothFangTaiInfoModel) response;
                            showMismatchList(responseObj.getResult());
                            cancelLoadingOnUi();
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            cancelLoadingOnUi();
                            // On failure the list keeps its old contents; only the pull-to-refresh
                            // state is ended.
                            bluetoothHouseRecyclerView.onRefreshComplete();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mismatch house list
     */
    private void showMismatchList(BluetoothEntity entity) {

        // A null result leaves both the list and the counters untouched.
        if (entity == null)
            return;

        // The host must be a BlueToothSetActivity. Otherwise the cast throws, the exception is
        // caught below, and the whole rebuild is skipped.
        try {

            ((BlueToothSetActivity)getActivity()).setRssiLabels(entity.getMismatch_count(), entity.getMatch_count());

            // Old groups are dropped even when the new mismatch list is null or empty, so an empty
            // answer clears the list.
            groups.clear();

            List<HuaYuanBean> hyList = entity.getMismatch();

            if (hyList != null && !hyList.isEmpty()) {

                ExpandAdapter.Entry<String, List<FangJianBean>> group;

                for (HuaYuanBean bean : hyList) {
                    // The child list from getFang_jian() is stored exactly as returned.
                    group = new ExpandAdapter.Entry(bean.getHy_mc(), bean.getFang_jian());
                    groups.add(group);
                }
            }

            // Re-expands the group index remembered by the adapter before the full redraw.
            adapter.expandGroup(adapter.expandedGroup);
            adapter.notifyDataSetChanged();

            bluetoothHouseRecyclerView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * choose list
     */
    public void toggleChoose(int group, int child) {
        try {

            List<FangJianBean> childList = groups.get(group).items;
            FangJianBean bean = childList.get(child);
            // The new state is read before the reset below; after the reset, bean.isChoose would
            // always read false.
            boolean isChoose = !bean.isChoose;

            // Clearing every child in every group keeps at most one FangJianBean chosen. Example:
            // if child 2 of group 1 is chosen, tapping it gives isChoose false and nothing stays
            // chosen. Tapping child 0 of group 0 instead moves the choice there.
            for (ExpandAdapter.Entry<String, List<FangJianBean>> entry : groups) {
                for (FangJianBean fj : entry.items) {
                    fj.setChoose(false);
                }
            }

            bean.setChoose(isChoose);

            // Full redraw, because a child in any group may have changed.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 保存锁状态
     */
    public void sendLockStatusUpdate() {

        try {

            // Nothing is sent until the adapter has a selectedBean; onDisconnected clears it.
            if (adapter.selectedBean == null)
                return;

            BluetoothUpdateFangjianModel model = new BluetoothUpdateFangjianModel();

            model.setHouse_guid(adapter.selectedBean.getHouse_guid());
            // The lock MAC is the address bleUtil is connected to; onReadResult calls this method
            // before close().
            model.setLock_mac(bleUtil.connectedAddress);
            model.setLock_status("1");

            CommonRequest.forFragment(this)
                    .sendBluetoothUpdateLockStatus(model, new ResponseListener(){
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {

                            cancelLoadingOnUi();
                            // A retCode of "1" reloads the list; in both branches the server's
                            // message is shown in a prompt dialog.
                            if(!TextUtil.contentEquals((CharSequence) response.getRetCode(), (CharSequence) "1")) {
                                DialogHelp.promptDialog(((BaseActivity) getActivity()),
                                        0,
                                        "知道了",
                                        response.getMsg())
                                        .show();
                            } else {
                                // 刷新list
                                loadHouseList();

                                DialogHelp.promptDialog(((BaseActivity) getActivity()),
                                        0,
                                        "知道了",
                                        response.getMsg())
                                        .show();
                            }
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            // Errors only dismiss the loading indicator; no message is shown.
                            cancelLoadingOnUi();

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查找服务，处理断开连接回调
     */
    class ServiceCallBackImp implements BluetoothBleUtil.ServiceCallBack {
        /**
         * Notifications are only logged here.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i(TAG, "ServiceCallBackImp 回调，匹配成功,启动开门activity.....");
        }

        @Override
        public boolean isPowerDevice(BluetoothDevice device) {
            // Any non-null device offered here is connected to, and the method returns true even
            // for null.
            if (device != null) {//尝试连接
                bleUtil.connect(device);
            }
            return true;
        }

        @Override
        public void onDisconnected() {
            //断开连接
            Log.i(TAG, "ServiceCallBackImp 回调，断开连接.....");

            // On disconnect the helper is closed, loading is cancelled and the selection is
            // dropped. A later sendLockStatusUpdate then does nothing until selectedBean is set
            // again.
            bleUtil.close();
            cancelLoadingOnUi();
            adapter.selectedBean = null;
        }

        @Override
        public boolean isMainDevice(BluetoothDevice device) {
            return false;
        }

        @Override
        public void onRssiRead(BluetoothGatt gatt, int rssi, int status) {

        }

        @Override
        public void onReadResult(BluetoothGattCharacteristic characteristic) {
            Log.i(TAG, "ServiceCallBackImp 回调，查找服务成功，匹配秘钥.....");
            // The update model, including connectedAddress, is built before close() runs on the
            // next line; the network request itself completes afterwards.
            sendLockStatusUpdate();
            bleUtil.close();
        }
    }
}
