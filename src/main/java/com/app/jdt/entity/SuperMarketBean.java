/*
 * Mutable model of one shop item extending BaseModel: IDs, name, unit, unit price, quantity, stock
 * figures, the person and time of entry, and a selection flag. Money-like values use three
 * different types: dj is a String, je an int, and xsje and zj doubles. Nothing converts between
 * them or derives zj from dj and wlsl, so any total is computed elsewhere and stored through the
 * setters. The quantity and stock ints, wlsl and sykc, have no lower bound.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

/**
 * 超市   物品  SuperMarketBean
 */
public class SuperMarketBean extends BaseModel {

	private String bh;
	private int blp;
	private int byck;
	private int byrk;
	private String bz;       // 备注
	private int cwgs;
	private String cwmc;
	/**
	 * Unit price is text while zj is a double, so an amount such as dj "3.5" times wlsl 2 = 7.0
	 * needs parsing outside this class before it reaches setZj.
	 */
	private String dj;       // 单价
	private String dw;       // 单位
	private String fjwlid;
	private int flid;
	private String gg;
	private String guid;
	private String gysid;
	private String gysjc;
	private String hsgl;
	/**
	 * An int, so it cannot hold a fractional amount, unlike xsje and zj.
	 */
	private int je;
	private String lh;
	private String lrr;    //录入人
	private String lrsj;     //录入时间
	/**
	 * Exposed through isSelect()/setSelect(boolean), so JavaBeans tools name the property select.
	 * setSelect can assign without this because its parameter name, select, differs from the
	 * field's.
	 */
	private boolean isSelect; // 是否选择

	/**
	 * Defaults to 0, and the class never changes it on its own, so it holds whatever index a
	 * caller last stored.
	 */
	private int position;
	private int pjjg;
	private String qsgl;
	private String scpdsj;
	private String sfdz;
	/**
	 * Plain int with no floor, so nothing here stops it from going negative if callers subtract
	 * quantities from it.
	 */
	private int sykc; // 剩于库存
	private String tp;
	private String wh;
	private String wlmc;     // 物品名称
	/**
	 * Defaults to 0 on a new item and is stored independently of sykc, so the class never checks a
	 * quantity against stock.
	 */
	private int wlsl;		// 数量
	private String xfgl;
	private String xh;
	private double xsje;
	private int yjbl;
	private int yjsl;
	private int zdyj;
	private double zj;   // 金额

	public String getBh() {
		return bh;
	}

	public int getBlp() {
		return blp;
	}

	public int getByck() {
		return byck;
	}

	public int getByrk() {
		return byrk;
	}

	public String getBz() {
		return bz;
	}

	public int getCwgs() {
		return cwgs;
	}

	public String getCwmc() {
		return cwmc;
	}

	public String getDj() {
		return dj;
	}

	public String getDw() {
		return dw;
	}

	public String getFjwlid() {
		return fjwlid;
	}

	public int getFlid() {
		return flid;
	}

	public String getGg() {
		return gg;
	}

	public String getGuid() {
		return guid;
	}

	public String getGysid() {
		return gysid;
	}

	public String getGysjc() {
		return gysjc;
	}

	public String getHsgl() {
		return hsgl;
	}

	public int getJe() {
		return je;
	}

	public String getLh() {
		return lh;
	}

	public String getLrr() {
		return lrr;
	}

	public String getLrsj() {
		return lrsj;
	}

	public int getPjjg() {
		return pjjg;
	}

	public int getPosition() {
		return position;
	}

	public String getQsgl() {
		return qsgl;
	}

	public String getScpdsj() {
		return scpdsj;
	}

	public String getSfdz() {
		return sfdz;
	}

	public int getSykc() {
		return sykc;
	}

	public String getTp() {
		return tp;
	}

	public String getWh() {
		return wh;
	}

	public String getWlmc() {
		return wlmc;
	}

	public int getWlsl() {
		return wlsl;
	}

	public String getXfgl() {
		return xfgl;
	}

	public String getXh() {
		return xh;
	}

	public double getXsje() {
		return xsje;
	}

	public int getYjbl() {
		return yjbl;
	}

	public int getYjsl() {
		return yjsl;
	}

	public int getZdyj() {
		return zdyj;
	}

	public double getZj() {
		return zj;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public void setBlp(int blp) {
		this.blp = blp;
	}

	public void setByck(int byck) {
		this.byck = byck;
	}

	public void setByrk(int byrk) {
		this.byrk = byrk;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setCwgs(int cwgs) {
		this.cwgs = cwgs;
	}

	public void setCwmc(String cwmc) {
		this.cwmc = cwmc;
	}

	public void setDj(String dj) {
		this.dj = dj;
	}

	public void setDw(String dw) {
		this.dw = dw;
	}

	public void setFjwlid(String fjwlid) {
		this.fjwlid = fjwlid;
	}

	public void setFlid(int flid) {
		this.flid = flid;
	}

	public void setGg(String gg) {
		this.gg = gg;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setGysid(String gysid) {
		this.gysid = gysid;
	}

	public void setGysjc(String gysjc) {
		this.gysjc = gysjc;
	}

	public void setHsgl(String hsgl) {
		this.hsgl = hsgl;
	}

	public void setJe(int je) {
		this.je = je;
	}

	public void setLh(String lh) {
		this.lh = lh;
	}

	public void setLrr(String lrr) {
		this.lrr = lrr;
	}

	public void setLrsj(String lrsj) {
		this.lrsj = lrsj;
	}

	public void setPjjg(int pjjg) {
		this.pjjg = pjjg;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setQsgl(String qsgl) {
		this.qsgl = qsgl;
	}

	public void setScpdsj(String scpdsj) {
		this.scpdsj = scpdsj;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public void setSfdz(String sfdz) {
		this.sfdz = sfdz;
	}

	public void setSykc(int sykc) {
		this.sykc = sykc;
	}

	public void setTp(String tp) {
		this.tp = tp;
	}

	public void setWh(String wh) {
		this.wh = wh;
	}

	public void setWlmc(String wlmc) {
		this.wlmc = wlmc;
	}

	public void setWlsl(int wlsl) {
		this.wlsl = wlsl;
	}

	public void setXfgl(String xfgl) {
		this.xfgl = xfgl;
	}

	public void setXh(String xh) {
		this.xh = xh;
	}

	public void setXsje(double xsje) {
		this.xsje = xsje;
	}

	public void setYjbl(int yjbl) {
		this.yjbl = yjbl;
	}

	public void setYjsl(int yjsl) {
		this.yjsl = yjsl;
	}

	public void setZdyj(int zdyj) {
		this.zdyj = zdyj;
	}

	public void setZj(double zj) {
		this.zj = zj;
	}
}
