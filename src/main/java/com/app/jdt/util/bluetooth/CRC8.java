/*
 * Computes an 8-bit CRC with polynomial x^8+x^2+x+1 (0x107), feeding each byte into a register
 * that starts at 0, most significant bit first, and returns the low 8 bits.
 */
package com.app.jdt.util.bluetooth;

public class CRC8 {
    public static byte crc8(byte[] bytes) {
        // bytes就是要计算CRC校验码的16进制字节数组
        int temp;
        byte crc = 0x00;
        int bitVal;
        boolean bitCrcTop;
        for (byte aByte : bytes) {
            int c = aByte;
            for (int j = 0; j < 8; j++) {
                bitVal = ((c >> 7 - j) & 1) == 1 ? 1 : 0;
                // crc is a byte that is sign-extended when shifted, so bit 15 here equals its top
                // bit 7.
                bitCrcTop = ((crc >> 15) & 1) == 1;
                crc <<= 1;
                if ((bitVal ^ (bitCrcTop ? 1 : 0)) != 0) {
                    crc ^= 0b100000111;
                }
            }
        }
        temp = crc & 0xFFFF;
        return (byte) temp;
    }
}
