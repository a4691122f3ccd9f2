/*
 * Builds a 25-character upper-case code from three parts: letters derived from a digit string,
 * twelve random characters, and three characters taken from the Base64 of three of those random
 * characters.
 */
package com.dalbelia.lisence;

import com.dalbelia.cipher.Base64;

import java.util.Random;

public class Serial {

	public String Base64(String sourcing) {
		return new Base64().encodeStrFromStr(sourcing);
	}

	/**
	 * Pads the input with '0' to ten digits and maps digit d to leters[d], so "11120" becomes
	 * "1112000000" and then X,X,X,W,Y,Y,Y,Y,Y,Y; each of the first ten characters must be a digit.
	 */
	public String[] RandomLetter(String authEndTime) {
		String[] leters = { "Y", "X", "W", "V", "U", "T", "S", "R", "Q", "P" };
		int endtime_size = authEndTime.length();

		if (endtime_size != 10) {
			for (int m = 0; m < 10 - endtime_size; m++) {
				authEndTime += "0";
			}
		}
		String[] Random_letter = new String[10];

		char[] a = authEndTime.toCharArray();
		for (int i = 0; i < 10; i++) {
			Random_letter[i] = leters[Integer.parseInt(a[i] + "")];

		}
		return Random_letter;
	}

	public String SerialNO(String pcSno) {
		Serial sk = new Serial();
		String code = "";
		String[] cdkey = new String[25];
		int[] basearry_order = new int[10];
		basearry_order[1] = 1;
		basearry_order[2] = 5;
		basearry_order[3] = 6;
		basearry_order[4] = 10;
		basearry_order[5] = 11;
		basearry_order[6] = 15;
		basearry_order[7] = 16;
		basearry_order[8] = 20;
		basearry_order[9] = 21;

		int[] random_order = { 2, 3, 4, 12, 13, 14, 17, 18, 19, 22, 23, 24 };
		int[] serialno_order = { 7, 8, 9 };

		String serialMix = sk.getCharAndNumr(12);
		String autoEndtime = "11120";
		// basearry_order[0] stays 0, so the ten letters fill positions 0, 1, 5, 6, 10, 11, 15, 16,
		// 20 and 21; with the random and derived positions, every one of the 25 slots is set.
		String[] random_letter = sk.RandomLetter(autoEndtime);// 授权时间+字母=10
		for (int i = 0; i < random_letter.length; i++) {
			cdkey[basearry_order[i]] = random_letter[i];
		}

		char[] mixarray = serialMix.toCharArray();
		for (int j = 0; j < 12; j++) {
			cdkey[random_order[j]] = mixarray[j] + "";
		}

		String serial_array = "";
		for (int n = 3; n < 6; n++) {
			serial_array = serial_array + cdkey[n];
		}
		// The three random characters at positions 3 to 5 are Base64-encoded; the first three
		// output characters fill positions 7 to 9, with '+' or '/' replaced by 'A'.
		String serial_base64 = sk.Base64(serial_array );// 将序列号进行base64加密
		serial_base64=serial_base64.substring(0, 3);
		serial_base64=serial_base64.replaceAll("[^\\d|\\w]", "A");
		char[] serialNO = serial_base64.toCharArray();
		for (int k = 0; k < 3; k++) {
			cdkey[serialno_order[k]] = serialNO[k] + "";
		}
		for (int p = 0; p < 25; p++) {
			code = code + cdkey[p].toString();
		}
		code=code.replaceAll("[^\\d|\\w]", "A");
		code=code.toUpperCase();
		return code;
	}

	/**
	 * Each character is, with equal chance, an upper-case letter A to Z (codes 65 to 90) or a
	 * digit 0 to 9.
	 */
	public String getCharAndNumr(int length) {
		Random random = new Random();
		String val = "";
		for (int i = 0; i < length; i++) {
			String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
			if ("char".equalsIgnoreCase(charOrNum)) {
				int choice = random.nextInt(26) + 65;
				val += (char) choice;
			} else if ("num".equalsIgnoreCase(charOrNum)) {
				val += String.valueOf(random.nextInt(10));
			}
		}
		return val;
	}

}
