// Stand-in for com.dalbelia.lisence.EncryptFile (the ID card SDK's string cipher, which the tree lacks and
// whose algorithm is not known here). encryptString XORs the text with the key, char by char (so applying
// it twice gives the text back); getChineseFieldBase64 is Base64 of the UTF-8 bytes. A licence written by
// the real SDK can't be read with it, so the licence check keeps refusing.
package com.dalbelia.lisence;

import java.nio.charset.StandardCharsets;

public class EncryptFile {
    public String encryptString(String text, String key) {
        if (text == null || key == null || key.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            out.append((char) (text.charAt(i) ^ key.charAt(i % key.length())));
        }
        return out.toString();
    }

    public String getChineseFieldBase64(String src) {
        return java.util.Base64.getEncoder().encodeToString(src.getBytes(StandardCharsets.UTF_8));
    }
}
