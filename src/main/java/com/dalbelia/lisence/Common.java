/*
 * Small helpers: the storage root path, grouping a key with dashes every five characters, wrappers
 * around EncryptFile, and an int-to-bytes conversion.
 */
package com.dalbelia.lisence;

import android.os.Environment;

import java.io.File;

public class Common {

	public String getSDPath() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		File sdDir = null;
		// When external storage is not mounted, the system root directory is returned instead.
		if (sdCardExist) {
			sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		} else {
			sdDir = Environment.getRootDirectory();
		}
		return sdDir.toString();

	}

	public String fengefu(String cdkey) {
		String temp = cdkey;
		StringBuffer pwdNew = new StringBuffer(temp);
		// A 25-character key gives 25/5-1 = 4 inserts, at 5, 11, 17 and 23, producing
		// XXXXX-XXXXX-XXXXX-XXXXX-XXXXX; the "+ i" skips the dashes already inserted.
		for (int i = 0; i < temp.length() / 5 - 1; i++) {
			pwdNew.insert(5 * (i + 1) + i, "-");
		}
		temp = pwdNew.toString();

		return temp;
	}

	public String getChineseFieldBase64(String src) {
		EncryptFile e = new EncryptFile();
		String strAESPassword = e.getChineseFieldBase64(src);
		return strAESPassword;
	}

	public String getDesPassword(String password, String keys) {
		EncryptFile e = new EncryptFile();
		String passwordDes = e.encryptString("W", password);
		return passwordDes;
	}

	public String getSrcPassword(String password, String keys) {
		EncryptFile e = new EncryptFile();
		String passwordDes = e.encryptString("W", password);
		return passwordDes;
	}

	public byte[] intToByte(int num) {
		byte[] byteNum = new byte[4];
		// The array fills from index 3 downward, so it is big-endian: 0x01020304 gives {1, 2, 3,
		// 4}.
		for (int ix = 3; ix > -1; --ix) {
			Integer tempInt = new Integer(num & 0xFF);
			byteNum[ix] = tempInt.byteValue();
			num >>= 8;
		}
		return byteNum;
	}
}
