/*
 * Drives one BLE link to a device. init chooses a scan callback and prepares the adapter, handler
 * and GATT callback. startScan looks for devices by advertised name, connect opens a GATT
 * connection on a worker thread, and sendPacket frames commands onto the notify characteristic.
 * The scan callbacks, ConnectCallBack and this class share targetMac, gatt and the discovered
 * characteristics, and report events through ServiceCallBack. init must run before scanning or
 * sending, because the adapter, callbacks and handler stay null until then.
 */
package com.app.jdt.util.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 手机与蓝牙设备的通信工具类
 */
public class BluetoothBleUtil {
    private static final String TAG = BluetoothBleUtil.class.getName();

    public boolean                 scanning          = false;
    public BluetoothAdapter        adapter;
    private Context                context;
    public BluetoothGatt           gatt;
    public Handler                 handler;
    public BaseLeScanBackImp       scanCallback;
    public ServiceCallBack         serviceCallBack;
    public ConnectCallBack         connectCallBack;
    /**
     * Written by LeScanBackNoMac on a name match and compared by LeScanBackMac, so in MAC mode it
     * must be set before scanning starts.
     */
    public String                  targetMac;
    /**
     * Address of the last connectGatt target; connect compares against it to decide whether the
     * open gatt can be reused.
     */
    public String                  connectedAddress;

    public BluetoothBleUtil(Context context, ServiceCallBack serviceCallBack) {
        this.context = context;
        this.serviceCallBack = serviceCallBack;
    }

    /**
     * 清理余留的缓存
     */
    public boolean refreshGattCache() {
        // Calls the public refresh method of the gatt object by reflection. It returns false when
        // gatt is null, when the method reports false, or when any exception is thrown.
        boolean result = false;
        if (gatt != null) {
            try {
                Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    result = ((Boolean) refresh.invoke(gatt)).booleanValue();
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        return result;
    }

    public interface ServiceCallBack {
        boolean isMainDevice(BluetoothDevice bluetoothDevice);

        boolean isPowerDevice(BluetoothDevice bluetoothDevice);

        void onDisconnected();

        void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic);

        void onReadResult(BluetoothGattCharacteristic bluetoothGattCharacteristic);

        void onRssiRead(BluetoothGatt gatt, int rssi, int status);
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // Returns silently until init has set adapter and scanCallback. With Bluetooth off it
        // reports onDisconnected and stops, but only when a serviceCallBack exists; otherwise it
        // falls through to startLeScan.
        boolean scanFlag;
        // ble还未初始化，或者未设置蓝牙扫描的回调函数
        if (adapter == null || scanCallback == null) {
            return;
        }
        //当前设置的默认适配器处于disable状态
        if (!adapter.isEnabled() && serviceCallBack != null) {
            serviceCallBack.onDisconnected();
            Log.i(TAG, "启动蓝牙搜索....用户蓝牙不可用    ");
            return;
        }
        // 正在搜索时先停止
        if (adapter.isDiscovering()) {
            stopScan();

            Log.i(TAG, "启动蓝牙搜索....如果有正在搜索的先停止.............................    ");
        }
        //开始扫描
        scanFlag = adapter.startLeScan(scanCallback);
        // scanning is set before the result is checked. It is cleared again only when startLeScan
        // returned false and a serviceCallBack is present.
        scanning = true;
        // 扫描失败
        if (!scanFlag && serviceCallBack != null) {
            scanning = false;
            serviceCallBack.onDisconnected();
        }
        Log.i(TAG, "启动蓝牙搜索....startScan    " + scanFlag);
    }

    //停止扫描
    public void stopScan() {
        scanning = false;
        if (adapter != null && scanCallback != null) {
            adapter.stopLeScan(scanCallback);
        }
    }

    /**
     * 初始化BluetoothAdapter以及扫描和连接的回调。
     *
     * @param collectMac true时只处理与已知mac地址匹配的设备
     */
    public void init(boolean collectMac) {
        //获取蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        //获取蓝牙适配器
        this.adapter = bluetoothManager.getAdapter();
        // true makes the scan callback require both the device name and the stored targetMac;
        // false matches on name only and records the address it finds.
        if (collectMac) {
            this.scanCallback = new LeScanBackMac();
        }
        else {
            this.scanCallback = new LeScanBackNoMac();
        }
        this.connectCallBack = new ConnectCallBack(this);
        // Handler() binds to the calling thread's Looper, so init must run on a thread that has
        // one; writeHandshakeDelayed posts to this handler.
        handler = new Handler();
    }

    /**
     * 向蓝牙设备发送指令信息
     */
    public void sendPacket(byte[] command) {
        //检查是否已初始化
        if ((this.adapter == null) || (this.gatt == null)) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        // Needs at least 5 command bytes. The sixth byte is an arithmetic checksum truncated to 8
        // bits: for {1,2,3,4,4} it is 1 + (2+3+3)*4 + 4 = 37.
        byte checksum = (byte) (command[0] + (command[1] + 3 + command[2]) * command[3] + command[4]);
        byte[] packet = new byte[6];
        packet[0] = command[0];
        packet[1] = command[1];
        packet[2] = command[2];
        packet[3] = command[3];
        packet[4] = command[4];
        packet[5] = checksum;
        //向设备写入
        if (connectCallBack.notifyCharacteristic != null) {
            connectCallBack.notifyCharacteristic.setValue(packet);
            boolean writeFlag = gatt.writeCharacteristic(connectCallBack.notifyCharacteristic);
            if (!writeFlag) {
                gatt.writeCharacteristic(connectCallBack.notifyCharacteristic);
            }
        }
    }

    public void connect(final BluetoothDevice device) {
        if (device == null || device.getAddress() == null) {
            Log.e(TAG, "蓝牙设备连接失败，蓝牙设备为空或地址为空!");
            return;
        }

        Log.e(TAG, "进行蓝牙连接........");
        // The connection work runs on a new thread. If the same address is already held and
        // gatt.connect() returns true, the old gatt is reused. Otherwise the old gatt is closed,
        // connectGatt with autoConnect false replaces it, and the address is recorded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (connectedAddress != null && TextUtils.equals(device.getAddress(), connectedAddress) && gatt != null && gatt.connect()) {
                    return;
                }

                Log.e(TAG, "蓝牙连接线程名........" + Thread.currentThread().getName());
                if (gatt != null) {
                    gatt.close();
                }
                gatt = device.connectGatt(context, false, connectCallBack);
                connectedAddress = device.getAddress();
            }
        }).start();
    }

    public void close() {
        try {
            this.scanning = false;
            if (this.gatt != null) {
                this.gatt.close();
            }
            this.connectedAddress = null;
            stopScan();
            // 清理gatt缓存
            refreshGattCache();
            // gatt is cleared only after refreshGattCache has run, because that method does
            // nothing when gatt is null.
            this.gatt = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op scan callback; init always installs one of the two subclasses below.
     */
    public class BaseLeScanBackImp implements BluetoothAdapter.LeScanCallback {
        BaseLeScanBackImp() {
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            //子类自定义实现扫描回调函数
        }
    }

    /**
     * 扫描回调：只处理设备名和已知mac地址都匹配的设备
     */
    public class LeScanBackMac extends BaseLeScanBackImp {
        public LeScanBackMac() {
            super();
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.e(TAG, "搜索到蓝牙设备：" + device.getName());
            // 基础设备处理
            if (TextUtils.equals("FSRKB-KMLBL01", device.getName()) && TextUtils.equals(targetMac, device.getAddress())) {
                // Reached only when both the name and targetMac match. The scan stops once
                // serviceCallBack accepts the device as the main one, or at once when no
                // serviceCallBack is set.
                Log.i(TAG, "搜索到蓝牙设备：......" + device.getName());
                Log.i(TAG, "蓝牙设备mac地址：......" + targetMac);
                if (serviceCallBack != null) {
                    //判断是不是主机设备
                    if (serviceCallBack.isMainDevice(device)) {
                        stopScan();
                    }
                } else {
                    stopScan();
                }
            }
            // 取电设备处理
            else if (TextUtils.equals("FSRKB-KMLBL02", device.getName()) && TextUtils.equals(targetMac, device.getAddress())) {
                // Same rule for the power device, with isPowerDevice deciding whether scanning
                // stops.
                Log.i(TAG, "搜索到蓝牙取电设备：......" + device.getName());
                Log.i(TAG, "蓝牙取电设备mac地址：......" + targetMac);
                if (serviceCallBack != null) {
                    if (serviceCallBack.isPowerDevice(device)) {
                        stopScan();
                    }
                } else {
                    stopScan();
                }
            }
        }
    }

    /**
     * 扫描回调：按设备名匹配并记录设备的mac地址
     */
    public class LeScanBackNoMac extends BaseLeScanBackImp {
        public LeScanBackNoMac() {
            super();
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.e(TAG, "搜索到蓝牙设备：" + device.getName());
            // 基础设备处理
            if (TextUtils.equals("FSRKB-KMLBL01", device.getName())) {
                Log.i(TAG, "搜索到蓝牙设备：......" + device.getName());
                // Any device with a matching name overwrites targetMac, even if serviceCallBack
                // then rejects it, so the address of the last matched device is what remains.
                targetMac = device.getAddress();
                Log.i(TAG, "蓝牙设备mac地址：......" + targetMac);
                if (serviceCallBack != null) {
                    if (serviceCallBack.isMainDevice(device)) {
                        stopScan();
                    }
                } else {
                    stopScan();
                }
            }
            // 取电设备处理
            else if (TextUtils.equals("FSRKB-KMLBL02", device.getName())) {
                Log.i(TAG, "搜索到蓝牙取电设备：......" + device.getName());
                // The power device is handled the same way, and its address is also stored in
                // targetMac.
                targetMac = device.getAddress();
                Log.i(TAG, "蓝牙取电设备mac地址：......" + targetMac);
                if (serviceCallBack != null) {
                    if (serviceCallBack.isPowerDevice(device)) {
                        stopScan();
                    }
                } else {
                    stopScan();
                }
            }
        }
    }

    public void writeHandshakeDelayed(final BluetoothGattCharacteristic characteristic, final BluetoothGatt gatt) {
        // Writes the fixed handshake bytes to the given characteristic 800 ms later on the init
        // handler. Its write completion makes ConnectCallBack read the same characteristic back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                characteristic.setValue(new byte[]{0x58, 0x42, 0x57, 0x38});
                gatt.writeCharacteristic(characteristic);
            }
        }, 800);
    }

    //激活通知
    public void setNotification(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean status) {
        if (bluetoothGatt == null) {
            Log.w(TAG, "gatt 激活通知gatt为空！");
            return;
        }
        bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, status);
        // This UUID is the standard Client Characteristic Configuration descriptor. Writing
        // ENABLE_NOTIFICATION_VALUE to it makes the device send notifications, which
        // setCharacteristicNotification alone only enables on the phone side.
        BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
            Log.i(TAG, "激活寻找到的服务通知属性");
        }
    }

    public void readValue(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        if (bluetoothGatt == null) {
            Log.w(TAG, "读取特征值失败，gatt为空!");
            return;
        }
        bluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * hex must hold at least 6 characters, and only its first 3 bytes are used. The fifth byte
     * XORs the first four: command 0x01 with "020304" gives 1^2^3^4 = 4.
     */
    public byte[] buildPacket(byte command, String hex) {
        // 拼包：第1位为指令，第2~4位为十六进制字符串解析出的字节
        byte[] packet = new byte[5];
        byte[] hexBytes = hexToBytes(hex);
        packet[0] = command;
        packet[1] = hexBytes[0];
        packet[2] = hexBytes[1];
        packet[3] = hexBytes[2];
        int i = 0;
        //  第5位为前面4路字节数据的异或校验，即前面四个字节做异或
        for (int pos = 0; pos < 4; pos++) {
            i ^= packet[pos];
        }
        packet[4] = (byte) i;
        return packet;
    }

    /**
     * Returns null for null or empty input. Each byte becomes two lowercase digits, so {0x0A,
     * (byte) 0xFF} gives "0aff".
     */
    public String bytesToHex(byte[] bytes) {
        String str = null;
        StringBuilder builder = new StringBuilder();
        if ((bytes != null) && (bytes.length > 0)) {
            for (int i = 0; i < bytes.length; i++) {
                int j = bytes[i];
                String hex = Integer.toHexString(j & 0xFF);
                if (hex.length() < 2) {
                    builder.append(0);
                }
                builder.append(hex);
            }
            str = builder.toString().toLowerCase();
        }
        return str;
    }

    /**
     * Reads characters in pairs, high nibble first: "1A" gives (1<<4)|10 = 0x1A. A trailing odd
     * character is ignored.
     */
    public byte[] hexToBytes(String hex) {
        int i = hex.length() / 2;
        byte[] bytes = new byte[i];
        char[] chars = hex.toCharArray();
        for (int pos = 0; pos < i; pos++) {
            int j = pos * 2;
            int k = hexCharToNibble(chars[j]);
            int m = k << 4;
            bytes[pos] = (byte) (m | hexCharToNibble(chars[(j + 1)]));
        }
        return bytes;
    }

    /**
     * Maps '0'–'9' and uppercase 'A'–'F' to 0–15; indexOf yields -1 for any other character,
     * including lowercase letters.
     */
    private int hexCharToNibble(char hexChar) {
        int i;
        i = (byte) "0123456789ABCDEF".indexOf(hexChar);
        return i;
    }
}
