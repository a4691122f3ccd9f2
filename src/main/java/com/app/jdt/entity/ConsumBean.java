/*
 * Describes one consumption record: money, quantity, price, ids, status, audit and payment fields,
 * with helpers that turn some of them into display text. getOopName fills a missing name from
 * ooptId. getObjBz takes a "bz" entry out of remark when remark holds JSON. The str* methods build
 * labels by joining strings. isHourRoom and isWentiXf turn flags coded as "1" into booleans, and
 * because TextUtils.equals is null-safe, a null flag reads as false.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class ConsumBean extends BaseBean {
    private String hymc;
    private String mph;
    private double money;
    private String guid;
    private String zbguid;
    private int num;
    private String oopName;
    private String ooptId;
    private String oopId;
    private String status;
    private String typeId;
    private String remark;
    private String authTime;
    private String operatorName;
    private String orderType;
    private String csId;
    private String cshopId;
    private String isWentiXf;
    private String author;
    private String sqdh;
    private String payTime;
    private double price;
    private String attachmentPath;
    private int syncStatus;
    private List<ProcessOpinions> processOpinions;
    public String getAttachmentPath() {
        return attachmentPath;
    }
    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }
    public int getSyncStatus() {
        return syncStatus;
    }
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
    public List<ProcessOpinions> getProcessOpinions() {
        return processOpinions;
    }
    public void setProcessOpinions(List<ProcessOpinions> processOpinions) {
        this.processOpinions = processOpinions;
    }
    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public String getPayTime() {
        return payTime;
    }
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
    public String getSqdh() {
    	return sqdh;
    }
    public void setSqdh(String sqdh) {
    	this.sqdh = sqdh;
    }
    public String getAuthor() {
    	return author;
    }
    public void setAuthor(String author) {
    	this.author = author;
    }
    public String getHymc() {
        return hymc;
    }
    public void setHymc(String hymc) {
        this.hymc = hymc;
    }
    public String getMph() {
        return mph;
    }
    public void setMph(String mph) {
        this.mph = mph;
    }
    public double getMoney() {
        return money;
    }
    public void setMoney(double money) {
        this.money = money;
    }
    public String getGuid() {
        return guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public String getZbguid() {
        return zbguid;
    }
    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }
    public int getNum() {
        return num;
    }
    public void setNum(int num) {
        this.num = num;
    }
    /**
     * When oopName is empty, the name is derived from ooptId and written back into the field, so
     * later calls return the stored value. ooptId "30" and "40" each map to a fixed label; any
     * other code leaves oopName as it was.
     */
    public String getOopName() {
        if(TextUtil.isEmpty(oopName)){
            switch (ooptId) {
            case "30":
                oopName =  "欠款转入";
                break;
            case "40":
                oopName =  "欠款转出";
                break;
            }
        }
        return oopName;
    }
    public void setOopName(String oopName) {
        this.oopName = oopName;
    }
    public String getOoptId() {
        return ooptId;
    }
    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }
    public String getOopId() {
        return oopId;
    }
    public void setOopId(String oopId) {
        this.oopId = oopId;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getTypeId() {
        return typeId;
    }
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getAuthTime() {
        return authTime;
    }
    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }
    public String getOperatorName() {
        return operatorName;
    }
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
    public String getOrderType() {
        return orderType;
    }
    
    /**
     * Only the exact string "1" counts. "01", "" and null all give false.
     */
    public boolean isHourRoom() {
        return TextUtils.equals(orderType, "1");
    }
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    public String getCsId() {
        return csId;
    }
    public void setCsId(String csId) {
        this.csId = csId;
    }
    public String getCshopId() {
        return cshopId;
    }
    public void setCshopId(String cshopId) {
        this.cshopId = cshopId;
    }
    public String getIsWentiXf() {
        return isWentiXf;
    }
    public void setIsWentiXf(String isWentiXf) {
        this.isWentiXf = isWentiXf;
    }
    
    /**
     * getIsWentiXf returns the raw string, while this method returns true only when that string is
     * "1".
     */
    public boolean isWentiXf() {
        return TextUtils.equals(isWentiXf, "1");
    }
    
    /**
     * Returns null only when both mph and hymc are empty. Otherwise the two are joined around the
     * literal 房, so "101" and "A" give "101房A". If only one is set, the other is joined in as it
     * stands.
     */
    public String strRoomMember(){
    	if(TextUtil.isEmpty(mph)&&TextUtil.isEmpty(hymc))return null;
    	else return mph +"房"+ hymc;
    }
    /**
     * remark may be plain text or a JSON object. If it parses and holds a non-empty "bz" string,
     * that string is returned, so {"bz":"x"} gives "x".
     */
    public String getObjBz(){
    	if(!TextUtil.isEmpty(remark)){
    		try{
	    		JSONObject jsonObject = JSON.parseObject(remark);
	    		if(jsonObject!=null){
	    			String bz = jsonObject.getString("bz");
	    			if(!TextUtil.isEmpty(bz))return bz;
	    		}
    		}catch(Exception e){
    			e.printStackTrace();
    			return remark;
    		}
    	}
    	return remark;
    }
    /**
     * typeId "5" labels the source with cshopId, so cshopId "S1" gives " (记账簿 S1 ) ". Every other
     * value, including the explicit "2" and "3" cases, gives the same order label built from sqdh.
     */
    public String strSource(){
        switch(typeId){
        case "5":
            return " (记账簿 " + cshopId + " ) ";
        case "2":
            return " (订单 " + sqdh + " ) ";
        case "3":
            return " (订单 " + sqdh + " ) ";
        }
        return " (订单 " + sqdh + " ) ";
    }
    
    /**
     * The parts are joined with single spaces and no null handling, so an unset author or authTime
     * shows as the text null.
     */
    public String strAudit(){
        return "审核: " + author + " " + authTime;
    }
    
    public String strOperator(){
        return operatorName + " " + payTime;
    }
}
