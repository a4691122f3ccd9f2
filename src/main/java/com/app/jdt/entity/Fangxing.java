/*
 * Holds one room type's data as a plain bean: identity and name, capacity and booking counts,
 * area, orientation, several price fields, local sync state, the rooms and photos that belong to
 * the type, and two UI flags for selection and expansion. Each field has one getter and one setter
 * that pass the value through without checks or conversion, so a field never set stays null, or
 * false or 0 for primitives. clone() returns the object produced by super.clone(), or null if that
 * call throws.
 */
package com.app.jdt.entity;

import java.util.List;

public class Fangxing extends BaseBean implements Cloneable{

	private String guid; //房型内部码
	private String fxmc; //房型名称
	private String fg;
	/**
	 * kzrs, yzfnum, canBookNum and the other Integer fields stay null until set, and unboxing a
	 * null one into an int throws NullPointerException.
	 */
	private Integer kzrs;
	private Integer yzfnum;
	private Integer canBookNum;
	private Integer mj; // 面积
	private String cx; // 朝向
	private String jg; // 价格
	private String jc; // 房屋间次
	private Double qtfjZyzzs;
	private String chaoxiang;
	private String kuandai;

	/**
	 * price is an Integer while jg holds a price as a String; they are separate fields and nothing
	 * here keeps them in step.
	 */
	private Integer price;

	private String csId;

	private Integer syncStatus;// 本地数据库状态
	private String hx;

	private Integer cleanprice; //清洁费

	private String zaocan;
	private String ywyt;

	private Integer gfbjjs;

	private String sfyc;
	private String sfyy;
	private String flss;

	/**
	 * Both flags start false and change only through setSelect and setExpand; no other field
	 * depends on them.
	 */
	private boolean isSelect;
	private boolean isExpand;

	/**
	 * setType accepts any int, so nothing here limits the value to the two types the comment
	 * lists.
	 */
	private int type = 0; //列表类型  0 普通 1 团队明细

	/**
	 * Null until setHouse is called; getHouse returns this same list object, so changes made
	 * through it are seen by this bean, and the same holds for hotelPhotos.
	 */
	private List<House> house;

	private List<PhotoItem> hotelPhotos;


	// 是否已选
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public String getYwyt() {
		return ywyt;
	}

	public void setYwyt(String ywyt) {
		this.ywyt = ywyt;
	}

	public Integer getGfbjjs() {
		return gfbjjs;
	}

	public void setGfbjjs(Integer gfbjjs) {
		this.gfbjjs = gfbjjs;
	}

	public String getZaocan() {
		return zaocan;
	}

	public void setZaocan(String zaocan) {
		this.zaocan = zaocan;
	}

	public Integer getCleanprice() {
		return cleanprice;
	}

	public void setCleanprice(Integer cleanprice) {
		this.cleanprice = cleanprice;
	}

	public String getCsId() {
		return csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public String getFlss() {
		return flss;
	}

	public void setFlss(String flss) {
		this.flss = flss;
	}

	public String getSfyy() {
		return sfyy;
	}

	public void setSfyy(String sfyy) {
		this.sfyy = sfyy;
	}

	public String getSfyc() {
		return sfyc;
	}

	public void setSfyc(String sfyc) {
		this.sfyc = sfyc;
	}

	public Integer getKzrs() {
		return kzrs;
	}

	public void setKzrs(Integer kzrs) {
		this.kzrs = kzrs;
	}

	public String getHx() {
		return hx;
	}

	public void setHx(String hx) {
		this.hx = hx;
	}

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public String getKuandai() {
		return kuandai;
	}

	public void setKuandai(String kuandai) {
		this.kuandai = kuandai;
	}

	public String getChaoxiang() {
		return chaoxiang;
	}

	public void setChaoxiang(String chaoxiang) {
		this.chaoxiang = chaoxiang;
	}

	public List<House> getHouse() {
		return house;
	}

	public void setHouse(List<House> house) {
		this.house = house;
	}

	public List<PhotoItem> getHotelPhotos() {
		return hotelPhotos;
	}

	public void setHotelPhotos(List<PhotoItem> hotelPhotos) {
		this.hotelPhotos = hotelPhotos;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getFxmc() {
		return fxmc;
	}

	public void setFxmc(String fxmc) {
		this.fxmc = fxmc;
	}

	public String getFg() {
		return fg;
	}

	public void setFg(String fg) {
		this.fg = fg;
	}

	public Integer getYzfnum() {
		return yzfnum;
	}

	public void setYzfnum(Integer yzfnum) {
		this.yzfnum = yzfnum;
	}

	public Integer getCanBookNum() {
		return canBookNum;
	}

	public void setCanBookNum(Integer canBookNum) {
		this.canBookNum = canBookNum;
	}

	public Integer getMj() {
		return mj;
	}

	public void setMj(Integer mj) {
		this.mj = mj;
	}

	public String getCx() {
		return cx;
	}

	public void setCx(String cx) {
		this.cx = cx;
	}

	public String getJg() {
		return jg;
	}

	public void setJg(String jg) {
		this.jg = jg;
	}

	public String getJc() {
		return jc;
	}

	public void setJc(String jc) {
		this.jc = jc;
	}

	public Double getQtfjZyzzs() {
		return qtfjZyzzs;
	}

	public void setQtfjZyzzs(Double qtfjZyzzs) {
		this.qtfjZyzzs = qtfjZyzzs;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * If super.clone() throws CloneNotSupportedException, the message is printed to standard
	 * output and null is returned, so callers must check for null before using the result.
	 */
	@Override
	public Object clone() {
		Fangxing fangxing = null;
		try {
			fangxing = (Fangxing) super.clone();
		} catch (CloneNotSupportedException e) {
			System.out.println(e.toString());
		}
		return fangxing;
	}
}
