/*
 * Holds one payment record for an order: the parent guid, the payer and payment type, the time and
 * amount, several status codes, shift and finance-check fields, and a local sync state. Beyond
 * plain getters and setters, three methods derive answers from the record's own fields: isYsq
 * tests sfysq together with sklxguid, isPriority ranks sklxguid against six fixed guids, and
 * getObjBz pulls a remark out of bz when bz holds JSON. clone() returns the object from
 * super.clone(), or null when that call throws.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.util.TextUtil;

/**
 * 服务订单实体类
 * */
public class Fwddsk extends BaseBean implements Cloneable{

	
	private String guid;
	//主单Guid
	private String zbguid;
	//户号
	private String cardNo;
	
	private String xm;
	//收款类型
	private String sklx;
	//收款类型guid
	private String sklxguid;
	//收款时间
	private String sksj;
	//收款金额
	private Double skje;
	
	private String fkr;
	//收款状态（0收款，1退款）
	private Integer skzt;
	private String csId;

	//交接见证
	private Integer jjzt;

	/**
	 * paymentSource and handoverStatus are primitive ints that read 0 until set, whereas
	 * exceptionStatus, skzt and jjzt are Integers that stay null until set.
	 */
	private int paymentSource;
	/**
	 *
	 * 操作状态
	 * 0 记账 1收银修改 2预授权修改 3应收款转预定应收接口
	 */
	private Integer exceptionStatus;


	/**
	 *
	 * 班次交接状态
	 * 0 班中 1 最新交班 2 历史单据
	 */
	private int handoverStatus;

	private String bz;
	private String orderno;

	private int position;

	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	public Integer getExceptionStatus() {
		return exceptionStatus;
	}

	public void setExceptionStatus(Integer exceptionStatus) {
		this.exceptionStatus = exceptionStatus;
	}

	public int getHandoverStatus() {
		return handoverStatus;
	}

	public void setHandoverStatus(int handoverStatus) {
		this.handoverStatus = handoverStatus;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getCsId() {
		return csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public int getPaymentSource() {
		return paymentSource;
	}

	public void setPaymentSource(int paymentSource) {
		this.paymentSource = paymentSource;
	}

	public String getFkr() {
		return fkr;
	}
	public Double getSkje() {
		return skje;
	}
	public String getSklx() {
		return sklx;
	}
	public String getSksj() {
		return sksj;
	}
	public Integer getSkzt() {
		return skzt;
	}
	public void setFkr(String fkr) {
		this.fkr = fkr;
	}
	public void setSkje(Double skje) {
		this.skje = skje;
	}
	public void setSklx(String sklx) {
		this.sklx = sklx;
	}
	public void setSksj(String sksj) {
		this.sksj = sksj;
	}
	public void setSkzt(Integer skzt) {
		this.skzt = skzt;
	}

	public String getSklxguid() {
		return sklxguid;
	}

	public void setSklxguid(String sklxguid) {
		this.sklxguid = sklxguid;
	}

	public String getFj() {
		return fj;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}


	private boolean isChoose;



	private String sfysq;


	private String	fj;

	private String qrskrq;
	
	private String jtsc;

	private String cwqrbz;

	private String cwqrsj;

	private String cwclr;

	public String getLsh() {
		return lsh;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	private String lsh;

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}

	private Integer syncStatus;//本地数据库状态
	/**
	 * True only when TextUtil.contentEquals matches sfysq to "0" and sklxguid to "2"; any other
	 * pair, such as sfysq "1" with sklxguid "2", gives false.
	 */
	public boolean isYsq() {

		if(TextUtil.contentEquals("0", sfysq)&&TextUtil.contentEquals("2", sklxguid)){
			return true;
		}
		return false;

	}

	public boolean isChoose() {
		return isChoose;
	}

	public void setChoose(boolean choose) {
		isChoose = choose;
	}

	
	public String getJtsc() {
		return jtsc;
	}

	public void setJtsc(String jtsc) {
		this.jtsc = jtsc;
	}

	public String getQrskrq() {
		return qrskrq;
	}

	public void setQrskrq(String qrskrq) {
		this.qrskrq = qrskrq;
	}

	public String getSfysq() {
		return sfysq;
	}

	public void setSfysq(String sfysq) {
		this.sfysq = sfysq;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getZhjsr() {
		return zhjsr;
	}

	public void setZhjsr(String zhjsr) {
		this.zhjsr = zhjsr;
	}

	private String zhjsr;
	


	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getGuid() {
		return guid;
	}

	public String getZbguid() {
		return zbguid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

	public String getBz() {
		return bz;
	}

	/**
	 * Returns the "bz" entry of bz when bz parses to a JSON object whose "bz" value is non-empty.
	 * It returns the raw bz string in every other case: when TextUtil.isEmpty(bz), when the object
	 * lacks that entry, or when JSON.parseObject throws, in which case the stack trace is printed
	 * first. For bz {"bz":"late"} it returns "late"; for {"a":1} it returns {"a":1} unchanged.
	 */
	public String getObjBz(){
		if(!TextUtil.isEmpty(bz)){
			try {
				JSONObject jsonObject = JSON.parseObject(bz);
				if (null != jsonObject) {
					String beiz = jsonObject.getString("bz");

					if(!TextUtil.isEmpty(beiz)){
						return beiz;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return bz;
			}

		}
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	/**
	 * On CloneNotSupportedException the stack trace is printed and null is returned instead of a
	 * copy.
	 */
	@Override
	public Object clone() {
		Fwddsk stu = null;
		try{
			stu = (Fwddsk) super.clone();
		}catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return stu;
	}

	public String getCwqrbz() {
		return cwqrbz;
	}

	public void setCwqrbz(String cwqrbz) {
		this.cwqrbz = cwqrbz;
	}

	public String getCwqrsj() {
		return cwqrsj;
	}

	public void setCwqrsj(String cwqrsj) {
		this.cwqrsj = cwqrsj;
	}

	public String getCwclr() {
		return cwclr;
	}

	public void setCwclr(String cwclr) {
		this.cwclr = cwclr;
	}

	public Integer getJjzt() {
		return jjzt;
	}

	public void setJjzt(Integer jjzt) {
		this.jjzt = jjzt;
	}

	public String getGlguid() {
		return glguid;
	}

	public void setGlguid(String glguid) {
		this.glguid = glguid;
	}

	private String glguid;

	public Double getCwssk() {
		return cwssk;
	}

	public void setCwssk(Double cwssk) {
		this.cwssk = cwssk;
	}

	private Double cwssk;

	/**
	 * 收款类型优先级为 0 到 3 时返回 true
	 * */
	public boolean isPriority(){
		// Each of the six listed guids maps to a rank from 0 to 5; a guid not in the list leaves
		// the rank at -1.
		int priority = -1;
		// A switch on a null String throws NullPointerException, so sklxguid must be set before
		// this method is called.
		switch (sklxguid) {
			case "{BFA80142-FFFF-FFFF-DF36-3F6900000001}":
				priority = 5;
				break;
			case "{BFA80142-0000-0000-2433-6F2400000001}":
				priority = 3;
				break;
			case "{BFA80142-0000-0000-5055-E69000000001}":
				priority = 4;
				break;
			case "{BFA80142-0000-0000-495D-58C500000CFE}":
				priority = 1;
				break;
			case "{879CD551-A0F4-11E8-A035-FCAA140950AF}":
				priority = 2;
				break;
			case "{BFA80142-0000-0000-495D-02DD00000CFD}":
				priority = 0;
				break;
		}

		// Ranks 0 to 3 give true, while rank 4, rank 5 and the unmatched -1 give false. For
		// example, "{879CD551-A0F4-11E8-A035-FCAA140950AF}" maps to 2 and returns true, and the
		// guid ending in E69000000001 maps to 4 and returns false.
		if (priority == 0
				|| priority == 1
				|| priority == 2
				|| priority == 3){
			return true;
		}

		return false;
	}

	public int priority;
}
