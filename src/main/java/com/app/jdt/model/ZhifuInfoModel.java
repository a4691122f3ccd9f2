/*
 * Gathers string identifiers, amounts held as text, log texts, a list of SkmxModel entries and a
 * list of further ZhifuInfoModel objects, plus a set of string code constants. Accessors store and
 * return fields unchanged. The only defaults are the empty skList and isGoBack being false, and
 * isGoBack is left out of fastjson output.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.app.jdt.entity.SkmxModel;

import java.util.ArrayList;
import java.util.List;

public class ZhifuInfoModel extends BaseModel {
	/**
	 * Returns the PAY constant; the method can precede the constant's declaration because a static
	 * final String initialised with a literal is a compile-time constant.
	 */
	public static String getPAY() {
		return PAY;
	}

	/**
	 * The codes are strings and not contiguous (1 to 5, then 11 to 13, then 20), so compare them
	 * as strings with equals rather than by range or numeric order.
	 */
	public static final String PAY = "1";

	public static final String PAY_ZHEKOU = "2";

	public static final String PAY_HUANFANG = "3";

	public static final String PAY_XUZHU = "4";
	public static final String PAY_ORDERED = "5";
	public static final String PAY_CANCELORDER = "11";
	public static final String PAY_NS = "12";
	public static final String PAY_XUZHU_MAKECARD = "13";
	public static final String PAY_ORDER_DELAY = "20";// 延住
	/**
	 * Starts with a capital letter; setSklxguid assigns it without this. because its parameter
	 * name differs only in case.
	 */
	private String Sklxguid;

	private String cs_id;
	private String ddGuid;
	private String dirtyPercent;
	private String isChangeRzrq;
	/**
	 * serialize = false makes fastjson leave this flag out when writing JSON; reading it back is
	 * not disabled by this annotation.
	 */
	@JSONField(serialize = false)
	private boolean isGoBack;

	private String isTurnClean;

	/**
	 * Holds further ZhifuInfoModel objects of the same type; null until setListModels is called.
	 */
	private List<ZhifuInfoModel> listModels;
	private String logNotes;
	private String logOther;
	private String logRemark;
	private String loginName;
	private String lsh;
	private String memberId;
	/**
	 * A free string; nothing in this class restricts it to the PAY_* codes above.
	 */
	private String payType;
	private String payTypeName;
	private String paymentSource;
	private String rzrq;
	/**
	 * Amounts such as sfkMoney and yfkMoney are strings, so any arithmetic needs parsing by the
	 * caller.
	 */
	private String sfkMoney;
	/**
	 * Initialised to an empty ArrayList, so getSkList is non-null unless setSkList is given null;
	 * the getter returns the live list, so adding to it changes this model.
	 */
	private List<SkmxModel> skList = new ArrayList<SkmxModel>();

	private String userId;
	private String userName;
	private String yfkMoney;

	public String getCs_id() {
		return cs_id;
	}

	public String getDdGuid() {
		return ddGuid;
	}

	public String getDirtyPercent() {
		return dirtyPercent;
	}

	public String getIsChangeRzrq() {
		return isChangeRzrq;
	}

	public String getIsTurnClean() {
		return isTurnClean;
	}

	public List<ZhifuInfoModel> getListModels() {
		return listModels;
	}

	public String getLogNotes() {
		return logNotes;
	}

	public String getLogOther() {
		return logOther;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public String getPaymentSource() {
		return paymentSource;
	}

	public String getRzrq() {
		return rzrq;
	}

	public String getSfkMoney() {
		return sfkMoney;
	}

	public List<SkmxModel> getSkList() {
		return skList;
	}

	public String getSklxguid() {
		return Sklxguid;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getYfkMoney() {
		return yfkMoney;
	}

	public boolean isGoBack() {
		return isGoBack;
	}

	/**
	 * Returns the lsh string despite the is prefix; it is the read side of setLsh.
	 */
	public String isLsh() {
		return lsh;
	}

	public void setCs_id(String cs_id) {
		this.cs_id = cs_id;
	}

	public void setDdGuid(String ddGuid) {
		this.ddGuid = ddGuid;
	}

	public void setDirtyPercent(String dirtyPercent) {
		this.dirtyPercent = dirtyPercent;
	}

	public void setGoBack(boolean isGoBack) {
		this.isGoBack = isGoBack;
	}

	public void setIsChangeRzrq(String isChangeRzrq) {
		this.isChangeRzrq = isChangeRzrq;
	}

	public void setIsTurnClean(String isTurnClean) {
		this.isTurnClean = isTurnClean;
	}

	public void setListModels(List<ZhifuInfoModel> listModels) {
		this.listModels = listModels;
	}

	public void setLogNotes(String logNotes) {
		this.logNotes = logNotes;
	}

	public void setLogOther(String logOther) {
		this.logOther = logOther;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	public void setPaymentSource(String paymentSource) {
		this.paymentSource = paymentSource;
	}

	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}

	public void setSfkMoney(String sfkMoney) {
		this.sfkMoney = sfkMoney;
	}

	public void setSkList(List<SkmxModel> skList) {
		this.skList = skList;
	}

	public void setSklxguid(String sklxguid) {
		Sklxguid = sklxguid;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setYfkMoney(String yfkMoney) {
		this.yfkMoney = yfkMoney;
	}

}
