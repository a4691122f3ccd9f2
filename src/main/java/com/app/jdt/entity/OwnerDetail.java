/*
 * Holds an owner's profile: identity, contact details, home and certificate addresses split into
 * province, city and district parts, account figures, and lists of houses, bank entries and
 * ChildOwnerDetail children. It is either built empty and filled through setters, or built from a
 * Ddrzr, which copies identity fields and stamps the current JdtConstant.hotelUser name as sqr.
 * getAllHomeAddress joins the home address parts for display and getOpertioner joins sqr with
 * sqsj. Apart from childDetailList, which starts as an empty ArrayList, unset fields hold null or
 * 0.0.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

import com.app.jdt.util.JdtConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主全部信息
 * 
 */
public class OwnerDetail extends BaseBean {
    /**
     * The Ddrzr constructor fills guid from ddrzr.getZbGuid(); the no-argument constructor leaves
     * it null.
     */
    private String guid;

    /**
     * dh is separate from mobilePhone; neither the constructor nor any setter copies one into the
     * other.
     */
    private String dh;

    /** 姓名 */
    private String name;

    /** 手机号码	联系电话 */
    private String mobilePhone;

    /** 证件号码 */
    private String personid;

    /** 证件类型 */
    private String zjlx;

    /** 性别 */
    private String sex;

    /** 出生日期 */
    private String birthday;

    /** 年龄 */
    private String age;

    /** 证件图片路径 */
    private String image;

    /** 证件附件 */
    private String idPhoto;

    /** 民族 */
    private String nation;

    /** 邮箱 */
    private String email;

    /** 业主类型 */
    private String ownerType;

    /** QQ */
    private String qq;

    /** DD单数量 */
    private String ddNum;

    /** DD单累计金额 */
    private String ddMoney;

    /**
     * cashLimit, reviewMoney and the nearby count and money fields are held as strings; nothing
     * here parses them, so callers must convert them and handle null or non-numeric text.
     */
    private String cashLimit;

    private String reviewMoney;

    /** 拥有的房间的数量 */
    private String houseNum;

    /**
     * commissionPercent and cleanpriceTotal are likewise unparsed strings.
     */
    private String commissionPercent;

    private String cleanpriceTotal;

    /** 账户余额 */
    private double money;

    /** 申请机构 */
    private String sqbm;

    /** 申请机构guid */
    private String sqbmguid;

    /** 操作人员 */
    private String sqr;

    /**
     * rank, djrq and sqsj are kept as text; sqsj also feeds getOpertioner.
     */
    private String rank;

    private String djrq;

    private String sqsj;

    /**
     * syncStatus is a String in this class, unlike the int syncStatus in OrderSource, so
     * comparisons must use string equality.
     */
    private String syncStatus;

    private String sfyx;

    /**
     * sfzdz is kept apart from sfzdzSheng, sfzdzShi and sfzdzQu; no method here joins those parts,
     * unlike the home address parts.
     */
    private String sfzdz;

    /** 操作人员guid	 */
    private String sqrguid;

    /**
     * csId and sffpzh are set only through their setters; the Ddrzr constructor leaves them null.
     */
    private String csId;

    private String sffpzh;

    /** 用户名	 */
    private String userName;

    /** 住宅详细地址 */
    private String homeAddress;

    /** 微信号 */
    private String weixin;

    /** 省份(户籍) */
    private String homeAddressSheng;

    /** 城市(户籍) */
    private String homeAddressShi;

    /** 区县(户籍) */
    private String homeAddressQu;

    /** 省份(证件地址) */
    private String sfzdzSheng;

    /** 城市(证件地址) */
    private String sfzdzShi;

    /** 区县(证件地址) */
    private String sfzdzQu;

    /** 名下房源 */
    private List<House> houseList;

    /**
     * hotelBank and houseList start null, unlike childDetailList, so callers must null-check
     * before iterating.
     */
    private List<HotelBank> hotelBank;

    /**
     * yzqNum is text and is not derived from houseList or houseNum.
     */
    private String yzqNum;
    /**
     * 其他联系人
     */
    private String qtlxr;
    /**
     * 其他联系人电话
     */
    private String qtlxdh;

    /**
     * Starts as an empty ArrayList, so a fresh object never returns null from getChildDetailList;
     * only setChildDetailList(null) can make it null.
     */
    private List<ChildOwnerDetail> childDetailList = new ArrayList<>();

    /**
     * Leaves every field at its default except childDetailList, so the object is filled entirely
     * by setters.
     */
    public OwnerDetail() {
    }

    /**
     * 业主模块 所需字段适配器
     *
     * @param ddrzr 入住人
     * @param ownerType 业主类型
     */
    public OwnerDetail(Ddrzr ddrzr, String ownerType) {
        // Each step calls a getter on ddrzr, so a null ddrzr throws NullPointerException here;
        // getter results, nulls included, are copied as returned.
        guid = ddrzr.getZbGuid();
        name = ddrzr.getXm();
        mobilePhone = ddrzr.getLxdh();
        personid = ddrzr.getSfz();
        zjlx = ddrzr.getZjlx();
        sex = ddrzr.getXb();
        birthday = ddrzr.getCsrq();
        age = ddrzr.getAge();
        image = ddrzr.getSfzxp();
        idPhoto = ddrzr.getGrzlfj();
        nation = ddrzr.getMz();
        email = ddrzr.getEmail();
        // Fields not copied from ddrzr, such as dh, money, the addresses and houseList, keep their
        // defaults; the next step also needs JdtConstant.hotelUser to be non-null, or it throws
        // NullPointerException.
        this.ownerType = ownerType;
        // The operator is whoever the JdtConstant.hotelUser user currently is, read once at construction;
        // it does not follow later changes of that user.
        sqr = JdtConstant.hotelUser.getUserName();
    }

    public String getAge() {
        return age;
    }

    /**
     * @param isAddLine 是否添加换行符
     * @return 获取全部地址
     */
    public String getAllHomeAddress(boolean isAddLine) {
        // Appends each non-empty part, a dash after province and city, then a separator and
        // homeAddress; parts A, B, C with homeAddress X and isAddLine false give "A-B-C X", and
        // isAddLine true puts a newline in place of the space.
        StringBuilder sb = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so a missing part is skipped rather than
        // printed.
        if (!TextUtils.isEmpty(homeAddressSheng)) {
            sb.append(homeAddressSheng);
            sb.append("-");
        }
        if (!TextUtils.isEmpty(homeAddressShi)) {
            sb.append(homeAddressShi);
            sb.append("-");
        }
        // The district gets no trailing dash, but the city's dash stays when the district is
        // empty: A, B, empty, X gives "A-B- X".
        if (!TextUtils.isEmpty(homeAddressQu)) {
            sb.append(homeAddressQu);
        }
        // The separator is added in every case, even when all three parts are empty, so the result
        // then starts with a newline or a space.
        if (isAddLine) {
            sb.append("\n");
        } else {
            sb.append(" ");
        }
        // homeAddress is appended without an emptiness check, and StringBuilder appends a null
        // String as the text null.
        sb.append(homeAddress);
        return sb.toString();
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCashLimit() {
        return cashLimit;
    }

    /**
     * Returns the live list, so adding to it changes this owner's children directly.
     */
    public List<ChildOwnerDetail> getChildDetailList() {
        return childDetailList;
    }

    public String getCleanpriceTotal() {
        return cleanpriceTotal;
    }

    public String getCommissionPercent() {
        return commissionPercent;
    }

    public String getCsId() {
        return csId;
    }

    public String getDdMoney() {
        return ddMoney;
    }

    public String getDdNum() {
        return ddNum;
    }

    public String getDh() {
        return dh;
    }

    public String getDjrq() {
        return djrq;
    }

    public String getEmail() {
        return email;
    }

    public String getGuid() {
        return guid;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeAddressQu() {
        return homeAddressQu;
    }

    public String getHomeAddressSheng() {
        return homeAddressSheng;
    }

    public String getHomeAddressShi() {
        return homeAddressShi;
    }

    public List<HotelBank> getHotelBank() {
        return hotelBank;
    }

    public List<House> getHouseList() {
        return houseList;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public String getImage() {
        return image;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * money is a double defaulting to 0.0, the only floating-point field in the outer class; the
     * other amount fields are strings.
     */
    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Joins the label, sqr, a space and sqsj; string concatenation writes null as "null", so sqr
     * "u1" with sqsj unset gives 操作人:u1 null.
     */
    public String getOpertioner() {
        return "操作人:" + sqr + " " + sqsj;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getPersonid() {
        return personid;
    }

    public String getQq() {
        return qq;
    }

    public String getQtlxdh() {
        return qtlxdh;
    }

    public String getQtlxr() {
        return qtlxr;
    }

    public String getRank() {
        return rank;
    }

    public String getReviewMoney() {
        return reviewMoney;
    }

    public String getSex() {
        return sex;
    }

    public String getSffpzh() {
        return sffpzh;
    }

    public String getSfyx() {
        return sfyx;
    }

    public String getSfzdz() {
        return sfzdz;
    }

    public String getSfzdzQu() {
        return sfzdzQu;
    }

    public String getSfzdzSheng() {
        return sfzdzSheng;
    }

    public String getSfzdzShi() {
        return sfzdzShi;
    }

    public String getSqbm() {
        return sqbm;
    }

    public String getSqbmguid() {
        return sqbmguid;
    }

    public String getSqr() {
        return sqr;
    }

    public String getSqrguid() {
        return sqrguid;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getYzqNum() {
        return yzqNum;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCashLimit(String cashLimit) {
        this.cashLimit = cashLimit;
    }

    /**
     * Replaces the list reference; the earlier list, including the initial empty one, is no longer
     * held.
     */
    public void setChildDetailList(List<ChildOwnerDetail> childDetailList) {
        this.childDetailList = childDetailList;
    }

    public void setCleanpriceTotal(String cleanpriceTotal) {
        this.cleanpriceTotal = cleanpriceTotal;
    }

    public void setCommissionPercent(String commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDdMoney(String ddMoney) {
        this.ddMoney = ddMoney;
    }

    public void setDdNum(String ddNum) {
        this.ddNum = ddNum;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public void setDjrq(String djrq) {
        this.djrq = djrq;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeAddressQu(String homeAddressQu) {
        this.homeAddressQu = homeAddressQu;
    }

    public void setHomeAddressSheng(String homeAddressSheng) {
        this.homeAddressSheng = homeAddressSheng;
    }

    public void setHomeAddressShi(String homeAddressShi) {
        this.homeAddressShi = homeAddressShi;
    }

    public void setHotelBank(List<HotelBank> hotelBank) {
        this.hotelBank = hotelBank;
    }

    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQtlxdh(String qtlxdh) {
        this.qtlxdh = qtlxdh;
    }

    public void setQtlxr(String qtlxr) {
        this.qtlxr = qtlxr;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReviewMoney(String reviewMoney) {
        this.reviewMoney = reviewMoney;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSffpzh(String sffpzh) {
        this.sffpzh = sffpzh;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public void setSfzdz(String sfzdz) {
        this.sfzdz = sfzdz;
    }

    public void setSfzdzQu(String sfzdzQu) {
        this.sfzdzQu = sfzdzQu;
    }

    public void setSfzdzSheng(String sfzdzSheng) {
        this.sfzdzSheng = sfzdzSheng;
    }

    public void setSfzdzShi(String sfzdzShi) {
        this.sfzdzShi = sfzdzShi;
    }

    public void setSqbm(String sqbm) {
        this.sqbm = sqbm;
    }

    public void setSqbmguid(String sqbmguid) {
        this.sqbmguid = sqbmguid;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setYzqNum(String yzqNum) {
        this.yzqNum = yzqNum;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    /**
     * As a static nested class it holds no hidden link to an OwnerDetail; ownerGuid and ownerName
     * are its only tie to an owner and are set independently of the parent's guid and name.
     */
    public static class ChildOwnerDetail extends BaseBean {
        /**
         * type is an int defaulting to 0; this class defines no values for it.
         */
        private int type;
        private String name;
        private String number;
        private String ownerName;
        private String ownerGuid;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
        public String getOwnerGuid() {
            return ownerGuid;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOwnerGuid(String ownerGuid) {
            this.ownerGuid = ownerGuid;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
