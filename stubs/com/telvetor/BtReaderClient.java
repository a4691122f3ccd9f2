// Stand-in for com.telvetor.BtReaderClient (the bluetooth ID card reader's client, not served). There is no
// reader device here: the client talks the reader's protocol (the frames of InvsUtil, checked and parsed by
// BltBase) with a device that a run hands it: setReaderOn(true) puts a reader in reach, putCard(...) lays
// a card on it (the card's 256-byte text block and 1024-byte photo, as the reader sends them).
package com.telvetor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BtReaderClient extends Blt2 {
    private static final int SW_OK = 0x90;
    private static final int SW_NO_CARD = 0x80;

    private static volatile boolean readerOn;
    private static volatile byte[] cardText;
    private static volatile byte[] cardPhoto;

    private volatile boolean connected;
    private volatile int lastCmd;

    public BtReaderClient(Context context) {
    }

    /** Puts a reader in reach (true) or takes it away (false). */
    public static void setReaderOn(boolean on) {
        readerOn = on;
    }

    /** Lays a card on the reader: its text block (256 bytes) and photo (1024 bytes). */
    public static void putCard(byte[] text, byte[] photo) {
        cardText = Arrays.copyOf(text, 256);
        cardPhoto = Arrays.copyOf(photo, 1024);
    }

    /** Takes the card off the reader. */
    public static void takeCard() {
        cardText = null;
        cardPhoto = null;
    }

    /**
     * The text block of a card as the reader sends it: UTF-16LE fields padded with spaces (name 15
     * chars, sex code 1, nation code 2, birth yyyyMMdd, address 35, ID number 18, police 15, valid from
     * and to yyyyMMdd).
     */
    public static byte[] textBlock(String name, String sexCode, String nationCode, String birth, String address,
                                   String idNo, String police, String start, String end) {
        byte[] text = new byte[256];
        int pos = 0;
        String[] fields = {name, sexCode, nationCode, birth, address, idNo, police, start, end};
        int[] chars = {15, 1, 2, 8, 35, 18, 15, 8, 8};
        for (int i = 0; i < fields.length; i++) {
            StringBuilder value = new StringBuilder(fields[i] == null ? "" : fields[i]);
            while (value.length() < chars[i]) {
                value.append(' ');
            }
            byte[] bytes = value.substring(0, chars[i]).getBytes(StandardCharsets.UTF_16LE);
            System.arraycopy(bytes, 0, text, pos, bytes.length);
            pos += chars[i] * 2;
        }
        return text;
    }

    @Override
    public boolean connectBt(String mac) {
        mWlt = null;
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac) || !readerOn) {
            return false;
        }
        mAddr = mac;
        connected = true;
        callOnBtState(true);
        return true;
    }

    @Override
    public void disconnectBt() {
        boolean was = connected;
        connected = false;
        mWlt = null;
        if (was) {
            callOnBtState(false);
        }
    }

    @Override
    protected int sendCmd(int cmdId, int timeout) {
        lastCmd = cmdId;
        return super.sendCmd(cmdId, timeout);
    }

    /** The reader's side: answers the command frame, the way Blt2's receive thread takes in an answer. */
    @Override
    protected boolean sendCmdData(byte[] dataSend) {
        if (!connected || !readerOn || dataSend == null) {
            return false;
        }
        byte[] answer = answer(lastCmd);
        mRxLock.writeLock().lock();
        try {
            System.arraycopy(answer, 0, mData, 0, answer.length);
            mPos = answer.length;
            mDataLen = 0;
            int result = checkData();
            if (result == Suc_RecvOk) {
                mResult = mData[9] & 0xFF;
            } else if (result == Err_CheckCrc) {
                mResult = 65;
            }
        } finally {
            mRxLock.writeLock().unlock();
        }
        return true;
    }

    private static byte[] answer(int cmd) {
        byte[] text = cardText;
        byte[] photo = cardPhoto;
        switch (cmd) {
            case InvsConst.Cmd_ReadCard:
            case InvsConst.Cmd_ReadCard1:
                if (text == null) {
                    return frame(SW_NO_CARD, new byte[0]);
                }
                byte[] payload = new byte[4 + 256 + 1024];
                payload[0] = 0x01;
                payload[1] = 0x00;
                payload[2] = 0x04;
                payload[3] = 0x00;
                System.arraycopy(text, 0, payload, 4, 256);
                System.arraycopy(photo, 0, payload, 260, 1024);
                return frame(SW_OK, payload);
            case InvsConst.Cmd_FindCard:
            case InvsConst.Cmd_SelCard:
                return frame(text == null ? SW_NO_CARD : SW_OK, new byte[0]);
            case InvsConst.Cmd_GetBat:
                return frame(SW_OK, new byte[]{100});
            default:
                return frame(SW_OK, new byte[]{0});
        }
    }

    /** AA AA AA 96 69, length, SW1 SW2 SW3, payload, XOR check byte. */
    private static byte[] frame(int sw3, byte[] payload) {
        int len = 3 + payload.length + 1;
        byte[] f = new byte[7 + len];
        f[0] = (byte) 0xaa;
        f[1] = (byte) 0xaa;
        f[2] = (byte) 0xaa;
        f[3] = (byte) 0x96;
        f[4] = (byte) 0x69;
        f[5] = (byte) (len >> 8);
        f[6] = (byte) len;
        f[9] = (byte) sw3;
        System.arraycopy(payload, 0, f, 10, payload.length);
        f[f.length - 1] = InvsUtil.ChkSum(f, 5, len + 1);
        return f;
    }
}
