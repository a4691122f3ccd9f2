/*
 * Derives a 25-character key from a serial number and device id, and checks a given key against
 * it. eo XORs the first 25 UTF-8 bytes of the two strings. cdKey encrypts that result with
 * AESWithoutJCE under a fixed key and Base64-encodes it, replacing characters outside the regex
 * class with "A". It then upper-cases the text and keeps the first 25 characters.
 */
package com.dalbelia.lisence;

import com.dalbelia.cipher.AESWithoutJCE;
import com.dalbelia.cipher.Base64;

import java.io.UnsupportedEncodingException;

public class CDKey {

	public String cdKey(String serialnumber, String devID) {
		CDKey cdKey = new CDKey();
		AESWithoutJCE aes = new AESWithoutJCE();
		// Both strings need at least 25 UTF-8 bytes, or the indexing in eo throws an uncaught
		// ArrayIndexOutOfBoundsException.
		String temp = cdKey.eo(serialnumber, devID);
		byte[] newStr = null;
		try {
			newStr = aes.Encrypt(temp.getBytes("UTF-8"), ("wtversion5_5")
					.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String result = cdKey.Base64(newStr);
		// Base64 "+" and "/" become "A"; substring throws if fewer than 25 characters remain.
		result = result.replaceAll("[^\\d|\\w]", "A").toUpperCase()
				.substring(0, 25);
		return result;
	}

	public boolean checkjhm(String lib, String serialnumber, String devID) {
		boolean flag = false;
		CDKey cdKey = new CDKey();
		String temp = cdKey.cdKey(serialnumber, devID);
		// Exact, case-sensitive match, so lib must be the upper-case form without the dashes that
		// Common.fengefu adds.
		if (!temp.equals(lib))
			flag = false;
		else
			flag = true;
		return flag;
	}

	public String eo(String serialnumber, String devID) {
		String temp = "";
		try {
			byte[] snBytes = serialnumber.getBytes("UTF-8");
			byte[] keyBytes = devID.getBytes("UTF-8");

			Common tcc = new Common();
			// only the first 25 bytes are mixed with the device id
			for (int i = 0; i < 25; i++) {
				byte temp1 = (byte) (snBytes[i] ^ keyBytes[i]);
				// Index 3 of intToByte is the low byte, which equals temp1, so each byte becomes
				// the plain XOR, e.g. 0x41 ^ 0x31 = 0x70.
				snBytes[i] = tcc.intToByte(temp1)[3];
			}

			temp = new String(snBytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return temp;
	}

	public String Base64(byte[] tempKey) {
		Base64 base64 = new Base64();
		return base64.encodeStrFromArray(tempKey);
	}
}
