/*
 * Shows the houses returned by a server request as garden groups of rooms in a pull-to-refresh
 * expandable list, and drives two Bluetooth LE links: one to a door lock for pairing, password
 * change and open-door tests, one to a power device for power on/off tests. Callbacks from each
 * link post Messages to NotifyHandler, which dispatches on msg.what to handleLockResponse or
 * handleElectricMessage on the thread that built the handler. The lock flow depends on the static
 * matchType, the adapter's currentBean and BluetoothMacthAdapterHelp.currentFangjian, which
 * resetMatchState clears on refresh, disconnect and view destruction. initView must run after
 * ButterKnife.bind, because it uses the bound recycler view.
 */
package com.app.jdt.fragment;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bluttoothSet.BlueToothSetActivity;
import com.app.jdt.adapter.BluetoothMacthedAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.GetElectricDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.bluetooth.BluetoothEntity;
import com.app.jdt.entity.bluetooth.FangJianBean;
import com.app.jdt.entity.bluetooth.HuaYuanBean;
import com.app.jdt.help.BluetoothMacthAdapterHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BluetoothElectModel;
import com.app.jdt.model.BluetoothFangTaiInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;
import com.app.jdt.util.bluetooth.CRC8;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙门锁配对及取电测试
 */
public class BlueToothMatchFragment extends BaseFragment {

    public static String logTag = BlueToothMatchFragment.class.getName();

    /**
     * Static, so one value is shared by every instance; "1001" selects the pair-and-open-door flow
     * and "1002"/"1003" the password flow in handleLockResponse and ServiceCallBackImp.
     */
    public static String matchType = "";
    @Bind(R.id.bluetooth_house_recycler_view)
    PullToRefreshExpandRecyclerView bluetoothHouseRecyclerView;

    /**
     * Its currentBean is the room under test in the lock flow, and its helper receives the result
     * of a successful test or password change.
     */
    public BluetoothMacthedAdapter matchedAdapter;

    /**
     * Each entry pairs a garden name with its room list; the adapter keeps this same list object,
     * so refreshHouseList clears and refills it in place.
     */
    public List<ExpandAdapter.Entry<String, List<FangJianBean>>> houseGroups;

    /**
     * Lock link, initialised with init(true) and paired with ServiceCallBackImp; electricBleUtil
     * is the power link, initialised with init(false) and paired with ElectricServImp.
     */
    public BluetoothBleUtil matchBleUtil;
    public BluetoothBleUtil electricBleUtil;

    private NotifyHandler notifyHandler; //消息回调

    /**
     * Kept as a field so setFangJianBean can attach the room that handleElectricMessage later
     * reads back from the message map.
     */
    public ElectricServImp electricServImp;


    /**
     * Created lazily on the first accepted power-device reply and reused afterwards; whether it is
     * showing decides whether a reply opens it or sends a pending command.
     */
    GetElectricDialog electricDialog = null;
    /**
     * Set by the dialog's test buttons and reset to 0 once the pending command has been sent after
     * a reconnect.
     */
    int electAction = 0;//1 表示取电，2表示断电
    boolean electricOn = false;




    /**
     * Handles a lock reply as a hex string; the three-character prefix picks the next step, and
     * matchType decides whether that step belongs to the password-change flow or the open-door
     * flow.
     */
    private void handleLockResponse(String resultCode) {
        // Replies of any other length are dropped without a message.
        if (resultCode.length() != 10) {
            return;
        }
        // Only the first three characters are compared, so a reply "A20" followed by seven more
        // characters matches "a20" case-insensitively.
        resultCode = resultCode.subSequence(0, 3).toString();
        if (TextUtils.equals(matchType, "1002") || TextUtils.equals(matchType, "1003")) {
            //修改密码, 或者调通第一次锁
            if (resultCode.equalsIgnoreCase("a20")) {
                //密码匹配成功，发送修改密码指令..
                byte[] command = matchBleUtil.buildPacket((byte) 0xA3, BluetoothMacthAdapterHelp.updateLockNum);
                matchBleUtil.sendPacket(command);
            } else if (resultCode.equalsIgnoreCase("a2e")) {
                //表示匹配失败
                DialogHelp.promptDialog((BaseActivity) getActivity(), 0, "确定", "匹配失败！")
                        .show();
                matchBleUtil.close();
            } else if (resultCode.equalsIgnoreCase("a40")) {
                // Second stage of the password flow: the helper records the change and the lock
                // link is closed.
                matchedAdapter.helper.hasUpdateBluetoothPwd();
                matchBleUtil.close();
            } else if (resultCode.equalsIgnoreCase("a4e")) {
                cancelLoadingOnUi();
                JiudiantongUtil.showShortToast(getContext(), "修改密码失败!");
                matchBleUtil.close();
            }


        } else if (TextUtils.equals(matchType, "1001")) {
            cancelLoadingOnUi();
            if (resultCode.equalsIgnoreCase("a20")) {
                WarningDialog confirmDialog = DialogHelp.confirmDialog((BaseActivity) getActivity(), "取消", "开门",
                        "匹配成功，开门！", new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                dialog.cancel();
                                sendOpenDoorCommand();
                            }
                        });
                // Touching outside cannot dismiss it, so the tester must either cancel or send the
                // open-door command.
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();
            } else if (resultCode.equalsIgnoreCase("a2e")) {
                //表示匹配失败
                DialogHelp.promptDialog((BaseActivity) getActivity(), 0, "确定", "匹配失败！")
                        .show();
            } else if (resultCode.equalsIgnoreCase("0b0")) {
                Log.i(logTag, "ServiceCallBackImp 回调，房门已开.....");
                // Once the door reports open, the tester confirms the result; only the top choice
                // records the room as matched through the adapter helper.
                Dialog dialog = DialogHelp.topDownDialog(getContext(), "请确认测试结果", "测试成功，匹配确认", "失败，请重新测试",
                        new DialogHelp.ClickVThreeConfirmLister() {
                            @Override
                            public void clickCenter(final Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickTop(final Dialog dialog) {
                                dialog.dismiss();
                                matchedAdapter.helper.sureMacthFangjian(matchedAdapter.currentBean);
                            }

                            @Override
                            public void clickBottom(Dialog dialog) {

                            }
                        });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                //5秒后强制关闭..
                Message message = Message.obtain();
                message.what = 2;
                notifyHandler.sendMessageDelayed(message, 5000);
            }
        }
    }


    /**
     * Order matters: houseGroups and matchBleUtil must exist before the adapter is built, because
     * the adapter receives both.
     */
    private void initView() {
        houseGroups = new ArrayList<>();
        initMatchBle();
        initElectricBle();
        bluetoothHouseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bluetoothHouseRecyclerView.setLayoutManager(linearLayoutManager);

        matchedAdapter = new BluetoothMacthedAdapter(this, houseGroups, matchBleUtil);
        bluetoothHouseRecyclerView.setAdapter(matchedAdapter);
        loadHouses();
        // A pull clears the current match selection before reloading, so a stale room is not
        // reused against the new list.
        bluetoothHouseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                resetMatchState();
                loadHouses();
            }
        });
        // The no-argument Handler binds to the looper of the thread running initView (the main
        // thread, via onCreateView), so every message is handled there.
        notifyHandler = new NotifyHandler();
    }

    /**
     * Builds a four-byte body and appends its CRC8 as a fifth byte; sendElectCommand uses the same
     * layout with a different fourth byte.
     */
    private void sendOpenDoorCommand() {
        //开门指令..
        byte[] command = new byte[]{(byte) 0x0B, (byte) 0x0D, (byte) 0x05, (byte) 0x01};
        byte crc_check = CRC8.crc8(command);
        byte[] openDoor = {(byte) 0x0B, (byte) 0x0D, (byte) 0x05, (byte) 0x01, crc_check};
        matchBleUtil.sendPacket(openDoor);
    }


    public void initMatchBle() {
        //初始化消息回调..
        ServiceCallBackImp serviceCallBackImp = new ServiceCallBackImp();
        matchBleUtil = new BluetoothBleUtil(getContext(), serviceCallBackImp);
        matchBleUtil.init(true);
    }

    public void initElectricBle(){
        //初始化消息回调..
        electricServImp = new ElectricServImp();
        electricBleUtil = new BluetoothBleUtil(getContext(), electricServImp);
        electricBleUtil.init(false);
    }

    /**
     * If initView throws, the exception is printed and the inflated view is still returned,
     * leaving the list without an adapter.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_bluetooth_match, container, false);
        ButterKnife.bind(this, view);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets bluetoothHouseRecyclerView back to null, so no callback may touch it after
        // this point.
        ButterKnife.unbind(this);
        // Disconnects both the lock link and the power link.
        matchBleUtil.close();
        electricBleUtil.close();
        resetMatchState();
    }

    /**
     * When the fragment is shown again, group 0 becomes the group refreshHouseList expands on its
     * next load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            matchedAdapter.expandedGroup = 0;
        }
    }

    /**
     * Also clears the static matchType, which would otherwise persist across fragment instances.
     */
    public void resetMatchState() {
        matchType = "";
        matchedAdapter.currentBean = null;
        BluetoothMacthAdapterHelp.currentFangjian = null;
    }


    /**
     * On success refreshHouseList stops the refresh animation; on error it is stopped here. Either
     * way the loading indicator is hidden.
     */
    public void loadHouses() {
        try {
            showLoadingOnUi();
            BluetoothFangTaiInfoModel getAllHouses = new BluetoothFangTaiInfoModel();
            CommonRequest.forFragment(this).sendBluetoothFangTaiInfo(getAllHouses, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel model, BaseModel result) {
                    refreshHouseList(((BluetoothFangTaiInfoModel) result).getResult());
                    cancelLoadingOnUi();
                }

                @Override
                public void onError(BaseModel model, JdtException e) {
                    cancelLoadingOnUi();
                    //停下刷新动画
                    bluetoothHouseRecyclerView.onRefreshComplete();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * isCheck is taken before every room is cleared, so tapping a selected room deselects it and
     * tapping another selects only that one; with room A selected, tapping B leaves only B
     * selected.
     */
    public void selectRoom(int groupPosition, int childPosition) {
        try {
            // items holds the room list of a group; an out-of-range position is caught below,
            // leaving the selection unchanged.
            FangJianBean currentBean = houseGroups.get(groupPosition).items.get(childPosition);
            final boolean isCheck = !currentBean.isChoose;
            //先全部取消选中。
            for (ExpandAdapter.Entry<String, List<FangJianBean>> group : houseGroups) {
                List<FangJianBean> child = group.items;
                for (FangJianBean fangJianBean : child) {
                    fangJianBean.setChoose(false);
                }
            }
            //设置当前数据
            currentBean.setChoose(isCheck);
            matchedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送取电或者断电指令
     * @param command
     */
    private void sendElectCommand(BluetoothBleUtil support,byte command){
        byte[] elect = new byte[]{(byte) 0x0B, (byte) 0x0D, (byte) 0x05, command};
        byte crc_check = CRC8.crc8(elect);
        byte[] electricCMD = {(byte) 0x0B, (byte) 0x0D, (byte) 0x05, command, crc_check};
        support.sendPacket(electricCMD);
    }



    /**
     * Handles a power-device reply delivered as message 3; if the fragment is no longer shown or
     * attached, it only hides the loading indicator.
     */
    public void handleElectricMessage(Message msg) {
        if(!this.isVisible() || !this.isAdded() || this.isRemoving() || this.getContext() == null){
            Log.i(logTag,"fragment已经关闭");
            cancelLoadingOnUi();
            return ;
        }
        // The keys "data", "fangJianBean" and "device" are the ones ElectricServImp.onNotify
        // writes.
        Map<String, Object> submitMap = (Map<String, Object>) msg.obj;
        String result = (String) submitMap.get("data");
        FangJianBean currentBean = (FangJianBean) submitMap.get("fangJianBean");
        final BluetoothDevice device = (BluetoothDevice)submitMap.get("device");
        if (result.length() != 10) {
            return;
        }

        // Only the exact status "0" counts as off; any other value, including null, sets
        // electricOn to true and switches the buttons to the cancel/unbind pair.
        if(TextUtils.equals(currentBean.getElectricStatus(),"0")){
         electricOn = false;
        }else{
            electricOn = true;
        }
        String resultCode = result.subSequence(0, 3).toString();
        if (resultCode.equalsIgnoreCase("a20")) {
            //这里显示取电状态。
            String houseNum = currentBean.getHouseNo() + "房 " + currentBean.getHy_mc() + currentBean.getLou_ceng() + "楼";
            // The address of the device actually connected takes precedence over the MAC stored on
            // the room.
            String mac = "mac:"+currentBean.getElectricMac();
            if(device != null){
                mac = "mac:"+device.getAddress();
            }
            String triggerLeftTxt = "取消";
            String triggerRightTxt = "解绑";
            if(!electricOn){
                triggerLeftTxt = "不保存";
                triggerRightTxt = "保存";
            }
            GetElectricDialog.ClickFourConfirmLister clickFourConfirmLister = new GetElectricDialog.ClickFourConfirmLister() {

                @Override
                public void onRightClick(final Dialog dialog,final FangJianBean bean) {
                    if(!isVisible()){
                        return;
                    }
                    dialog.dismiss();
                    electricBleUtil.close();
                    String txtSet = "0";
                    String mac = "";
                    if(!TextUtils.equals(bean.getElectricStatus(),"0")){
                        txtSet = "0";
                    }else{
                       if(device != null){
                           mac = device.getAddress();
                           txtSet = "1"; //保存
                       }
                    }
                    submitElectricStatus(bean, mac, txtSet);
                }

                @Override
                public void onTop2Click(final Dialog dialog,final FangJianBean bean) {
                    if(!isVisible()){
                        return;
                    }
                    electAction = 2;
                    if(electricBleUtil.gatt == null){
                        if(device != null) {
                            showLoadingOnUi();
                            electricBleUtil.connect(device);
                        }else{
                            showLoadingOnUi();
                            electricBleUtil.startScan();
                        }
                    }else{
                        sendElectCommand(electricBleUtil,(byte)0x08);
                        cancelLoadingOnUi();
                    }
                }
                @Override
                public void onTop1Click(final Dialog dialog,final FangJianBean bean) {
                    electAction = 1;
                    if(!isVisible()){
                        return;
                    }
                    if(electricBleUtil.gatt == null){
                        if(device != null) {
                            showLoadingOnUi();
                            electricBleUtil.connect(device);
                        }else{
                            showLoadingOnUi();
                            electricBleUtil.startScan();
                        }
                    }else{
                        sendElectCommand(electricBleUtil,(byte)0x07);
                        cancelLoadingOnUi();
                    }
                }
                @Override
                public void onLeftClick(final Dialog dialog,final FangJianBean bean) {
                    if(!isVisible()){
                        return;
                    }
                    electricBleUtil.close();
                    dialog.dismiss();
                }

                @Override
                public void onCloseClick(Dialog dialog) {
                    dialog.dismiss();
                    electricBleUtil.close();
                }
            };

            // A second visibility check, since the listener was built after the first check at the
            // top of the method.
            if(!isVisible()){
                return;
            }
            // The dialog's text, room, listener and button labels are set again on every reply,
            // because the same instance serves different rooms.
            if(electricDialog == null){
                electricDialog = new GetElectricDialog(getContext());
            }
            electricDialog.setCancelable(false);
            electricDialog.houseNum.setText(houseNum);
            electricDialog.houseQudianMac.setText(mac);
            electricDialog.setBean(currentBean);
            electricDialog.setLister(clickFourConfirmLister);
            electricDialog.leftButton.setText(triggerLeftTxt);
            electricDialog.rightButton.setText(triggerRightTxt);
            electricDialog.btnTop1.setText("取电测试");
            electricDialog.btnTop2.setText("断电测试");
            // A hidden dialog means this reply opens the test session; a showing one means it
            // follows a reconnect started by a test button. For example, tapping the power-on test
            // with no GATT sets electAction to 1 and connects, then the next "a20" sends 0x07 and
            // resets electAction to 0.
            if(!electricDialog.isShowing()){
                cancelLoadingOnUi();
                electricDialog.show();
            }else{//发送取电或者断电指令。。
                if(electAction == 1){
                    sendElectCommand(electricBleUtil,(byte)0x07);
                    cancelLoadingOnUi();
                    Log.i(logTag,"进行取电 electCurrent"+electAction);
                }else if(electAction == 2){
                    sendElectCommand(electricBleUtil,(byte)0x08);
                    cancelLoadingOnUi();
                    Log.i(logTag,"进行断电 electCurrent"+electAction);
                }
                electAction = 0;
            }

        }else if(resultCode.equalsIgnoreCase("a2e")){
            // Unlike the lock flow, this branch also hides the loading indicator and closes the
            // power link.
            cancelLoadingOnUi();
            //表示匹配失败
            DialogHelp.promptDialog((BaseActivity) getActivity(), 0, "确定", "匹配失败！")
                    .show();
            electricBleUtil.close();
        }else if(resultCode.equalsIgnoreCase("0b0")){
            //已取电或者已断电，
            Log.i(logTag,"已取电 或者 断电");

        }
    }


    /**
     * Sends the room's house GUID with the given MAC and status; on success the house list is
     * reloaded to show the new state, on error only the loading indicator is hidden.
     */
    public void submitElectricStatus(final FangJianBean currentBean,String mac,String status){
        showLoadingOnUi();
        BluetoothElectModel bluetoothElectModel = new BluetoothElectModel();
        bluetoothElectModel.setHouseGuid(currentBean.getHouse_guid());
        bluetoothElectModel.setMac(mac);
        bluetoothElectModel.setStatus(status);
        CommonRequest.forFragment(BlueToothMatchFragment.this).sendBluetoothElect(bluetoothElectModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel result) {
                cancelLoadingOnUi();
                loadHouses();
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    //刷新房间列表。。
    private void refreshHouseList(BluetoothEntity response) {
        if (response == null) {
            return;
        }
        try {
            // Assumes the host is BlueToothSetActivity; any other host throws a
            // ClassCastException, which the catch below prints.
            BlueToothSetActivity activity = (BlueToothSetActivity) getActivity();
            activity.setRssiLabels(response.getMismatch_count(), response.getMatch_count());
            houseGroups.clear();
            List<HuaYuanBean> matchlist = response.getMatch();
            if (matchlist != null && !matchlist.isEmpty()) {
                //这里处理数据..
                for (HuaYuanBean huayuanBean : matchlist) {
                    ExpandAdapter.Entry<String, List<FangJianBean>> e = new ExpandAdapter.Entry<>(huayuanBean.getHy_mc(), huayuanBean.getFang_jian());
                    houseGroups.add(e);
                }
            }

            // Groups are expanded before notifyDataSetChanged so the rebuilt list shows the
            // remembered group open, and all items are closed afterwards.
            matchedAdapter.expandGroup(matchedAdapter.expandedGroup);
            matchedAdapter.notifyDataSetChanged();

            matchedAdapter.closeAllItems();
            //停下刷新动画
            bluetoothHouseRecyclerView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 接口回调类，操作ui
     */
    class ServiceCallBackImp implements BluetoothBleUtil.ServiceCallBack {

        @Override
        public boolean isPowerDevice(BluetoothDevice device) {
            return false;
        }

        @Override
        public boolean isMainDevice(BluetoothDevice device) {
            if (device != null) {
                matchBleUtil.connect(device);
            }
            return true;
        }

        /**
         * Sends the current lock password only in the password flows ("1002"/"1003"); for any
         * other matchType nothing is sent.
         */
        private void sendLockPassword(){
            if (TextUtils.equals(matchType, "1002") || TextUtils.equals(matchType, "1003")) {
                byte[] command = matchBleUtil.buildPacket((byte) 0xA1, BluetoothMacthAdapterHelp.currentLockNum);
                matchBleUtil.sendPacket(command);
            }
        }

        @Override
        public void onRssiRead(BluetoothGatt gatt, int rssi, int status) {

        }

        /**
         * Runs once the lock's service is found, and moves work to the UI thread; in the "1001"
         * flow the same 0xA1 password packet is sent directly.
         */
        @Override
        public void onReadResult(BluetoothGattCharacteristic gattCharacteristic) {
            Log.i(logTag, "ServiceCallBackImp 回调，查找服务成功，匹配秘钥.....");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(matchType, "1001")) {
                        byte[] command = matchBleUtil.buildPacket((byte) 0xA1, BluetoothMacthAdapterHelp.currentLockNum);
                        matchBleUtil.sendPacket(command);
                    } else {
                        try {
                            sendLockPassword();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Hands the reply to NotifyHandler as message 1 instead of handling it on the Bluetooth
         * callback thread.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            Log.i(logTag, "ServiceCallBackImp 回调，匹配成功,启动开门activity.....");
            String resultCode = matchBleUtil.bytesToHex(characteristic.getValue());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = resultCode;
            notifyHandler.sendMessage(msg);
        }

        /**
         * Any lock disconnect ends the current match: the link is closed, the selection is reset
         * and loading is hidden.
         */
        @Override
        public void onDisconnected() {
            Log.i(logTag, "ServiceCallBackImp 回调，断开连接.....");
            //断开连接，隐藏提示窗口..
            matchBleUtil.close();
            resetMatchState();
            cancelLoadingOnUi();
        }
    }


    /**
     * 接口回调类，操作ui
     */
    public class ElectricServImp implements BluetoothBleUtil.ServiceCallBack {

        private BluetoothDevice device;

        private FangJianBean fangJianBean;

        public void setFangJianBean(FangJianBean fangJianBean) {
            this.fangJianBean = fangJianBean;
        }

        @Override
        public boolean isPowerDevice(BluetoothDevice device) {
            // Accepts any non-null device as the power device and connects immediately; the stored
            // device is what later decides the MAC submitted by the save button.
            if (device != null) {
                this.device = device;
                electricBleUtil.connect(device);
            }
            return true;
        }

        @Override
        public boolean isMainDevice(BluetoothDevice device) {
            return false;
        }

        @Override
        public void onRssiRead(BluetoothGatt gatt, int rssi, int status) {
            //这里暂时不做任何处理..
        }

        @Override
        public void onReadResult(BluetoothGattCharacteristic gattCharacteristic) {
            Log.i(logTag, "ServiceCallBackImp 回调，查找服务成功，匹配秘钥.....");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The power device always gets a fixed password payload, whereas the lock gets
                    // BluetoothMacthAdapterHelp.currentLockNum.
                    byte[] command = electricBleUtil.buildPacket((byte) 0xA1, "000000"); //取电密码
                    electricBleUtil.sendPacket(command);
                }
            });
        }

        /**
         * Packs the hex reply, the attached room and the connected device into one map, sent as
         * message 3.
         */
        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

            Log.i(logTag, "ServiceCallBackImp 回调，取电密码匹配结果回调...发送handler.....");
            Map<String,Object> submitMap = new HashMap<String,Object>();
            String resultCode = electricBleUtil.bytesToHex(characteristic.getValue());
            submitMap.put("data",resultCode);
            submitMap.put("fangJianBean",fangJianBean);
            submitMap.put("device",device);
            Message msg = new Message();
            msg.what = 3;
            msg.obj = submitMap;
            notifyHandler.sendMessage(msg);

        }

        /**
         * Also calls resetMatchState, so a power-link disconnect clears the lock selection and the
         * static matchType too.
         */
        @Override
        public void onDisconnected() {
            Log.i(logTag, "ServiceCallBackImp 回调，断开连接.....");
            //断开连接，隐藏提示窗口..
            electricBleUtil.close();
            resetMatchState();
            cancelLoadingOnUi();
        }
    }


    /**
     * handle 处理.
     */
    class NotifyHandler extends Handler {
        NotifyHandler() {
            super();
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String result = (String) msg.obj;
                    handleLockResponse(result);
                    break;
                // Delayed message posted after the door opens: it ends the lock test even if the
                // tester never answers the result dialog.
                case 2:
                    if (matchedAdapter != null && matchedAdapter.currentBean != null) {
                        matchedAdapter.currentBean.setTurn(false);
                        matchedAdapter.notifyDataSetChanged();
                    }
                    matchBleUtil.close();
                    //断开连接
                    break;
                case 3:
                    //处理取电的关键信息...
                    try {
                        handleElectricMessage(msg);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
