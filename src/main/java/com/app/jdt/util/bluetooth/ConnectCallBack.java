/*
 * Receives GATT events for the connection that BluetoothBleUtil opens and drives its setup. A
 * connect starts service discovery; discovery picks the two characteristics, schedules the
 * handshake write and enables notifications. Each completed write on the read characteristic
 * triggers a read back. Results, notifications, RSSI and disconnects go to the owner's
 * ServiceCallBack when one is set. readCharacteristic and notifyCharacteristic are shared with the
 * owner, which sends packets on the latter.
 */
package com.app.jdt.util.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.UUID;

/**
 * 蓝牙的连接回调接口
 */
public class ConnectCallBack extends BluetoothGattCallback {
    public static final String TAG = ConnectCallBack.class.getName();
    /**
     * Both stay null until a successful service discovery; the read, write and change handlers
     * compare against readCharacteristic.
     */
    public BluetoothGattCharacteristic readCharacteristic, notifyCharacteristic;
    private BluetoothBleUtil owner;

    public ConnectCallBack(BluetoothBleUtil walker) {
        this.owner = walker;
    }

    /**
     * 特征值变化通知回调
     *
     * @param gatt           BluetoothGatt
     * @param characteristic BluetoothGattCharacteristic
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        final String hex = owner.bytesToHex(characteristic.getValue());
        Log.i(TAG, "通知回调..........，收到蓝牙设备通知" + hex);
        // The UUID and "4f4b" check here only writes a log line; every notification still reaches
        // onNotify below.
        if (characteristic.getUuid().toString().equals(this.readCharacteristic.getUuid().toString()) && "4f4b".equals(owner.bytesToHex(characteristic.getValue()))) {
            Log.i(TAG, "通知回调，收到蓝牙设备通知");
        }

        if (owner.serviceCallBack != null) {
            owner.serviceCallBack.onNotify(gatt, characteristic);
        }
    }

    /**
     * 对应gatt.readCharacteristic
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        // A read result is forwarded only when it comes from readCharacteristic and its value
        // hex-encodes to "4f4b"; other reads are dropped.
        if (characteristic.getUuid().toString().equals(this.readCharacteristic.getUuid().toString()) && "4f4b".equals(owner.bytesToHex(characteristic.getValue()))) {
            Log.i(TAG, "读取设备信息返回结果..." + characteristic.getValue());
            if (owner.serviceCallBack != null) {
                owner.serviceCallBack.onReadResult(characteristic);
            }
        }
    }

    /**
     * 对应gatt.writeCharacteristic，写入完成后读取返回信息
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        // This closes the loop started by writeHandshakeDelayed: after a write on
        // readCharacteristic, the device's reply is fetched with a read, which lands in
        // onCharacteristicRead.
        if (characteristic.getUuid().toString().equals(this.readCharacteristic.getUuid().toString())) {
            Log.i(TAG, "写入回调，给设备写入数据，返回信息....");
            owner.readValue(gatt, this.readCharacteristic);
        }
    }

    /**
     * 连接改变
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Only STATE_CONNECTED and STATE_DISCONNECTED trigger any action. status is not checked,
        // so a failed connection is seen only through newState.
        super.onConnectionStateChange(gatt, status, newState);
        // 连接成功
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices();
            Log.i(TAG, "蓝牙连接成功...并且启动查找服务");
        }
        // 连接断开
        else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.i(TAG, "蓝牙连接断开...");
            if (owner.serviceCallBack != null) {
                owner.serviceCallBack.onDisconnected();
            }
        }
    }

    /**
     * 对应gatt.readDescriptor
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorRead(gatt, descriptor, status);
        Log.i(TAG, "通知回调，onDescriptorRead收到蓝牙设备通知");
    }

    /**
     * 对应gatt.writeDescriptor
     */
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
    }

    /**
     * 读取远程RSSI
     */
    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        if (owner.serviceCallBack != null) {
            owner.serviceCallBack.onRssiRead(gatt, rssi, status);
        }
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        super.onReliableWriteCompleted(gatt, status);
    }

    /**
     * 服务发现回调
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {

        super.onServicesDiscovered(gatt, status);
        // A failed discovery is reported as onDisconnected. A successful one that lacks the
        // service only logs and leaves both characteristics as they were.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            Log.i(TAG, "找到服务了.... " + status);
            BluetoothGattService bluetoothGattService = gatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
            if (bluetoothGattService == null) {
                Log.e(TAG, "未找到服务.... " + status);
                return;
            }

            // 设备指令通信通道
            this.readCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"));
            if (this.readCharacteristic != null) {
                owner.writeHandshakeDelayed(this.readCharacteristic, gatt);
            }
            // 主动指令通信通道
            this.notifyCharacteristic = bluetoothGattService.getCharacteristic(UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb"));
            // When found, the notify characteristic gets notifications enabled through its
            // configuration descriptor, so data sent by the device arrives in
            // onCharacteristicChanged.
            if (this.notifyCharacteristic != null && (2 | this.notifyCharacteristic.getProperties()) > 0) {
                owner.setNotification(gatt, this.notifyCharacteristic, true);
            }
        }
        else {
            Log.e(TAG, "未找到服务.... " + status);
            if (owner.serviceCallBack != null) {
                owner.serviceCallBack.onDisconnected();
            }
        }
    }
}
