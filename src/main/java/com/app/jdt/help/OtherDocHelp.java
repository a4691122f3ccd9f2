/*
 * Static helpers for the guest identity-document form. They find the Nth match of a pattern,
 * translate a guest's document-type code into another code, recognise "CHN" country codes, lock
 * the input fields after verification, and change which rows show and what labels read depending
 * on a document-type string. The two show methods are independent but are keyed by the same type
 * codes.
 */
package com.app.jdt.help;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.TextUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtherDocHelp {

	/**
	 * 找到固定字符串出现的第N处位置
	 * 
	 * @param in 要查找的字符串
	 * @param s 要找的字符串
	 * @param pos 出现的第N处位置
	 * @return
	 */
	public static int getFromIndex(String in, String s, Integer pos) {
		// s is compiled as a regular expression, so metacharacters in it are not literal. Example:
		// in "a,b,c" with s "," and pos 2, the loop stops on the second comma and the method
		// returns 3.
		Pattern pattern = Pattern.compile(s);
		Matcher matcher = pattern.matcher(in);
		int i = 0;
		while (matcher.find()) {
			i++;
			if (i == pos)
				break;
		}
		// pos must be non-null, since the comparison unboxes it. If there are fewer than pos
		// matches, or pos is 0 or below, the last find fails and Matcher.start throws
		// IllegalStateException.
		return matcher.start();
	}

	/**
	 * 判断入住人的证件类型
	 * 
	 * @param rzr
	 * @return
	 */
	public static int getRzrZJLX(Ddrzr rzr) {
		// Result is 2 for a null guest, a blank type, or any code not listed; a non-numeric type
		// makes parseInt throw NumberFormatException.
		int i = 2;
		if (rzr != null && !TextUtil.isBlankString(rzr.getZjlx())) {
			switch (Integer.parseInt(rzr.getZjlx())) {
			case 93:
				i = 13;
				break;
			case 14:
				i = 13;
				break;
			case 94:
				i = 5;
				break;
			case 16:
				i = 25;
				break;
			case 60:
				i = 14;
				break;
			case 95:
				i = 22;
				break;
			default:
				break;
			}
		}
		return i;
	}
	
	/**
	 * 国内外护照判断
	 */
	public static boolean passportDomesticOrForeign(String countryCode) {
		// True only for "CHN" in any letter case; blank or null input gives false.
		if (!TextUtil.isBlankString(countryCode)
				&& countryCode.equalsIgnoreCase("CHN")) {
			return true;
		}
		return false;
	}
	
	/**
	 * 设置验证后的效果
	 * @param chineseName
	 * @param englishSurname
	 * @param englishName
	 * @param sex
	 * @param ethnic
	 * @param birthDate
	 * @param nationality
	 * @param passport
	 * @param address
	 */
	public static void setVerifyState(EditText chineseName,
			EditText englishSurname, EditText englishName,
			EditText sex, EditText ethnic, EditText birthDate, EditText nationality,
			EditText passport, EditText address){
		// All nine inputs are disabled and nothing here re-enables them, so the caller must
		// restore them itself if the form is edited again.
		chineseName.setEnabled(false);
		englishSurname.setEnabled(false);
		englishName.setEnabled(false);
		sex.setEnabled(false);
		ethnic.setEnabled(false);
		birthDate.setEnabled(false);
		nationality.setEnabled(false);
		passport.setEnabled(false);
		address.setEnabled(false);
	}

	/**
	 * 显示其他证件相关信息框
	 * @param otherDocType
	 * @param chineseName
	 * @param englishSurname
	 * @param englishName
	 * @param idName
	 * @param sex
	 * @param birthDate
	 * @param nationality
	 * @param passport
	 * @param address
	 */
	public static void showOtherDocLinearLayout(String otherDocType,
			LinearLayout chineseName, LinearLayout englishSurname,
			LinearLayout englishName, LinearLayout idName, LinearLayout sex,
			LinearLayout birthDate, LinearLayout nationality,
			LinearLayout passport, LinearLayout address) {
		// These five rows are forced visible for every type. The switch only adjusts the rest, so
		// any row a case leaves alone keeps the visibility it had before, and a null type throws
		// NullPointerException.
		chineseName.setVisibility(View.VISIBLE);
		idName.setVisibility(View.VISIBLE);
		birthDate.setVisibility(View.VISIBLE);
		passport.setVisibility(View.VISIBLE);
		nationality.setVisibility(View.VISIBLE);
		// 其他证件类型
		switch (otherDocType) {
		case "93":
			chineseName.setVisibility(View.VISIBLE);
			englishSurname.setVisibility(View.VISIBLE);
			englishName.setVisibility(View.VISIBLE);
			address.setVisibility(View.VISIBLE);
			break;
		case "14":
			chineseName.setVisibility(View.GONE);
			englishSurname.setVisibility(View.VISIBLE);
			englishName.setVisibility(View.VISIBLE);
			address.setVisibility(View.VISIBLE);
			break;
		case "16":
			englishSurname.setVisibility(View.VISIBLE);
			englishName.setVisibility(View.VISIBLE);
			address.setVisibility(View.VISIBLE);
			break;
		case "94":
			address.setVisibility(View.VISIBLE);
			englishSurname.setVisibility(View.GONE);
			englishName.setVisibility(View.GONE);
			break;
		case "60":
			englishSurname.setVisibility(View.VISIBLE);
			englishName.setVisibility(View.VISIBLE);
			address.setVisibility(View.VISIBLE);
			break;
		// The surname row is shown and then hidden again, so for "27" both English-name rows end
		// up hidden and address is shown.
		case "27":
			englishSurname.setVisibility(View.VISIBLE);
			address.setVisibility(View.VISIBLE);
			englishSurname.setVisibility(View.GONE);
			englishName.setVisibility(View.GONE);
			break;
		case "95":
			englishSurname.setVisibility(View.VISIBLE);
			englishName.setVisibility(View.VISIBLE);
			break;
		case "11":
			// The sex row is only ever made visible here and is never hidden by this method.
			sex.setVisibility(View.VISIBLE);
			address.setVisibility(View.GONE);
			englishSurname.setVisibility(View.GONE);
			englishName.setVisibility(View.GONE);
			break;

		}

	}

	/**
	 *设置需要显示的信息
	 */
	public static void showOtherDocTextView(String otherDocType, TextView chineseName,TextView englishSurname, TextView englishName, TextView sex, TextView nation, TextView birthDate,TextView address,TextView passport, TextView nationality) {
		// 设置默认值
		chineseName.setText("中文姓名");
		englishSurname.setText("英文姓");
		englishName.setText("英文名");
		sex.setText("性别");
		nation.setText("民族");
		birthDate.setText("出生日期");
		address.setText("住址");
		passport.setText("证件号码");
		nationality.setText("国家地区编码");
		
		// 其他证件类型
		switch (otherDocType) {
		case "93":
			passport.setText("护照号码");
			address.setText("签发地点");
			break;
		case "14":
			passport.setText("护照号码");
			address.setText("签发地点");
			break;
		case "16":
		case "95":
			address.setText("签发地点");
			break;
		case "94":
			chineseName.setText("姓名");
			passport.setText("证号");
			break;
		case "60":
			address.setText("签发机关");
			break;
		case "27":
			chineseName.setText("姓名");
			birthDate.setText("出生年月日");
			passport.setText("统一编号");
			address.setText("签发地点");
			break;
		case "11":
			chineseName.setText("姓名");
			passport.setText("身份证号码");
			break;
		}
		

	}
}
