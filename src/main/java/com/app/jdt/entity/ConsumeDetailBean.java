/*
 * One consumption line item: a name, an int num, a unit price, a money amount and three more
 * strings. money is stored on its own rather than computed as num times price, so the two can
 * disagree when they are set separately.
 */
package com.app.jdt.entity;

public class ConsumeDetailBean extends BaseBean {
	private String	wlmc;
	private int		num;
	private double	price;
	private double	money;
	private String	gg;
	private String	xh;
	private String	tp;
	public String getWlmc() {
		return wlmc;
	}
	public void setWlmc(String wlmc) {
		this.wlmc = wlmc;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		this.money = money;
	}
	public String getTp() {
		return tp;
	}
	public void setTp(String tp) {
		this.tp = tp;
	}
	public String getGg() {
		return gg;
	}
	public void setGg(String gg) {
		this.gg = gg;
	}
	public String getXh() {
		return xh;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}
	
}
