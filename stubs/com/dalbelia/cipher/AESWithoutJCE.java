// Stand-in for com.dalbelia.cipher.AESWithoutJCE (the ID card SDK's own AES, not served): hands the work
// on to the JDK's AES (ECB, PKCS5 padding); the key is cut or zero-padded to 16 bytes.
package com.dalbelia.cipher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESWithoutJCE {
    public byte[] Encrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        byte[] k = new byte[16];
        System.arraycopy(key, 0, k, 0, Math.min(16, key.length));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"));
        return cipher.doFinal(data);
    }
}
