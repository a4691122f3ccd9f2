/*
 * Holder extending BaseModel that keeps a string id and a nested ResultEntry, a BaseBean subclass
 * with the fields of one service record plus its photo list. Besides plain accessors, ResultEntry
 * derives two values from hotelPhotoList: getHeadPicPath finds a cover photo's big path, and
 * nomalPicSize counts the entries. Both treat a null list as empty, so they can be called before
 * setHotelPhotoList.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class ServiceInfoByIdModel extends BaseModel {
	/**
	 * The outer id is a String while ResultEntry.id is an int; nothing converts or compares the
	 * two.
	 */
	private String id;
	private ResultEntry result;

	public String getId() {
		return this.id;
	}

	public ResultEntry getResult() {
		return this.result;
	}


	public void setId(String id) {
		this.id = id;
	}


	public void setResult(ResultEntry result) {
		this.result = result;
	}


	/**
	 * Static nested class extending BaseBean, so it can be created without an outer instance and
	 * passed wherever a BaseBean is expected.
	 */
	public static class ResultEntry extends BaseBean{
		/**
		 * addTime stays a raw string; no date parsing happens in this class.
		 */
		private String addTime;
		private int addUserId;
		//详细地址
		private String address;
		//称谓
		private String appellation;
		//业务guid
		private String csId;
		//被授予权限的人
		private List<String> grantUser;
		//酒店星级
		private String hierarchy;
		//酒店图片列表
		private ArrayList<PhotoItem> hotelPhotoList;
		//商户头像
		private String icon;
		//服务id
		private int id;
		//酒店简介
		private String introduction;
		//酒店简介缺省
		private String introductionDefault;
		//是否预约
		private int isAppointment;
		//是否营业
		private int isOpen;
		//是否上传
		private int isServiceUpload;
		//具备外卖服务
		private int isTakeoutService;
		//是否允许宾客外带
		private int openOutside;
		//营业时间
		private String openTime;
		//付款方式详细
		private String payDetail;
		//付款方式
		private int payStyle;
		//地图定位坐标
		private String position;
		//同步状态
		private int syncStatus;
		//业务联系电话
		private String telephone;

		public String getAddTime() {
			return this.addTime;
		}

		public int getAddUserId() {
			return this.addUserId;
		}

		public String getAddress() {
			return this.address;
		}

		public String getAppellation() {
			return this.appellation;
		}

		public String getCsId() {
			return this.csId;
		}

		public List<String> getGrantUser() {
			return this.grantUser;
		}

		// big path of the first photo marked as cover
		public String getHeadPicPath() {
			// A null list returns null, the same result as a list with no cover photo.
			if(hotelPhotoList!=null){
				for (PhotoItem item:hotelPhotoList){
					// Only the value 1 counts as cover, and the scan stops at the first match, so
					// with covers at positions 2 and 4 the photo at position 2 is used.
					if(item.getCover()==1){
						return item.getBigpath();
					}
				}
			}
			return null;
		}

		public String getHierarchy() {
			return this.hierarchy;
		}

		public ArrayList<PhotoItem> getHotelPhotoList() {
			return this.hotelPhotoList;
		}

		public String getIcon() {
			return this.icon;
		}

		public int getId() {
			return this.id;
		}

		public String getIntroduction() {
			return this.introduction;
		}

		public String getIntroductionDefault() {
			return this.introductionDefault;
		}

		/**
		 * The is-prefixed values are ints, not booleans, returned as stored; which numbers mean
		 * yes or no is not fixed here.
		 */
		public int getIsAppointment() {
			return this.isAppointment;
		}

		public int getIsOpen() {
			return this.isOpen;
		}

		public int getIsServiceUpload() {
			return this.isServiceUpload;
		}

		public int getIsTakeoutService() {
			return this.isTakeoutService;
		}

		public int getOpenOutside() {
			return this.openOutside;
		}

		public String getOpenTime() {
			return this.openTime;
		}

		public String getPayDetail() {
			return this.payDetail;
		}

		public int getPayStyle() {
			return this.payStyle;
		}

		public String getPosition() {
			return this.position;
		}

		public int getSyncStatus() {
			return this.syncStatus;
		}

		public String getTelephone() {
			return this.telephone;
		}

        /**
         * Counts entries one by one, so a list of 3 photos gives 3 whatever their cover flags, and
         * a null list gives 0.
         */
        public int nomalPicSize(){
			int size = 0;
			if(hotelPhotoList!=null){
				for (PhotoItem item:hotelPhotoList){
					size++;
				}
			}
			return size;
        }

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}


		public void setAddUserId(int addUserId) {
			this.addUserId = addUserId;
		}


		public void setAddress(String address) {
			this.address = address;
		}


		public void setAppellation(String appellation) {
			this.appellation = appellation;
		}


		public void setCsId(String csId) {
			this.csId = csId;
		}


		/**
		 * The grantUser list is stored as passed; null is allowed and returned unchanged.
		 */
		public void setGrantUser(List<String> grantUser) {
			this.grantUser = grantUser;
		}


		public void setHierarchy(String hierarchy) {
			this.hierarchy = hierarchy;
		}


		/**
		 * Stores the caller's ArrayList itself, so later changes to it show through
		 * getHotelPhotoList, getHeadPicPath and nomalPicSize.
		 */
		public void setHotelPhotoList(ArrayList<PhotoItem> hotelPhotoList) {
			this.hotelPhotoList = hotelPhotoList;
		}


		public void setIcon(String icon) {
			this.icon = icon;
		}


		public void setId(int id) {
			this.id = id;
		}


		public void setIntroduction(String introduction) {
			this.introduction = introduction;
		}


		public void setIntroductionDefault(String introductionDefault) {
			this.introductionDefault = introductionDefault;
		}


		public void setIsAppointment(int isAppointment) {
			this.isAppointment = isAppointment;
		}


		public void setIsOpen(int isOpen) {
			this.isOpen = isOpen;
		}


		public void setIsServiceUpload(int isServiceUpload) {
			this.isServiceUpload = isServiceUpload;
		}


		public void setIsTakeoutService(int isTakeoutService) {
			this.isTakeoutService = isTakeoutService;
		}


		public void setOpenOutside(int openOutside) {
			this.openOutside = openOutside;
		}


		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}


		public void setPayDetail(String payDetail) {
			this.payDetail = payDetail;
		}


		public void setPayStyle(int payStyle) {
			this.payStyle = payStyle;
		}


		public void setPosition(String position) {
			this.position = position;
		}


		public void setSyncStatus(int syncStatus) {
			this.syncStatus = syncStatus;
		}


		public void setTelephone(String telephone) {
			this.telephone = telephone;
		}


	}


}
