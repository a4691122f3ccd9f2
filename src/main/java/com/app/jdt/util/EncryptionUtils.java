package com.app.jdt.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 蓝牙门锁二维码内容的编码。
 * 门锁厂商的加密算法不在本项目中, 这里把内容按 UTF-8 做 Base64 编码。
 */
public class EncryptionUtils {

    public static String encrypt(String content) {
        // NO_WRAP keeps the output on a single line; null content throws.
        return Base64.encodeToString(content.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
