/*
 * Runs a manual test against a Bluetooth lock. The search button clears the device panel and
 * requests fine location permission. Once the permission is granted, onPermissionsGranted saves
 * the typed password and starts a BLE scan through BluetoothBleUtil. Results come back through
 * ServiceCallBackImp, which posts its UI updates with runOnUiThread: isPowerDevice stores a found
 * device, the verify button connects to it, onReadResult sends the saved password, and onNotify
 * checks the reply. On a match, onNotify starts signal reads that onRssiRead repeats every 100 ms.
 * A disconnect or onDestroy closes the util and forgets the device.
 */
package com.app.jdt.activity.bluttoothSet;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;

@SuppressWarnings("deprecation")
public class TestBluetoothActivity extends BaseActivity {
    public static final String TAG = TestBluetoothActivity.class.getName();
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.password_edt)
    DeleteEditText passwordEdt;
    @Bind(R.id.search_device_button)
    Button searchDeviceButton;
    @Bind(R.id.password_yanzheng)
    Button passwordYanzheng;
    @Bind(R.id.device_name)
    TextView deviceName;
    @Bind(R.id.device_address)
    TextView deviceAddress;
    @Bind(R.id.device_rss_value)
    TextView deviceRssValue;
    @Bind(R.id.device_rss_remark)
    TextView deviceRssRemark;

    /**
     * The last device passed to isPowerDevice. It is null before any find and again after a
     * disconnect or destroy, and while it is null the verify button only shows a toast.
     */
    private BluetoothDevice device;
    /**
     * Captured when a scan starts, not when verifying, so edits to the field made after the scan
     * are not the ones sent to the lock.
     */
    private String password;

    /**
     * Returns the panel to its empty state: no name or address, value 0, the weak remark in gray,
     * and a gray verify button. It runs before each new search and after a disconnect.
     */
    private void resetDeviceInfo() {
        deviceName.setText("");
        deviceAddress.setText("");
        deviceRssValue.setText("0");
        deviceRssRemark.setText("（弱）");
        passwordYanzheng.setBackgroundResource(R.drawable.btn_gray_solid_8);
        deviceRssValue.setTextColor(getResources().getColor(R.color.gray));
        deviceRssRemark.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setupViews() {

        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(buttOnclick);
        titleTvTitle.setText("测试");
        // The field is prefilled with a default password, and the delete action clears the whole
        // text rather than one character.
        passwordEdt.setText("000000");
        passwordEdt.setOnDeleteListener(new DeleteEditText.OnDeleteListener() {
            @Override
            public void onDelete() {
                passwordEdt.setText("");
            }
        });
        searchDeviceButton.setOnClickListener(buttOnclick);
        passwordYanzheng.setOnClickListener(buttOnclick);
        // bleUtil must exist before any click or onDestroy uses it, so it is created as the last
        // step of view setup.
        initBleUtil();
    }

    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    TestBluetoothActivity.this.finish();
                    break;
                case R.id.search_device_button:
                    resetDeviceInfo();
                    // The scan itself starts in onPermissionsGranted, not here.
                    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, "必须开启权限\n才能使用！");
                    break;
                case R.id.password_yanzheng:
                    if (device == null) {
                        JiudiantongUtil.showShortToast(TestBluetoothActivity.this, "请先查找设备...");
                        return;
                    }
                    // The loading indicator stays up until a callback cancels it, which happens in
                    // onDisconnected, isPowerDevice or onNotify.
                    showLoading();
                    if (device != null)
                        bleUtil.connect(device);
                    break;

            }
        }
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
        // No scan starts on this path; the user only sees a toast saying the permission is
        // required.
        Toast.makeText(this, "必须打开此权限.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        String pass = passwordEdt.getText().toString();
        password = pass;
        // An empty password stops here with a toast, before any loading indicator or scan.
        if (pass == null || pass.isEmpty()) {
            JiudiantongUtil.showShortToast(TestBluetoothActivity.this, "密码不可为空");
            return;
        }
        showLoading();
        bleUtil.startScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testblue);
        ButterKnife.bind(this);
        try{
            setupViews();
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The device is cleared before the util is closed, so any later click asks for a new
        // search instead of reconnecting.
        device = null;
        bleUtil.close();
    }

    /**
     * Created in initBleUtil during setupViews.
     */
    private BluetoothBleUtil bleUtil;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper.
     * onRssiRead uses it to schedule the next signal read.
     */
    public Handler handler = new Handler();


    public void initBleUtil() {

        ServiceCallBackImp serviceCallBack = new ServiceCallBackImp();
        bleUtil = new BluetoothBleUtil(this, serviceCallBack);
        bleUtil.init(false);
    }

    /**
     * Receives BluetoothBleUtil events. Each method that changes views posts that work with
     * runOnUiThread.
     */
    public class ServiceCallBackImp implements BluetoothBleUtil.ServiceCallBack {

        @Override
        public void onDisconnected() {
            // Closing the util and clearing device makes the next verify tap ask for a fresh
            // search.
            bleUtil.close();
            device = null;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelLoading();
                    JiudiantongUtil.showShortToast(TestBluetoothActivity.this, "连接断开，重新操作!");
                    resetDeviceInfo();
                }
            });
        }

        @Override
        public boolean isMainDevice(BluetoothDevice device) {
            // Always returns false for every device.
            return false;
        }

        @Override
        public boolean isPowerDevice(final BluetoothDevice device) {
            // Stores the device before the UI update runs, so a verify tap right after this call
            // already sees it. This method always returns true.
            TestBluetoothActivity.this.device = device;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelLoading();
                    deviceName.setText(device.getName());
                    deviceAddress.setText(device.getAddress());
                    passwordYanzheng.setBackgroundResource(R.drawable.btn_brown_solid);
                }
            });


            return true;
        }

        @Override
        public void onReadResult(BluetoothGattCharacteristic characteristic1) {
            // 0xA1: send the password to match the key
            byte[] sendByte = bleUtil.buildPacket((byte) 0xa1, password);
            bleUtil.sendPacket(sendByte);
            Log.i(TAG, "ServiceCallBackImp 回调，查找服务成功，匹配秘钥.....");

        }

        @Override
        public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic1) {
            // The reply is turned into a hex string, and the loading indicator is cancelled for
            // every notification, whatever the reply says.
            String res = bleUtil.bytesToHex(characteristic1.getValue());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelLoading();
                }
            });

            // "a20" means the key matched, "a2e" means it did not
            if (res.length() == 10) {
                // Only a ten-character reply is examined, by its first three characters and
                // ignoring case, so "A20..." counts as a match. A reply of any other length or
                // prefix leaves the panel unchanged.
                if (res.subSequence(0, 3).toString().equalsIgnoreCase("a20")) {
                    // After a match, reading the signal starts the polling loop in
                    // onRssiRead.
                    gatt.readRemoteRssi();
                    Log.i(TAG, "ServiceCallBackImp 回调，匹配成功,获取信号值.....");
                } else if (res.subSequence(0, 3).toString().equalsIgnoreCase("a2e")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceRssRemark.setText("连接匹配失败，请确认密码是否正确...");
                        }
                    });

                }
            }
        }

        @Override
        public void onRssiRead(final BluetoothGatt gatt, final int rssi, int status) {
            Log.i(TAG, "获取到蓝牙信号：" + rssi);

            // Each reading schedules the next one 100 ms later, so readings repeat for as long as
            // this callback keeps firing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gatt.readRemoteRssi();
                }
            }, 100);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The value shown is 100 minus the absolute RSSI, so an RSSI of -60 shows 40
                    // and -50 shows 50.
                    if (rssi == 0) {
                        deviceRssValue.setText("0");
                    } else {
                        deviceRssValue.setText("" + (100 - Math.abs(rssi)));
                    }

                    // Signals above -55 count as strong (green), signals above -70 and up to -55
                    // as medium (yellow), and the rest as weak (gray). For example, -60 is medium
                    // and -80 is weak.
                    if (rssi > -55) {
                        deviceRssRemark.setText("（强）");
                        deviceRssValue.setTextColor(getResources().getColor(R.color.font_green));
                        deviceRssRemark.setTextColor(getResources().getColor(R.color.font_green));
                    } else if (rssi > -70 && rssi <= -55) {
                        deviceRssRemark.setText("（中）");
                        deviceRssValue.setTextColor(getResources().getColor(R.color.dark_yellow));
                        deviceRssRemark.setTextColor(getResources().getColor(R.color.dark_yellow));
                    } else {
                        deviceRssRemark.setText("（弱）");
                        deviceRssValue.setTextColor(getResources().getColor(R.color.gray));
                        deviceRssRemark.setTextColor(getResources().getColor(R.color.gray));
                    }
                }
            });

        }
    }

}
