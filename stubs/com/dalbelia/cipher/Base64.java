// Stand-in for com.dalbelia.cipher.Base64 (the ID card SDK's own Base64, not served): hands the work on to
// java.util.Base64 (standard alphabet, padded); strings are UTF-8.
package com.dalbelia.cipher;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Base64 {
    public String encodeStrFromArray(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public String encodeStrFromStr(String source) {
        return encodeStrFromArray(source.getBytes(StandardCharsets.UTF_8));
    }

    public String decodeStrFromStr(String encoded) throws IOException {
        try {
            return new String(java.util.Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
