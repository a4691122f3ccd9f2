/*
 * Records one room-cleaning assignment: the room (house), who assigned it and when, who cleans and
 * checks it, progress, completion, grouping, scoring and shift detail. It is a data bean on
 * BaseBean whose fields are read and written through plain accessors. fastjson annotations shape
 * how allotDate and guidArray appear in JSON. Some fields are declared after their accessors,
 * which Java allows.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class HotelCleanHouse extends BaseBean{

    /**
     * Fixes the version id used by Java serialization, so compatible class changes keep earlier
     * serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private String guid;
    private Integer dutyId;
    private String fwguid;
    /**
     * Stored as a code string, so the leading zeros of codes such as 004 survive; nothing here
     * checks the value against the listed codes.
     */
    private String cleanUpStatus;  //房间状态   001解锁 003未打扫 004已打扫
    private String allotPersonLoginid;   //分配人id
    /**
     * fastjson writes and reads this Date with the yyyy-MM-dd pattern, so the time of day is
     * dropped on output. For example, an allotment made at 15:30 serializes as just that day's
     * date.
     */
    @JSONField(format="yyyy-MM-dd")
    private Date allotDate; //分配人时间
    private String cleanPersonLoginid; //打扫人的id
    private String cleanPersonName;
    /**
     * Integer rather than int, so an unset percent stays null; no 0 to 100 range is enforced.
     */
    private Integer cleanPercent; //打扫百分比
    private String cleanCheckRemark; //检查备注
    /**
     * A textual flag with no boolean mapping; compateTime is a separate String that is set
     * independently.
     */
    private String isComplate; //是否以完成
    private String  compateTime;    //完成时间
    private  String houseStatus;
    private String  checkRoomPerson;
    private String checkRoomPersonId;
    private String checkRoomTime;
    private String dutyName;
    private String krddcl;

    private String fpmxGuid;
    private String ddguid;
    private String orderType;
    private String isRollback ;
	
	/*房间对象*/
    private House house;

    private String isCanTurnClean;
    /**
     * A primitive double, so it defaults to 0.0 when never set, unlike the nullable Double fields
     * below.
     */
    private double money;
    private String sameGroupName;
    private String sameGroupLoginid;
    private String sameGroupId;
//个人系数
    private Double personalFactor;
    //房间分数
    private Double houseScore;

    //班次对象
    private HotelCleanScheduleDetail hotelCleanScheduleDetail;

    /*用于跟页面多选框进行一一对应加入到selected*/
    private boolean isChoose;

    /**
     * serialize=false keeps guidArray out of fastjson output; the setter still lets code fill it
     * directly.
     */
    @JSONField(serialize=false)
    private String[] guidArray;

    /**
     * Returns the stored array itself, so edits to its elements change this bean's contents.
     */
    public String[] getGuidArray() {
        return guidArray;
    }

    public void setGuidArray(String[] guidArray) {
        this.guidArray = guidArray;
    }
    public String getIsCanTurnClean() {
        return isCanTurnClean;
    }

    public void setIsCanTurnClean(String isCanTurnClean) {
        this.isCanTurnClean = isCanTurnClean;
    }

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


    public String getFwguid() {
        return fwguid;
    }

    public void setFwguid(String fwguid) {
        this.fwguid = fwguid;
    }


    public String getAllotPersonLoginid() {
        return allotPersonLoginid;
    }

    public void setAllotPersonLoginid(String allotPersonLoginid) {
        this.allotPersonLoginid = allotPersonLoginid;
    }


    public Date getAllotDate() {
        return allotDate;
    }

    public void setAllotDate(Date allotDate) {
        this.allotDate = allotDate;
    }



    public String getCleanPersonLoginid() {
        return cleanPersonLoginid;
    }

    public void setCleanPersonLoginid(String cleanPersonLoginid) {
        this.cleanPersonLoginid = cleanPersonLoginid;
    }


    public Integer getCleanPercent() {
        return cleanPercent;
    }

    public void setCleanPercent(Integer cleanPercent) {
        this.cleanPercent = cleanPercent;
    }


    public String getCleanCheckRemark() {
        return cleanCheckRemark;
    }

    public void setCleanCheckRemark(String cleanCheckRemark) {
        this.cleanCheckRemark = cleanCheckRemark;
    }


    public String getCheckRoomPerson() {
        return checkRoomPerson;
    }

    public void setCheckRoomPerson(String checkRoomPerson) {
        this.checkRoomPerson = checkRoomPerson;
    }

    public String getCleanPersonName() {
        return cleanPersonName;
    }

    public void setCleanPersonName(String cleanPersonName) {
        this.cleanPersonName = cleanPersonName;
    }

    public String getCleanUpStatus() {
        return cleanUpStatus;
    }

    public void setCleanUpStatus(String cleanUpStatus) {
        this.cleanUpStatus = cleanUpStatus;
    }

    public String getIsComplate() {
        return isComplate;
    }

    public void setIsComplate(String isComplate) {
        this.isComplate = isComplate;
    }

    public String getCompateTime() {
        return compateTime;
    }

    public void setCompateTime(String compateTime) {
        this.compateTime = compateTime;
    }

    public String getCheckRoomTime() {
        return checkRoomTime;
    }

    public void setCheckRoomTime(String checkRoomTime) {
        this.checkRoomTime = checkRoomTime;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getAllotPersonName() {
        return allotPersonName;
    }

    public void setAllotPersonName(String allotPersonName) {
        this.allotPersonName = allotPersonName;
    }

    /**
     * Separate from allotPersonLoginid; the two are set independently and never checked against
     * each other.
     */
    private String allotPersonName;

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public Integer getDutyId() {
        return dutyId;
    }

    public void setDutyId(Integer dutyId) {
        this.dutyId = dutyId;
    }

    public String getKrddcl() {
        return krddcl;
    }

    public void setKrddcl(String krddcl) {
        this.krddcl = krddcl;
    }

    public String getCheckRoomPersonId() {
        return checkRoomPersonId;
    }

    public void setCheckRoomPersonId(String checkRoomPersonId) {
        this.checkRoomPersonId = checkRoomPersonId;
    }


    public String getDdguid() {
        return ddguid;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }


    public String getFpmxGuid() {
        return fpmxGuid;
    }

    public void setFpmxGuid(String fpmxGuid) {
        this.fpmxGuid = fpmxGuid;
    }



    /**
     * Separate from cleanPersonLoginid and cleanPersonName; none of the three is derived from
     * another.
     */
    public String getDrqjryGuid() {
        return drqjryGuid;
    }

    public void setDrqjryGuid(String drqjryGuid) {
        this.drqjryGuid = drqjryGuid;
    }
    //打扫人员guid
    private String drqjryGuid;

    public String getGoHotelTime() {
        return goHotelTime;
    }

    public void setGoHotelTime(String goHotelTime) {
        this.goHotelTime = goHotelTime;
    }

    //上场时间
    private String goHotelTime;

    public String getEaid() {
        return eaid;
    }

    public void setEaid(String eaid) {
        this.eaid = eaid;
    }

    private String eaid;

    public Integer getCleanSort() {
        return cleanSort;
    }

    public void setCleanSort(Integer cleanSort) {
        this.cleanSort = cleanSort;
    }

    /**
     * An Integer, so it can stay null; comparing it by unboxing throws NullPointerException while
     * it is unset.
     */
    private Integer cleanSort;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * isRollback, like isComplate and isCanTurnClean, is a String flag stored exactly as given.
     */
    public String getIsRollback() {
        return isRollback;
    }

    public void setIsRollback(String isRollback) {
        this.isRollback = isRollback;
    }

    public String getExpectComplateTime() {
        return expectComplateTime;
    }

    public void setExpectComplateTime(String expectComplateTime) {
        this.expectComplateTime = expectComplateTime;
    }

    /**
     * Held as a String like compateTime and goHotelTime; no time format is parsed or compared
     * here.
     */
    private   String expectComplateTime ;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        // Writes isChoose directly; fastjson derives the property name choose from the isChoose
        // and setChoose pair.
        isChoose = choose;
    }

    /**
     * Returns the stored shift object itself, so changes made through it show up in this bean.
     */
    public HotelCleanScheduleDetail getHotelCleanScheduleDetail() {
        return hotelCleanScheduleDetail;
    }

    public void setHotelCleanScheduleDetail(HotelCleanScheduleDetail hotelCleanScheduleDetail) {
        this.hotelCleanScheduleDetail = hotelCleanScheduleDetail;
    }

    public Double getHouseScore() {
        return houseScore;
    }

    public void setHouseScore(Double houseScore) {
        this.houseScore = houseScore;
    }

    /**
     * A nullable Double, like houseScore; both stay null until set, unlike money, which reads 0.0.
     */
    public Double getPersonalFactor() {
        return personalFactor;
    }

    public void setPersonalFactor(Double personalFactor) {
        this.personalFactor = personalFactor;
    }

    /**
     * sameGroupId, sameGroupLoginid and sameGroupName are three independent fields; setting one
     * leaves the others unchanged.
     */
    public String getSameGroupId() {
        return sameGroupId;
    }

    public void setSameGroupId(String sameGroupId) {
        this.sameGroupId = sameGroupId;
    }

    public String getSameGroupLoginid() {
        return sameGroupLoginid;
    }

    public void setSameGroupLoginid(String sameGroupLoginid) {
        this.sameGroupLoginid = sameGroupLoginid;
    }

    public String getSameGroupName() {
        return sameGroupName;
    }

    public void setSameGroupName(String sameGroupName) {
        this.sameGroupName = sameGroupName;
    }
}
