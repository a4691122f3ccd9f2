/*
 * Describes a hotel service order save. The outer class carries request fields such as service id,
 * price, quantity and pay style, while the nested ResultEntity carries the returned order line
 * with room, payment, author and order details. A nested OtherInfoBean adds one more pay style
 * value inside ResultEntity. Only getMph does any work, combining mph and houseNo at read time
 * through FontFormat; every other member is a plain field access. Several names repeat across
 * levels with different types, so each level's accessors must be read separately.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.FontFormat;

public class SaveHotelServiceOrderModel extends BaseModel {
	
	/**
	 * dcount is a String here, unlike the int dcount in SaveBreakFirstModel, so the caller must
	 * parse it for any numeric use.
	 */
	private String dcount;
    private String ddrzr;		
    private String guid;		
    private String hotelFile;		
    private String hotelServiceId;		
    private double money;
    /**
     * Starts as the string "0" rather than null, so getPayStyle returns "0" until setPayStyle
     * replaces it.
     */
    private String payStyle="0";		
    private String price;		
    /**
     * num is a primitive int that defaults to 0, while price stays a String and money a double.
     * Nothing here multiplies them or checks them against each other.
     */
    private int num;
    private String remark;
    /**
     * Null until setResult is called, and it holds the nested ResultEntity declared below.
     */
    private SaveHotelServiceOrderModel.ResultEntity result;
	/**
	 * Public and created eagerly, so it is never null unless it is reassigned. It is a separate
	 * Ddrzr object from the ddrzr String field, and no accessor links the two.
	 */
	public Ddrzr mDdrzr = new Ddrzr();

	public String getDcount() {
		return dcount;
	}

	public String getDdrzr() {
		return ddrzr;
	}



	public String getGuid() {
		return guid;
	}

	public String getHotelFile() {
		return hotelFile;
	}

	public String getHotelServiceId() {
		return hotelServiceId;
	}

	public double getMoney() {
		return money;
	}

	public int getNum() {
		return num;
	}

	public String getPayStyle() {
		return payStyle;
	}

	public String getPrice() {
		return price;
	}

	public String getRemark() {
		return remark;
	}

	public ResultEntity getResult() {
		return result;
	}

	public void setDcount(String dcount) {
		this.dcount = dcount;
	}

	public void setDdrzr(String ddrzr) {
		this.ddrzr = ddrzr;
	}



	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHotelFile(String hotelFile) {
		this.hotelFile = hotelFile;
	}

	public void setHotelServiceId(String hotelServiceId) {
		this.hotelServiceId = hotelServiceId;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPayStyle(String payStyle) {
		this.payStyle = payStyle;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setResult(SaveHotelServiceOrderModel.ResultEntity result) {
		this.result = result;
	}

	/**
	 * Extends BaseBean and mixes typed values (double amounts, int counts and flags) with string
	 * ids and times. Its own fields start at null, 0 or 0.0 until they are set.
	 */
	public static class ResultEntity extends BaseBean{
        /**
         * 支付金额
         */
        private double balance;
        private String attachmentPath;
        /**
         * 单价
         */
        private double money;
        /**
         * 授权人 授权时间
         */
        private String authTime;
        private String author;
        /**
         * 开房时间
         */
        private String complateTime;
        /**
         * 结账/未结
         */
        private String status;
        /**
         * 金额小计
         */
        private double price;
        /**
         * This guid belongs to the entity and is independent of the outer model's guid, so setting
         * one does not touch the other.
         */
        private String guid;
        /**
         * 数量
         */
        private int num;
        /**
         * 备注
         */
        private String remark;
        /**
         * 房号 No
         */
        private String houseNo;
        /**
         * 商品名称
         */
        private String hymc;
        /**
         * 代扣/会计科目
         */
        private String typeId;
        /**
         * 订单guid , 结账时需要
         */
        private String zbguid;
        /**
         * APP 主单
         */
        private String orderGuid;
        private String building;
        private String serialNo;
        private String wlGuid;
        /**
         * floor and payed are ints, so an unset value reads as 0, and callers cannot tell that
         * apart from an explicit 0.
         */
        private int floor;
        private int payed;

        /**
         * Reads hours, which is declared further down. Java allows a method to use a field that is
         * declared later in the class.
         */
        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        /**
         * A Ddrzr object here, whereas the outer class keeps ddrzr as a String.
         */
        private Ddrzr ddrzr;
        private String csId;

        public String getCsId() {
            return csId;
        }

        public void setCsId(String csId) {
            this.csId = csId;
        }

        /**
         * 新增开房时长
         */
        private int hours;

        private String oopName;

        public String getOopName() {
            return oopName;
        }

        public void setOopName(String oopName) {
            this.oopName = oopName;
        }

        public Ddrzr getDdrzr() {
            return ddrzr;
        }

        public void setDdrzr(Ddrzr ddrzr) {
            this.ddrzr = ddrzr;
        }

        public String getAttachmentPath() {
            return attachmentPath;
        }

        public String getAuthTime() {
            return authTime;
        }

        public String getAuthor() {
            return author;
        }

        public double getMoney() {
            return money;
        }

        public String getComplateTime() {
            return complateTime;
        }

        public String getStatus() {
            return status;
        }

        public double getPrice() {
            return price;
        }

        public String getGuid() {
            return guid;
        }

        public int getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public String getHymc() {
            return hymc;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getZbguid() {
            return zbguid;
        }

        public String getOrderGuid() {
            return orderGuid;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setAttachmentPath(String attachmentPath) {
            this.attachmentPath = attachmentPath;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setComplateTime(String complateTime) {
            this.complateTime = complateTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * price is stored as given. It is not computed from money times num, even though money and
         * num are also held in this entity.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setZbguid(String zbguid) {
            this.zbguid = zbguid;
        }

        public void setOrderGuid(String orderGuid) {
            this.orderGuid = orderGuid;
        }

        public double getBalance() {
            return balance;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getWlGuid() {
            return wlGuid;
        }

        public void setWlGuid(String wlGuid) {
            this.wlGuid = wlGuid;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public int getPayed() {
            return payed;
        }

        public void setPayed(int payed) {
            this.payed = payed;
        }
		/**
		 * loginId and the other fields behind these accessors are declared further down the class.
		 */
		public String getLoginId() {
			return loginId;
		}
		public void setLoginId(String loginId) {
			this.loginId = loginId;
		}
		/**
		 * Not a plain getter; the value is passed through FontFormat.chooseNonEmpty together with
		 * houseNo, so the result may differ from what setMph stored.
		 */
		public String getMph() {
			// The combination happens on each read, so setMph and setHouseNo may be called in
			// either order. This getter does not assign mph.
			return FontFormat.chooseNonEmpty(mph, houseNo);
		}
		public void setMph(String mph) {
			this.mph = mph;
		}
		public String getCshopId() {
			return cshopId;
		}
		public void setCshopId(String cshopId) {
			this.cshopId = cshopId;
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
		public String getOrderInvoiceInfo() {
			return orderInvoiceInfo;
		}
		public void setOrderInvoiceInfo(String orderInvoiceInfo) {
			this.orderInvoiceInfo = orderInvoiceInfo;
		}
		public String getOrderMeetplaneInfo() {
			return orderMeetplaneInfo;
		}
		public void setOrderMeetplaneInfo(String orderMeetplaneInfo) {
			this.orderMeetplaneInfo = orderMeetplaneInfo;
		}
		public String getIsWentiXf() {
			return isWentiXf;
		}
		public void setIsWentiXf(String isWentiXf) {
			this.isWentiXf = isWentiXf;
		}
		public String getOrderType() {
			return orderType;
		}
		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}
		public String getOperatorName() {
			return operatorName;
		}
		public void setOperatorName(String operatorName) {
			this.operatorName = operatorName;
		}
		/**
		 * orderBalance is a field of its own, separate from balance, and neither is computed from
		 * the other.
		 */
		public double getOrderBalance() {
			return orderBalance;
		}
		public void setOrderBalance(double orderBalance) {
			this.orderBalance = orderBalance;
		}
		/**
		 * Returns the int payStyle of this entity, which is distinct from the String payStyle of
		 * the outer class and the int payStyle in OtherInfoBean.
		 */
		public int getPayStyle() {
			return payStyle;
		}
		public void setPayStyle(int payStyle) {
			this.payStyle = payStyle;
		}
		public String getPayTime() {
			return payTime;
		}
		public void setPayTime(String payTime) {
			this.payTime = payTime;
		}
		public int getPersonNum() {
			return personNum;
		}
		public void setPersonNum(int personNum) {
			this.personNum = personNum;
		}
		public String getSqdh() {
			return sqdh;
		}
		public void setSqdh(String sqdh) {
			this.sqdh = sqdh;
		}
		public int getSyncStatus() {
			return syncStatus;
		}
		public void setSyncStatus(int syncStatus) {
			this.syncStatus = syncStatus;
		}
		private String loginId;
        private String mph;
        private String cshopId;
        private String oopId;
        private String ooptId;
        private String orderInvoiceInfo;// 发票信息
        private String orderMeetplaneInfo;// 接机信息
        private String isWentiXf; //0:正常订单 1:微信
        private String orderType;
        private String operatorName;//操作员
        private double orderBalance;//订单金额
        private int payStyle;//支付类型
        
		public String getSearchValue() {
			return searchValue;
		}

		/**
		 * Returns null until setOtherInfo is called, because there is no default instance here as
		 * there is for mDdrzr.
		 */
		public OtherInfoBean getOtherInfo() {
			return otherInfo;
		}

		public void setOtherInfo(OtherInfoBean otherInfo) {
			this.otherInfo = otherInfo;
		}

		public void setSearchValue(String searchValue) {
			this.searchValue = searchValue;
		}

		/**
		 * Payment time is kept as a raw String, like complateTime and authTime, so no date format
		 * is checked here.
		 */
		private String payTime;//支付时间
        private int  personNum;
        private String sqdh;
        private int syncStatus;//0平台下单 1app下单
        private String searchValue;
        private OtherInfoBean otherInfo;
        
        /**
         * A static nested class, so it can be created without a ResultEntity instance. Unlike
         * ResultEntity it does not extend BaseBean, and it holds only a pay style int that
         * defaults to 0.
         */
        public static class OtherInfoBean {
            private int payStyle;

            public int getPayStyle() {
                return payStyle;
            }

            public void setPayStyle(int payStyle) {
                this.payStyle = payStyle;
            }
        }
        
    }
}
