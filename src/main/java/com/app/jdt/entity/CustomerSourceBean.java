/*
 * Describes one customer source with contact, name, flag, pricing and checkout fields, held as
 * strings plus two ints. It also defines six string codes. Besides plain accessors, it has an
 * empty constructor and one that sets only ptmc and xylx, which leaves every other field null or
 * zero.
 */
package com.app.jdt.entity;

public class CustomerSourceBean extends BaseBean {
	/**
	 * TYPE_1_ holds "-1" and TYPE_1 holds "1", so the trailing underscore is all that separates
	 * those two names. Nothing in this class compares a field against these codes.
	 */
	public static final String TYPE_1_ = "-1";
	public static final String TYPE_0_ = "0";
	public static final String TYPE_1 = "1";
	public static final String TYPE_2 = "2";
	public static final String TYPE_3 = "3";
	public static final String TYPE_11 = "11";

	private String lxr;

	private String guid;
	private String ptmc;
	private String sfglyw;
	private String priceDetail;
	private String sffy;
	private String checkoutTime;
	/**
	 * needDeposit and arrearslive are ints, so they read as 0 when never set, not null.
	 */
	private int needDeposit;
	private String yjl;
	private String xylx;
    private String companyGuid;
	private String sj;
	private int arrearslive;
    public int getArrearslive() {
        return arrearslive;
    }
    public void setArrearslive(int arrearslive) {
        this.arrearslive = arrearslive;
    }
    public String getCheckoutTime() {
        return checkoutTime;
    }
    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }
    public String getPriceDetail() {
        return priceDetail;
    }
    public void setPriceDetail(String priceDetail) {
        this.priceDetail = priceDetail;
    }
    public String getCompanyGuid() {
        return companyGuid;
    }
    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }
    public String getLxr() {
		return lxr;
	}

	public void setLxr(String lxr) {
		this.lxr = lxr;
	}

	public String getSj() {
		return sj;
	}

	public void setSj(String sj) {
		this.sj = sj;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getPtmc() {
		return ptmc;
	}

	public void setPtmc(String ptmc) {
		this.ptmc = ptmc;
	}

	public String getSfglyw() {
		return sfglyw;
	}

	public void setSfglyw(String sfglyw) {
		this.sfglyw = sfglyw;
	}

	public String getSffy() {
		return sffy;
	}

	public void setSffy(String sffy) {
		this.sffy = sffy;
	}

	public String getYjl() {
		return yjl;
	}

	public void setYjl(String yjl) {
		this.yjl = yjl;
	}

	public String getXylx() {
		return xylx;
	}

	public void setXylx(String xylx) {
		this.xylx = xylx;
	}

	/**
	 * Shows only six of the thirteen fields. lxr, priceDetail, checkoutTime, companyGuid, sj and
	 * both int fields are left out.
	 */
	@Override
	public String toString() {
		return "CustomerSourceBean{" +
				"guid='" + guid + '\'' +
				", ptmc='" + ptmc + '\'' +
				", sfglyw='" + sfglyw + '\'' +
				", sffy='" + sffy + '\'' +
				", yjl='" + yjl + '\'' +
				", xylx='" + xylx + '\'' +
				'}';
	}
    public int getNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(int needDeposit) {
        this.needDeposit = needDeposit;
    }
    /**
     * Leaves every field at its Java default.
     */
    public CustomerSourceBean() {
	}

	/**
	 * guid stays null here, so an instance built this way carries no identifier.
	 */
	public CustomerSourceBean(String ptmc, String xylx) {
		this.ptmc = ptmc;
		this.xylx = xylx;

	}
}
