/*
 * Handles row actions on the room-to-lock matching screen. Check boxes and buttons in the
 * matched-room list pass the chosen room into BLE scans on the fragment's lock and electric
 * utilities, or into server requests through CommonRequest, and most flows end by reloading the
 * fragment's room list. The static fields currentFangjian, currentLockNum and updateLockNum, along
 * with the fragment's static matchType, carry the selected room and its codes from the listeners
 * to later calls such as hasUpdateBluetoothPwd and sureMacthFangjian. Each scan start is paired
 * with a delayed task that stops the scan and hides loading if the scan is still running. Every
 * request's onError hides the loading indicator.
 */
package com.app.jdt.help;

import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.BluetoothMacthedAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.BluetoothGenerateResult;
import com.app.jdt.entity.bluetooth.FangJianBean;
import com.app.jdt.fragment.BlueToothMatchFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BlueThreshSetModel;
import com.app.jdt.model.BluetoothGenerateModel;
import com.app.jdt.model.BluetoothUpdateFangjianModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;

import io.reactivex.functions.Action;

import java.util.Map;

/**
 * One instance serves every row of the adapter. Because the three fields below are static, they
 * are shared across instances and keep their values between actions.
 */
public class BluetoothMacthAdapterHelp {
    public BlueToothMatchFragment matchFragment;
    public BluetoothBleUtil bluetoothBleUtil;
    /**
     * Set by both listeners before they act, and read by hasUpdateBluetoothPwd. It stays null
     * until a chooseable row is toggled or any row view is clicked.
     */
    public static FangJianBean currentFangjian;
    /**
     * currentLockNum is written by the check-box flow and by a successful generate response, and
     * is sent by sureMacthFangjian. updateLockNum is written only from the generate response and
     * is sent by hasUpdateBluetoothPwd.
     */
    public static String currentLockNum, updateLockNum;

    public BluetoothMacthAdapterHelp(BlueToothMatchFragment matchFragment) {
        this.matchFragment = matchFragment;
        // The lock utility is read from the fragment once, so matchBleUtil must already be set
        // when the helper is constructed.
        bluetoothBleUtil = matchFragment.matchBleUtil;
    }

    public class MachChangeListener implements CompoundButton.OnCheckedChangeListener {
        private FangJianBean fangJianBean;
        public BluetoothMacthedAdapter.ChildHolder childCheckHolder;

        public MachChangeListener(FangJianBean fangJianBean,BluetoothMacthedAdapter.ChildHolder childCheckHolder) {
            this.fangJianBean = fangJianBean;
            this.childCheckHolder = childCheckHolder;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A room whose isChoose flag is false ignores the change completely, including an
            // uncheck, so no scan is stopped for it and currentFangjian is not updated.
            if (!fangJianBean.isChoose) {
                return;
            }
            currentFangjian = fangJianBean;
            buttonView.setChecked(isChecked);
            if (isChecked) {// 要匹配的房间
                // Records the operation code that the fragment reads: 1001 here, and 1002 to 1004
                // for the row buttons below.
                BlueToothMatchFragment.matchType = "1001";
                matchFragment.matchedAdapter.currentBean = fangJianBean;
                currentLockNum = fangJianBean.getBluelock_code();
                String updateLockNum = fangJianBean.getInit_bluelock_code();
                bluetoothBleUtil.targetMac = fangJianBean.getLock_mac();
                // When no initial code is on record, the lock is scanned for at its stored MAC.
                // Otherwise no scan starts and the user only gets a prompt.
                if (updateLockNum == null || updateLockNum.equals("")) {// 如果不存在，发命令获取
                    matchFragment.showLoadingOnUi();
                    bluetoothBleUtil.startScan();
                    // After 8000 ms, if the scan is still running, the selection is undone:
                    // loading is hidden, the room is made unchooseable, the box is unchecked, the
                    // list is redrawn and the scan is stopped.
                    RxJavaUtil.runDelayedUntilFragmentStop(8000, matchFragment, new Action() {

                        @Override
                        public void run() {
                            if (bluetoothBleUtil.scanning) {
                                matchFragment.cancelLoadingOnUi();
                                fangJianBean.setChoose(false);
                                buttonView.setChecked(false);
                                matchFragment.matchedAdapter.notifyDataSetChanged();
                                bluetoothBleUtil.stopScan();
                            }
                        }
                    });
                } else {// 存在比较
                    String message = "";
                    // An initial code of "000000" gets the restore prompt. Any other non-empty
                    // code gets the modify prompt.
                    if (updateLockNum.equals("000000")) {// 一样
                        message = "编号不一致，请还原编号！";
                    } else {
                        message = "编号不一致，请修改编号！";
                    }
                    DialogHelp.promptDialog((BaseActivity) matchFragment.getActivity(),
                            0, "确定", message).show();
                }
            } else {// 取消匹配
                // Unchecking only stops the lock scan. matchType and the static fields keep their
                // last values.
                bluetoothBleUtil.stopScan();
            }
        }
    }

    // 点击操作
    public class RightButtOnclick implements View.OnClickListener {
        private FangJianBean fangJianBean;
        private int groupPostion;
        private int childPostion;

        public RightButtOnclick(FangJianBean fangJianBean, int groupPostion, int childPostion) {
            this.fangJianBean = fangJianBean;
            this.groupPostion = groupPostion;
            this.childPostion = childPostion;
        }

        /**
         * One listener instance handles every clickable view of a row and dispatches on the view
         * id. The group and child positions are used only for the row-layout click, and
         * currentFangjian is set for every click, including row selection.
         */
        @Override
        public void onClick(View v) {
            currentFangjian = fangJianBean;
            switch (v.getId()) {
                case R.id.restor_button:// 还原编码
                    BlueToothMatchFragment.matchType = "1002";
                    restorSerial(fangJianBean);
                    break;
                case R.id.modifi_button:// 修改密码
                    BlueToothMatchFragment.matchType = "1003";
                    updateBluetoothPwd(fangJianBean, "0");
                    break;
                case R.id.relive_button:// 解除匹配
                    BlueToothMatchFragment.matchType = "1004";
                    unBindMethod(fangJianBean);
                    break;
                case R.id.qudian_button:// 取点
                    // This branch leaves matchType unchanged, so it keeps the code from the
                    // previous action.
                    getElectricDevice(fangJianBean);
                    break;
                case R.id.match_item_layout:
                    matchFragment.selectRoom(groupPostion,childPostion);
                    break;
                case R.id.threshold_button:
                    // The dialog is prefilled with the room's current threshold. Confirm sends the
                    // typed number as is. The cancel button, relabelled as restore, reports
                    // values, and any non-empty set sends "-1".
                    final UpdateDepositDialog inputDialog = DialogHelp.updateMsgDialog(matchFragment.getContext(), "阀值", "", fangJianBean.getThreshold()+"", new UpdateDialog.IOnUpdateComfirmListener() {
                        @Override
                        public void onConfirm(String num) {
                            setBlueThresh(fangJianBean,num);
                        }

                        @Override
                        public void onConfirmValues(int... values) {
                            //还原
                            if (values!=null && values.length>0){
                                setBlueThresh(fangJianBean,-1+"");
                            }
                        }
                    }, 2);
                    // The dialog is registered as its own text watcher, and its maxIntegerLength
                    // is set to 3 before it is shown.
                    inputDialog.etUpdate.addTextChangedListener(inputDialog);
                    inputDialog.maxIntegerLength = 3;
                    inputDialog.txtCancel.setText("还原");
                    inputDialog.txtCancel.setTextColor(matchFragment.getActivity().getResources().getColor(R.color.dark_yellow));
                    inputDialog.show();
                    break;
            }
        }
    }

    /**
     * Requests a new code with flag "1" when the room's initial code is null, empty or "000000".
     * Any other initial code only produces the modify prompt and sends no request.
     */
    private void restorSerial(FangJianBean fangJianBean) {
        String updateLockNum = fangJianBean.getInit_bluelock_code();
        if (updateLockNum == null || updateLockNum.equals("")) {
            updateBluetoothPwd(fangJianBean, "1");
        } else if (updateLockNum.equals("000000")) {
            updateBluetoothPwd(fangJianBean, "1");
        } else {
            DialogHelp.promptDialog((BaseActivity) matchFragment.getActivity(),
                    0, "确定", "编号不一致，请修改编号！").show();
        }
    }

    /**
     * 跟新初始密码
     */
    public void updateBluetoothPwd(final FangJianBean fangJianBean,
                                   String initcodeFlag) {
        // Sends the house guid, lock MAC and flag ("0" from the modify button, "1" from restore)
        // to the generate endpoint. Loading stays visible until the request fails or errors, or
        // until the timed-out scan is stopped.
        matchFragment.showLoadingOnUi();
        BluetoothGenerateModel model = new BluetoothGenerateModel();
        model.setHouse_guid(fangJianBean.getHouse_guid());
        model.setLock_mac(fangJianBean.getLock_mac());
        model.setInitcode_flag(initcodeFlag);
        CommonRequest.forFragment(matchFragment).sendBluetoothGenerate(
                model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request,
                                          BaseModel responeModel) {
                        BluetoothGenerateModel bluetoothsGenerateModel = (BluetoothGenerateModel) responeModel;
                        BluetoothGenerateResult result = bluetoothsGenerateModel.getResult();
                        String retCode = responeModel.getRetCode();
                        if (TextUtil.contentEquals(retCode, "1")) {// 成功
                            // On retCode "1" the returned MAC and codes replace the scan target
                            // and the static codes, so the later BLE exchange uses server values
                            // rather than the room's stored ones.
                            bluetoothBleUtil.targetMac = result.getLock_mac();
                            currentLockNum = result.getBluelock_code();
                            updateLockNum = result.getInit_bluelock_code();
                            bluetoothBleUtil.startScan();
                            // Unlike the check-box timeout, this one only hides loading and stops
                            // the scan. The room's chooseable flag and the list are left as they
                            // are.
                            RxJavaUtil.runDelayedUntilFragmentStop(8000, matchFragment, new Action() {
                                @Override
                                public void run() {
                                    if (bluetoothBleUtil.scanning) {
                                        matchFragment.cancelLoadingOnUi();
                                        bluetoothBleUtil.stopScan();
                                    }
                                }
                            });
                        } else {
                            // Any retCode other than "1" shows the server message and starts no
                            // scan.
                            DialogHelp.promptDialog((BaseActivity) matchFragment.getActivity(),
                                    0, "知道了", responeModel.getMsg()).show();
                            matchFragment.cancelLoadingOnUi();
                        }
                    }

                    @Override
                    public void onError(BaseModel request,
                                        JdtException error) {
                        matchFragment.cancelLoadingOnUi();
                    }
                });
    }

    // 解除匹配
    public void unBindMethod(final FangJianBean fangJianBean) {
        // Unbinding proceeds only when the room's current lock code equals "000000". Any other
        // code, null included, stops here with a prompt and no loading shown.
        if (!TextUtil.contentEquals(fangJianBean.getBluelock_code(),
                "000000")) {
            DialogHelp.promptDialog((BaseActivity) matchFragment.getActivity(),
                    0, "知道了", "请还原编码后再解除匹配！").show();
            return;
        }
        matchFragment.showLoadingOnUi();

        BluetoothUpdateFangjianModel bluetoothUpdateHouseModel = new BluetoothUpdateFangjianModel();
        // A null or empty MAC is replaced with "1" before sending, so lock_mac is never empty.
        // sureMacthFangjian applies the same substitution.
        String lockNumState = fangJianBean.getLock_mac();
        if (lockNumState == null || lockNumState.equals("")) {// 如果上次没有匹配上过
            lockNumState = "1";
        }
        bluetoothUpdateHouseModel.setHouse_guid(fangJianBean.getHouse_guid());
        // Status "0" is sent here, while sureMacthFangjian sends "2" for the same endpoint.
        bluetoothUpdateHouseModel.setLock_status("0");
        bluetoothUpdateHouseModel.setLock_mac(lockNumState);
        CommonRequest.forFragment(matchFragment).sendBluetoothUpdateLockStatus(
                bluetoothUpdateHouseModel,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request,
                                          BaseModel responeModel) {
                        String retCode = responeModel.getRetCode();
                        if (!TextUtil.contentEquals(retCode, "1")) {
                            DialogHelp.promptDialog(
                                    (BaseActivity) matchFragment.getActivity(), 0,
                                    "知道了", responeModel.getMsg()).show();
                            matchFragment.cancelLoadingOnUi();
                        } else {
                            // On success the room list is reloaded instead of hiding loading here.
                            // Only the failure and error paths hide loading directly.
                            matchFragment.loadHouses();
                        }
                    }

                    @Override
                    public void onError(BaseModel request,
                                        JdtException error) {
                        matchFragment.cancelLoadingOnUi();
                    }
                });
    }

    /**
     * 取点
     */
    public  void getElectricDevice(FangJianBean fangJianBean) {
        // Points the fragment's electric service and electric BLE utility at this room's electric
        // MAC. Any electric scan already running is stopped before the branch below.
        matchFragment.showLoadingOnUi();
        matchFragment.electricServImp.setFangJianBean(fangJianBean);
        matchFragment.electricBleUtil.targetMac = fangJianBean.getElectricMac();
        // TextUtils.equals treats null as unequal to "0", so a null status takes the same path as
        // any non-"0" value.
        boolean status = !TextUtils.equals(fangJianBean.getElectricStatus(), "0");
        //临时取消扫描
        matchFragment.electricBleUtil.stopScan();
        if (status) {
            // For a non-"0" status no scan runs. A message carrying a fixed data string and the
            // room is built and handed straight to the fragment's handler, and exceptions from
            // this are only printed.
            try {
                Map<Object, Object> value = new ArrayMap<>();
                value.put("data", "a201000001");
                value.put("fangJianBean", fangJianBean);
                Message message = Message.obtain();
                message.obj = value;
                matchFragment.handleElectricMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // For status "0" a scan callback that does not filter by MAC is installed before
            // scanning starts.
            matchFragment.electricBleUtil.scanCallback = matchFragment.electricBleUtil.new LeScanBackNoMac();
            // Both delays start now. The 20000 ms stop check therefore fires about 19 seconds
            // after the scan begins at 1000 ms.
            RxJavaUtil.runDelayedUntilFragmentStop(20000, matchFragment, new Action() {
                @Override
                public void run() {
                    if (matchFragment.electricBleUtil.scanning) {
                        matchFragment.cancelLoadingOnUi();
                        matchFragment.electricBleUtil.stopScan();
                    }
                }
            });
            RxJavaUtil.runDelayedUntilFragmentStop(1000, matchFragment, new Action() {
                @Override
                public void run() {
                    matchFragment.electricBleUtil.startScan();
                }
            });
        }
    }

    // 已经匹配上过的锁 修改密码
    public void hasUpdateBluetoothPwd() {
        // Reads the static currentFangjian and updateLockNum, so it depends on an earlier
        // successful generate response in updateBluetoothPwd for the same room. It shows no
        // loading itself but hides it on both outcomes. onSuccess does not read retCode: any
        // response reloads the rooms and shows the success dialog.
        BluetoothUpdateFangjianModel bluetoothUpdateHouseModel = new BluetoothUpdateFangjianModel();
        bluetoothUpdateHouseModel.setHouse_guid(currentFangjian.getHouse_guid());
        bluetoothUpdateHouseModel.setLock_mac(currentFangjian.getLock_mac());
        bluetoothUpdateHouseModel.setBluelock_code(updateLockNum);
        CommonRequest.forFragment(matchFragment).sendBluetoothUpdateFangjian(
                bluetoothUpdateHouseModel,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request,
                                          BaseModel responeModel) {
                        matchFragment.cancelLoadingOnUi();
                        matchFragment.loadHouses();
                        DialogHelp.successDialog(matchFragment.getContext(), "修改密码成功").show();
                    }

                    @Override
                    public void onError(BaseModel request,
                                        JdtException error) {
                        matchFragment.cancelLoadingOnUi();
                        JiudiantongUtil.showShortToast(matchFragment.getContext(), "修改密码失败!");
                    }
                });

    }


    /**
     * 设置蓝牙阀值
     */
    public void setBlueThresh(FangJianBean fangJianBean,String threshold){
        // The threshold string is sent unchanged, including "-1" from the restore button. Any
        // success response hides loading and reloads the rooms.
        matchFragment.showLoadingOnUi();
        BlueThreshSetModel model = new BlueThreshSetModel();
        model.setGuid(fangJianBean.getHouse_guid());
        model.setThreshold(threshold);
        CommonRequest.forFragment(matchFragment).sendBlueThreshSet(
                model,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request,
                                          BaseModel responeModel) {
                        matchFragment.cancelLoadingOnUi();
                        matchFragment.loadHouses();

                    }

                    @Override
                    public void onError(BaseModel request,
                                        JdtException error) {
                        matchFragment.cancelLoadingOnUi();
                    }
                });
    }


    /**
     * 确认匹配房间
     */
    public void sureMacthFangjian(FangJianBean fangJianBean) {
        // Returns without a request or loading when there is no room or when the room's MAC equals
        // "2". Otherwise it sends status "2" with the static currentLockNum, which was last
        // written by the check-box flow or the generate response.
        if (fangJianBean == null) {
            return;
        } else if (TextUtil.contentEquals(fangJianBean.getLock_mac(), "2")) {
            return;
        }
        matchFragment.showLoadingOnUi();
        BluetoothUpdateFangjianModel bluetoothUpdateHouseModel = new BluetoothUpdateFangjianModel();
        String lockNumState = fangJianBean.getLock_mac();
        if (lockNumState == null || lockNumState.equals("")) {// 如果上次没有匹配上过
            lockNumState = "1";
        }
        bluetoothUpdateHouseModel.setHouse_guid(fangJianBean.getHouse_guid());
        bluetoothUpdateHouseModel.setLock_status("2");
        bluetoothUpdateHouseModel.setLock_mac(lockNumState);
        bluetoothUpdateHouseModel.setBluelock_code(currentLockNum);
        CommonRequest.forFragment(matchFragment).sendBluetoothUpdateLockStatus(bluetoothUpdateHouseModel,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request,
                                          BaseModel responeModel) {
                        // On success only the room list is reloaded. Loading is hidden directly on
                        // error.
                        matchFragment.loadHouses();
                    }

                    @Override
                    public void onError(BaseModel request,
                                        JdtException error) {
                        matchFragment.cancelLoadingOnUi();
                    }
                });

    }

}
