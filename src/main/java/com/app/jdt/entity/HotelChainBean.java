/*
 * Gathers one hotel's data within a chain: identity and login fields, room counts, dates, an
 * ordered list of ChainDataInfo and two ordered key/value maps. Several values exist twice, under
 * snake_case and camelCase names, and each pair is backed by separate fields and accessors. Which
 * one gets filled depends on the names in the incoming data. Nothing here copies between the pairs
 * or derives one value from another.
 */
package com.app.jdt.entity;

import java.util.LinkedHashMap;
import java.util.List;

public class HotelChainBean extends BaseBean {

    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private  List<ChainDataInfo> dataInfo;
    private String hotelChainCode;

    /**
     * Independent of hotel_rooms; both are primitive ints, so an absent value reads as 0 rather
     * than null.
     */
    private int  hotelRooms ;
    private String hotel_logo; //logo
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int  orderindex;
    private String  hotel_type;
    /**
     * Separate from hotelName below; setHotel_name does not change what getHotelName returns, and
     * the reverse holds too.
     */
    private String hotel_name; //hotel name
    private int  hotel_rooms;
    /**
     * Paired with managementType below as two independent fields, each with its own accessors.
     */
    private String  management_type;

    private String  managementType;
    private String  guid;
    private String  hotelCsid;
    private String  chainName;

    /**
     * Distinct from hotelCsid; both are plain Strings and neither is derived from the other.
     */
    private String cs_id;

    private String  loginId;
    private String  pw;
    private String  checkInrate;
    /**
     * date and calcDate are both raw Strings; no date parsing or format check happens here.
     */
    private String  date;
    private String  hotelType;
    private String  hotelName;
    /**
     * Spelled adress, with getAdress and setAdress; hotelAddress is a different field and is not
     * kept in step with it.
     */
    private String  adress;
    private String  calcDate;
    private String  hotelAddress;

    /**
     * LinkedHashMap keeps entries in insertion order, so iterating the map yields keys in the
     * order they were put.
     */
    private LinkedHashMap<String,String> hotelOtherInfo;
    /**
     * A second map with its own accessors; filling hotelOtherInfo leaves this one null, and the
     * reverse holds too.
     */
    private LinkedHashMap<String ,String> hotelOtherInfoMap;

    public String getAdress() {
        return adress;
    }

    public String getCalcDate() {
        return calcDate;
    }

    public String getChainName() {
        return chainName;
    }

    public String getCheckInrate() {
        return checkInrate;
    }

    public String getCs_id() {
        return cs_id;
    }

    public List<ChainDataInfo> getDataInfo() {
        return dataInfo;
    }

    public String getDate() {
        return date;
    }

    public String getGuid() {
        return guid;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public String getHotelChainCode() {
        return hotelChainCode;
    }

    public String getHotelCsid() {
        return hotelCsid;
    }

    public String getHotelName() {
        return hotelName;
    }

    public LinkedHashMap<String, String> getHotelOtherInfo() {
        return hotelOtherInfo;
    }

    public LinkedHashMap<String, String> getHotelOtherInfoMap() {
        return hotelOtherInfoMap;
    }

    public int getHotelRooms() {
        return hotelRooms;
    }

    public String getHotelType() {
        return hotelType;
    }

    public String getHotel_logo() {
        return hotel_logo;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public int getHotel_rooms() {
        return hotel_rooms;
    }

    public String getHotel_type() {
        return hotel_type;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getManagementType() {
        return managementType;
    }

    public String getManagement_type() {
        return management_type;
    }

    public int getOrderindex() {
        return orderindex;
    }

    public String getPw() {
        return pw;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setCalcDate(String calcDate) {
        this.calcDate = calcDate;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public void setCheckInrate(String checkInrate) {
        this.checkInrate = checkInrate;
    }

    public void setCs_id(String cs_id) {
        this.cs_id = cs_id;
    }

    public void setDataInfo(List<ChainDataInfo> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public void setHotelChainCode(String hotelChainCode) {
        this.hotelChainCode = hotelChainCode;
    }

    public void setHotelCsid(String hotelCsid) {
        this.hotelCsid = hotelCsid;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setHotelOtherInfo(LinkedHashMap<String, String> hotelOtherInfo) {
        this.hotelOtherInfo = hotelOtherInfo;
    }

    public void setHotelOtherInfoMap(LinkedHashMap<String, String> hotelOtherInfoMap) {
        this.hotelOtherInfoMap = hotelOtherInfoMap;
    }

    public void setHotelRooms(int hotelRooms) {
        this.hotelRooms = hotelRooms;
    }

    public void setHotelType(String hotelType) {
        this.hotelType = hotelType;
    }

    public void setHotel_logo(String hotel_logo) {
        this.hotel_logo = hotel_logo;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public void setHotel_rooms(int hotel_rooms) {
        this.hotel_rooms = hotel_rooms;
    }

    public void setHotel_type(String hotel_type) {
        this.hotel_type = hotel_type;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }

    public void setManagement_type(String management_type) {
        this.management_type = management_type;
    }

    public void setOrderindex(int orderindex) {
        this.orderindex = orderindex;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }
}
