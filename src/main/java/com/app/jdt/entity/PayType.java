/*
 * Represents one payment method, covering its type guid and name, logo, amounts and selection
 * flags. setPayMoney truncates the entered amount to two decimals, and clone gives a shallow copy
 * so a method can be reused with separate state.
 */
package com.app.jdt.entity;

public class PayType extends BaseBean implements  Cloneable{
	/**
	 * Fixed labels for cash, WeChat, Alipay, order balance and cash returned.
	 */
	public static final String PAY_XJ = "现金";
	public static final String PAY_WX = "微信";
	public static final String PAY_ZFB = "支付宝";
	public static final String PAY_DDYE ="订单余额";
	public static final String PAY_XJFH = "现金返回";


	/**
	 * A public field that starts true, unlike the private flags below that start false.
	 */
	public boolean isEnable=true;

	private boolean isCanChoose;
	private boolean isSelect;
	private double betweenMoney;
	private  double payedMoney;
	private String payMoney;
	private String logo;
	private String sklxguid;
	private String sklxmc;
	private String orderNO;

	public String getOrderNO() {
		return orderNO;
	}

	public void setOrderNO(String orderNO) {
		this.orderNO = orderNO;
	}

	public String getSklxguid() {
		return sklxguid;
	}

	public void setSklxguid(String sklxguid) {
		this.sklxguid = sklxguid;
	}

	public String getSklxmc() {
		return sklxmc;
	}

	public void setSklxmc(String sklxmc) {
		this.sklxmc = sklxmc;
	}

	public boolean isCanChoose() {
		return isCanChoose;
	}

	public void setCanChoose(boolean canChoose) {
		isCanChoose = canChoose;
	}

	public double getBetweenMoney() {
		return betweenMoney;
	}

	public void setBetweenMoney(double betweenMoney) {
		this.betweenMoney = betweenMoney;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getPayMoney() {
		return payMoney;
	}


	// Keeps at most two decimal places
	public void setPayMoney(String payMoney) {
		// Concatenating with "" turns a null argument into the text "null". That text has no dot,
		// so null is stored unchanged.
		String text = ""+payMoney;
		// Only cuts when more than two characters follow the dot. "12.3456" has its dot at index 2
		// and length 7, and 7 - 2 = 5 > 2, so it becomes "12.34" by truncation, not rounding.
		// "12.3" gives 4 - 2 = 2 and is kept.
		if(text.contains(".") && (text.length() - text.indexOf(".") > 2)){
			this.payMoney = text.substring(0, text.indexOf(".") + 3);
		}else{
			this.payMoney = payMoney;
		}
	}

	public double getPayedMoney() {
		return payedMoney;
	}

	public void setPayedMoney(double payedMoney) {
		this.payedMoney = payedMoney;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	@Override
    public PayType clone(){
        PayType o = null;
        try{
            o = (PayType)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }
}
