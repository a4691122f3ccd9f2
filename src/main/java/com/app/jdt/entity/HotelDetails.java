/*
 * Holds a hotel's profile for display and ordering: names, type, images, contact details,
 * location, rating, room counts and the start and stop times for smart pricing. It also carries
 * screen-state fields (isSeleted, isChangeHotel, pos) next to the stored data. Apart from the
 * accessors, three methods derive text: one maps the star number to a Chinese rating label, and
 * two join the smart-pricing hour and minute strings into a time. Primitive numeric fields read as
 * 0 until they are set, which affects those derived labels.
 */
package com.app.jdt.entity;

import java.util.List;

public class HotelDetails extends BaseBean {
	
	private String csId;// 酒店主键ID
	private String hotelName;// 酒店名
	private String hotelEnglishName;// 英文名
	private String hotelEnglishSname;// 酒店英文简称
	private String hotelType;// 酒店类型 商务，旅游，公寓
	private String homeImage;// 首页显示用图
	private String carouselImages;// 旋转木马，轮播用图
	private String managementType;// 经营类型 自营、加盟、管理
	private String hotelVista;// 酒店风景
	/**
	 * commentCount, houseCount, canOrderHouseCount and the other primitive numbers default to 0,
	 * so a missing value looks the same as a real zero.
	 */
	private int commentCount;// 评论数量
	private double hotelScore;// 酒店评分
	private String contactMobile;// 联系电话
	private String address;// 酒店详细地址
	private String hotelCover;// 封面
	private String position;// 酒店位置
	private String qualifications;// 资质证书图
	private String licenseImage;// 营业执照图
	private String positionIntroduction;// 位置介绍
	private int houseCount;// 房间数量
	private String genericFacility;// 通用设施
	private int canOrderHouseCount;// 可预订房间数量
	private String hotelCode;// 酒店编码
	/**
	 * The getter is isOnline(), so bean tools see this as the property online.
	 */
	private boolean online;// 是否上线
	private String city;// 城市
	private String area;// 区域
	private double discount;// 折扣
	/**
	 * areaId and area are set independently; nothing keeps the id and the area name in step.
	 */
	private int areaId;
	private double distance;// 当前位置x千米内酒店
	/**
	 * hotelStarString reads this value; any value outside 1 to 5 produces the default label.
	 */
	private int hotelStar;// 酒店星级
	private String hotelLogo;// 酒店logo图
	private String province;// 省份
	private String otherHotelLogo;// 酒店logo图
	private int zdqssj;//最大退钟个数
	private int chainsFlag;//判断是否参与连锁 0不参与，1参与
	private int shipCartItemSize;//房源中与当前城市匹配的房间
	
	/**
	 * Null until set. setPictureList stores the caller's list and getPictureList returns that same
	 * list, so changes made through either are shared.
	 */
	private List<HotelImage> pictureList;
	
	/**
	 * Because these booleans start with is, their accessors are isSeleted()/setSeleted and
	 * isChangeHotel()/setChangeHotel, and bean tools see the properties as seleted and
	 * changeHotel.
	 */
	private boolean isSeleted;//创建酒店时 导航栏中的酒店列表中是否再原酒店集合中
	private boolean isChangeHotel;//判断订单时下单做改 还是后改 true前改 false后改
	/**
	 * A plain int position with no range check; it defaults to 0.
	 */
	private int pos;
	
	/**智能房价开始时间分钟*/
	private String zdfkssjFz;
	/**智能房价开始时间小时*/
	private String zdfkssjXs;
	/**智能房价停止时间分钟*/
	private String zdfjssjFz;
	/**智能房价停止时间小时*/
	private String zdfjssjXs;
	public String getHotelLogo() {
		return hotelLogo;
	}

	public void setHotelLogo(String hotelLogo) {
		this.hotelLogo = hotelLogo;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public int getHotelStar() {
		return hotelStar;
	}

	public void setHotelStar(int hotelStar) {
		this.hotelStar = hotelStar;
	}

	public int getZdqssj() {
		return zdqssj;
	}

	public void setZdqssj(int zdqssj) {
		this.zdqssj = zdqssj;
	}

	public int getShipCartItemSize() {
		return shipCartItemSize;
	}

	public void setShipCartItemSize(int shipCartItemSize) {
		this.shipCartItemSize = shipCartItemSize;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}
	public boolean isSeleted() {
		return isSeleted;
	}

	public void setSeleted(boolean isSeleted) {
		this.isSeleted = isSeleted;
	}
	public boolean isChangeHotel() {
		return isChangeHotel;
	}

	public void setChangeHotel(boolean isChangeHotel) {
		this.isChangeHotel = isChangeHotel;
	}

	public String getOtherHotelLogo() {
		return otherHotelLogo;
	}

	public void setOtherHotelLogo(String otherHotelLogo) {
		this.otherHotelLogo = otherHotelLogo;
	}
	public String getCarouselImages() {
		return carouselImages;
	}

	public void setCarouselImages(String carouselImages) {
		this.carouselImages = carouselImages;
	}

	public String getCsId() {
		return csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getHotelEnglishName() {
		return hotelEnglishName;
	}

	public void setHotelEnglishName(String hotelEnglishName) {
		this.hotelEnglishName = hotelEnglishName;
	}

	public String getHotelEnglishSname() {
		return hotelEnglishSname;
	}

	public void setHotelEnglishSname(String hotelEnglishSname) {
		this.hotelEnglishSname = hotelEnglishSname;
	}

	public String getHotelType() {
		return hotelType;
	}

	public void setHotelType(String hotelType) {
		this.hotelType = hotelType;
	}

	public String getHomeImage() {
		return homeImage;
	}

	public void setHomeImage(String homeImage) {
		this.homeImage = homeImage;
	}

	public String getManagementType() {
		return managementType;
	}

	public void setManagementType(String managementType) {
		this.managementType = managementType;
	}

	public String getHotelVista() {
		return hotelVista;
	}

	public void setHotelVista(String hotelVista) {
		this.hotelVista = hotelVista;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public double getHotelScore() {
		return hotelScore;
	}

	public void setHotelScore(double hotelScore) {
		this.hotelScore = hotelScore;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHotelCover() {
		return hotelCover;
	}

	public void setHotelCover(String hotelCover) {
		this.hotelCover = hotelCover;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getQualifications() {
		return qualifications;
	}

	public void setQualifications(String qualifications) {
		this.qualifications = qualifications;
	}

	public String getLicenseImage() {
		return licenseImage;
	}

	public void setLicenseImage(String licenseImage) {
		this.licenseImage = licenseImage;
	}

	public String getPositionIntroduction() {
		return positionIntroduction;
	}

	public void setPositionIntroduction(String positionIntroduction) {
		this.positionIntroduction = positionIntroduction;
	}

	public int getHouseCount() {
		return houseCount;
	}

	public void setHouseCount(int houseCount) {
		this.houseCount = houseCount;
	}

	public String getGenericFacility() {
		return genericFacility;
	}

	public void setGenericFacility(String genericFacility) {
		this.genericFacility = genericFacility;
	}

	public int getCanOrderHouseCount() {
		return canOrderHouseCount;
	}

	public void setCanOrderHouseCount(int canOrderHouseCount) {
		this.canOrderHouseCount = canOrderHouseCount;
	}

	public String getHotelCode() {
		return hotelCode;
	}

	public void setHotelCode(String hotelCode) {
		this.hotelCode = hotelCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	/**
	 * 描述：获取酒店星级
	 */
	public String hotelStarString(){
		// Maps stars 1 to 5 to labels, and anything else falls to the default case. For example,
		// hotelStar 3 returns "三星级", while an unset value of 0, or 6, or -1 returns "经济型".
		switch (hotelStar) {
		case 1:
			return "一星级";
		case 2:
			return "二星级";
		case 3:
			return "三星级";
		case 4:
			return "四星级";
		case 5:
			return "五星级";
		default:
			return "经济型";
		}
	}
	/**
	 * Returns the stored list itself, or null if it was never set.
	 */
	public List<HotelImage> getPictureList() {
		return pictureList;
	}

	public void setPictureList(List<HotelImage> pictureList) {
		this.pictureList = pictureList;
	}

	public String getZdfkssjFz() {
		return zdfkssjFz;
	}

	public void setZdfkssjFz(String zdfkssjFz) {
		this.zdfkssjFz = zdfkssjFz;
	}

	public String getZdfkssjXs() {
		return zdfkssjXs;
	}

	public void setZdfkssjXs(String zdfkssjXs) {
		this.zdfkssjXs = zdfkssjXs;
	}

	public String getZdfjssjFz() {
		return zdfjssjFz;
	}

	public void setZdfjssjFz(String zdfjssjFz) {
		this.zdfjssjFz = zdfjssjFz;
	}

	public String getZdfjssjXs() {
		return zdfjssjXs;
	}

	public void setZdfjssjXs(String zdfjssjXs) {
		this.zdfjssjXs = zdfjssjXs;
	}

	/**
	 * Joins the hour, a colon and the minute with no padding and no check. Hour "9" and minute "5"
	 * give "9:5", and an unset part becomes the text "null", as in "null:30".
	 */
	public String zdfOpeningUpStartTime() {
		return zdfkssjXs+":"+zdfkssjFz;
	}

	/**
	 * Same joining as the start time, but it uses the zdfjssj hour and minute fields.
	 */
	public String zdfOpeningUpEndTime() {
		return zdfjssjXs+":"+zdfjssjFz;
	}

	public int getChainsFlag() {
		return chainsFlag;
	}

	/**
	 * Any int is stored; nothing limits the value to the 0 or 1 described on the field.
	 */
	public void setChainsFlag(int chainsFlag) {
		this.chainsFlag = chainsFlag;
	}

}
