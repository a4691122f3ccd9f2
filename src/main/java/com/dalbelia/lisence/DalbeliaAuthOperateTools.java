/*
 * Static helpers for the license checks, with no shared state. DateDifference gives the whole-day
 * gap between a date string and today. accordTypeDateNumber finds a product type in parallel
 * arrays and uses DateDifference to check that entry's end date, then its remaining count. The two
 * string methods prepare content with EncryptFile or Common.getDesPassword.
 */
package com.dalbelia.lisence;

import com.dalbelia.cipher.Base64;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DalbeliaAuthOperateTools {
	

	// 计算给定日期与今天相差的天数
	public static int DateDifference(String strDate) {
		// 获取当前日期
		Calendar cal = Calendar.getInstance();
		// 获取系统当前年份
		int year = cal.get(Calendar.YEAR);
		// 获取系统月份
		int month = cal.get(Calendar.MONTH) + 1;
		// 获取当前日(几号)
		int day = cal.get(Calendar.DATE);
		String sex = "-";
		String strday = "";
		String strmonth = "";
		if (month < 10) {
			strmonth = "0" + month;
		} else {
			strmonth = month + "";
		}
		if (day < 10) {
			strday = "0" + day;
		} else {
			strday = day + "";
		}
		// The pattern is yy, but a four-digit year such as 2024 is taken literally when parsed,
		// while a two-digit year is placed in a century window around now, so strDate may use
		// either form.
		String nowDate = year + sex + strmonth + sex + strday;
		SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
		Date date = null;
		Date today = null;
		try {
			date = (Date) format.parse(strDate);
			today = (Date) format.parse(nowDate);
		} catch (ParseException e) {
			// An unparsable date yields -1, which accordTypeDateNumber reads as expired.
			return -1;
		}
		// Both dates parse to midnight, so the millisecond gap divided by one day gives whole
		// days: an end date of 2024-03-10 seen on 2024-03-05 gives 5, and yesterday gives -1.
		long num = (date.getTime() - today.getTime()) / (24 * 60 * 60 * 1000);
		return (int) num;
	}
	
	/**
	 * Returns 0 when the type is usable, -10017 when it is absent or the list is empty, -10018
	 * when its date has passed, and -10019 when its count is missing or not positive. The three
	 * arrays are read at the same index, so they must run in parallel.
	 */
	public static int accordTypeDateNumber(String type, String[] productTypes,
			String[] productEndDates,String[] productPutCounts ) {
		int _return = 0;
		// 上次有效日期
		String _productEndDate;
		// 上次剩余次数
		String _productPutCount;
		if (productTypes.length > 0) {
			// 获取类型在列表中的位置
			int _pos = 11111;
			for (int i = 0; i < productTypes.length; i++) {
				if (productTypes[i] != null && !productTypes[i].equals("")
						&& !productTypes[i].equals("null")) {
					if (productTypes[i].equals(type)) {
						_pos = i;
					}
				} else {
					continue;
				}
			}

			if (_pos != 11111) {
				_productEndDate = productEndDates[_pos];
				_productPutCount = productPutCounts[_pos];

				// 没有有效日期时不再检查次数
				if (_productEndDate == null || _productEndDate.equals("null")
						|| _productEndDate.equals("")) {
					// An entry with no end date counts as valid, and its count is never read.
					return _return;
				} else {
					// An end date equal to today gives 0, which still passes. Only a negative gap
					// means expiry.
					if (DateDifference(_productEndDate) < 0) {
						// 日期已过期
						_return = -10018;
						return _return;
					}
				}
				if (_productPutCount == null
						|| _productPutCount.equals("null")
						|| _productPutCount.equals("")) {
					// 次数无效
					_return = -10019;
					return _return;
				} else {
					// A count that is not numeric makes parseInt throw NumberFormatException,
					// which reaches the caller.
					if (Integer.parseInt(_productPutCount) <= 0) {
						// 次数已用完
						_return = -10019;
						return _return;
					}
				}
			} else {
				// 未包含该产品
				_return = -10017;
				return _return;
			}
		} else {
			_return = -10017;
			return _return;
		}
		return _return;
	}
	
	/**
	 * 字符串加密
	 * @param content 需加密内容
	 * @param secretKey 加密密钥
	 * @return
	 */
	public static String decodeBase64StringWithSecretKey(String content,String secretKey){
		EncryptFile encrypt=new EncryptFile();
		// The key is read as hex, two characters per byte, so "4A" becomes 0x4A. With odd length
		// the last character is dropped, and any character that is not hex throws
		// NumberFormatException.
		byte[] bKeys = new byte[secretKey.length() / 2];
		byte temp = 0;
		int index = 0;
		for (int i = 0; i < secretKey.length(); i++) {
			if (i % 2 == 1) {
				byte j = 0;
				// The even character put its value in the high nibble of temp. Masking keeps that
				// nibble, and the odd character's value, 0 to 15, fills the low nibble.
				temp = (byte) (temp & 0xF0);
				j = (byte) (temp + Integer.valueOf(
						Integer.parseInt(String.valueOf(secretKey
								.charAt(i)), 16)).byteValue());
				bKeys[index] = j;
				index++;
			} else {
				temp = (byte) (Integer.valueOf(
						Integer.parseInt(String.valueOf(secretKey
								.charAt(i)), 16)).byteValue() << 4);
			}
		}
		// The decoded bytes become a String in the platform default charset before they are passed
		// to encryptString as the key.
		String secretKeyBase = new String(bKeys);
		return encrypt.encryptString(content,
				secretKeyBase);
	}
	
	
	public static String decodeStringWithNoKey(String readData){
		Common comm = new Common();
		Base64 base = new Base64();
		String readData_de = "";
		try {
			// On IOException the trace is printed and an empty string goes on to getDesPassword.
			readData_de = base.decodeStrFromStr(readData);
		} catch (IOException e) {
			e.printStackTrace();
		}
		readData = comm.getDesPassword(readData_de, "wtversion5_5");
		return readData;
	}

}
