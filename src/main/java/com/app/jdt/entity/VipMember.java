/*
 * Mutable member record that carries identity, contact, membership and payment fields, and turns
 * some of them into display text. It can be filled field by field through setters, or seeded from
 * a Ddrzr guest or a GroupMember, and each constructor copies a different subset. An attached
 * RankList level set drives discount() and the levelCard helpers, which fall back to 0 or an empty
 * string when it is null, and the display builders then read those helpers. The int flags and the
 * status string count as true only for the exact value 1 or "1".
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;

public class VipMember extends BaseSelectedBean {
    private String address;
    private String addtime;
    private String areaCode;
    private String borth;
    private String city;
    private String country;
    private int creationMode;
    private String csId;
    private String expiryDate;
    private String firstName;
    private double givingAmount;
    private String idcard;
    private String idcardImg;
    private String idcardPhoto;
    private String idcardType;
    private String identityInfoFrom;
    private double integral;
    /**
     * Read as a flag by hotelApply(), which accepts only 1.
     */
    private int isHotelApply;
    /**
     * Read as a flag by levelLock(), which accepts only 1.
     */
    private int isLevelLock;
    private double memberFee;
    private String memberId;
    private String memberLevel;
    /**
     * May be null; each reader in this class checks for that first, so a member with no level set
     * gives discount 0 and an empty level guid and name.
     */
    private RankList memberLevelSet;
    private String memberNo;
    private String memberSource;
    /**
     * Compared as text by validityMember(); only the exact string "1" counts.
     */
    private String memberStatus;
    private String mobile;
    private String msgSend;
    private String name;
    private String nation;
    private String operatorName;
    private String payMethod;
    private String payMethodBycz;
    private String payNumber;
    private String payNumberBycz;
    private String payValida;
    private double rechargeAmount;
    private String remark;
    private String salesmanGuid;
    private String salesmanName;
    private String secondName;
    private String sex;
    private int syncStatus;
    /**
     * Starts at 1 rather than 0, and neither copying constructor changes it, so a member built
     * from guest or group data keeps type 1 until setType is called.
     */
    private int type = 1;

    /**
     * Leaves every field null, false or zero except type, for the setters to fill.
     */
    public VipMember() {
    }

    /**
     * Copies the guest's name, sex, contact, identity, nationality and operator fields one by one,
     * with addtime taken from the guest's operate time; csId comes not from the guest but from the
     * shared JdtConstant.hotelBean. memberId, memberStatus, the level set and all amounts stay
     * unset, so validityMember() is false for the new object.
     */
    public VipMember(Ddrzr guestInfo) {
        this.name = guestInfo.getXm();
        this.sex = guestInfo.getXb();
        this.mobile = guestInfo.getLxdh();
        this.idcard = guestInfo.getSfz();
        this.borth = guestInfo.getCsrq();
        this.country = guestInfo.getCountry();
        // Reads the shared logged-in user, so this constructor needs JdtConstant.hotelUser set
        // first or it will throw.
        this.csId = JdtConstant.hotelBean.getCs_Id();
        this.address = guestInfo.getDz();
        this.idcardImg = guestInfo.getSfzxp();
        this.nation = guestInfo.getMz();
        this.identityInfoFrom = guestInfo.getSource();
        this.idcardType = guestInfo.getZjlx();
        this.idcardPhoto = guestInfo.getGrzlfj();
        this.firstName = guestInfo.getFirstName();
        this.secondName = guestInfo.getSecondName();
        this.operatorName = guestInfo.getOperateName();
        this.addtime = guestInfo.getOperateTime();
    }

    /**
     * Unlike the guest constructor, this copies memberId and memberStatus from the group member,
     * so validityMember() reflects the group data, but it leaves csId and identityInfoFrom unset.
     */
    public VipMember(GroupMember groupMember) {
        this.memberId = groupMember.getMemberGuid();
        this.name = groupMember.getXm();
        this.sex = groupMember.getXb();
        this.mobile = groupMember.getLxdh();
        this.idcard = groupMember.getSfz();
        this.borth = groupMember.getCsrq();
        this.country = groupMember.getCountry();
        this.address = groupMember.getDz();
        this.idcardImg = groupMember.getSfzxp();
        this.nation = groupMember.getMz();
        this.idcardType = groupMember.getZjlx();
        this.memberStatus = groupMember.getMemberStatus();
        this.idcardPhoto = groupMember.getGrzlfj();
        this.firstName = groupMember.getFirstName();
        this.secondName = groupMember.getSecondName();
        this.addtime = groupMember.getOperate_time();
        this.operatorName = groupMember.getOperatorName();
    }

    /**
     * Returns the attached level's discount, or 0 when none is attached; callers cannot tell a
     * level whose discount is 0 from no level at all.
     */
    public int discount() {
        return this.memberLevelSet == null ? 0 : this.memberLevelSet.getDiscount();
    }

    public String getAddress() {
        return this.address;
    }

    public String getAddtime() {
        return this.addtime;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getBorth() {
        return this.borth;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public int getCreationMode() {
        return this.creationMode;
    }

    public String getCsId() {
        return this.csId;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public double getGivingAmount() {
        return this.givingAmount;
    }

    public String getIdcard() {
        return this.idcard;
    }

    public String getIdcardImg() {
        return this.idcardImg;
    }

    public String getIdcardPhoto() {
        return this.idcardPhoto;
    }

    public String getIdcardType() {
        return this.idcardType;
    }

    public String getIdentityInfoFrom() {
        return this.identityInfoFrom;
    }

    public double getIntegral() {
        return this.integral;
    }

    public int getIsHotelApply() {
        return this.isHotelApply;
    }

    public int getIsLevelLock() {
        return this.isLevelLock;
    }

    public double getMemberFee() {
        return this.memberFee;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getMemberLevel() {
        return this.memberLevel;
    }

    public RankList getMemberLevelSet() {
        return this.memberLevelSet;
    }

    public String getMemberNo() {
        return this.memberNo;
    }

    public String getMemberSource() {
        return this.memberSource;
    }

    public String getMemberStatus() {
        return this.memberStatus;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMsgSend() {
        return this.msgSend;
    }

    public String getName() {
        return this.name;
    }

    public String getNation() {
        return this.nation;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPayMethodBycz() {
        return this.payMethodBycz;
    }

    public String getPayNumber() {
        return this.payNumber;
    }

    public String getPayNumberBycz() {
        return this.payNumberBycz;
    }

    public String getPayValida() {
        return this.payValida;
    }

    public double getRechargeAmount() {
        return this.rechargeAmount;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSalesmanGuid() {
        return this.salesmanGuid;
    }

    public String getSalesmanName() {
        return this.salesmanName;
    }

    public String getSecondName() {
        return this.secondName;
    }

    public String getSex() {
        return this.sex;
    }

    public int getSyncStatus() {
        return this.syncStatus;
    }

    public int getType() {
        return this.type;
    }

    /**
     * True only for exactly 1; 0, 2 or -1 all give false.
     */
    public boolean hotelApply() {
        return this.isHotelApply == 1;
    }

    /**
     * Builds three styled runs: the name, then " / " plus sex and a line break, then a two-line
     * block of mobile and identity document. Example: an empty mobile and an empty idcardType give
     * the two fixed placeholder strings on separate lines, and a null sex prints as the text null
     * because of string concatenation.
     */
    public SpannableStringBuilder info(Context context) {
        StringBuilder sb;
        StringBuilder sb2 = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder instead
        // of the number.
        sb2.append(TextUtils.isEmpty(this.mobile) ? "无手机" : this.mobile);
        sb2.append("\n");
        // Only the document type is checked; with a type set but a null idcard, the line ends with
        // " : null".
        if (TextUtils.isEmpty(this.idcardType)) {
            sb = new StringBuilder();
            sb.append("无证件");
        } else {
            sb = new StringBuilder();
            // The type code is turned into a label by CardTypeEnum.getStatusName before the number
            // is appended.
            sb.append(CardTypeEnum.getStatusName(this.idcardType));
            sb.append(" : ");
            sb.append(this.idcard);
        }
        sb2.append(sb.toString());
        return FontFormat.buildThreePartText(context, R.style.style_font_dark_green_mless, this.name, R.style.font_medium_less_gray, " / " + this.sex + "\n", R.style.font_small_gray, sb2.toString());
    }

    /**
     * Returns "" rather than null when no level is attached, so that branch needs no null check by
     * callers.
     */
    public String levelCardGuid() {
        return this.memberLevelSet == null ? "" : this.memberLevelSet.getGuid();
    }

    public String levelCardName() {
        return this.memberLevelSet == null ? "" : this.memberLevelSet.getLevelName();
    }

    /**
     * True only for exactly 1.
     */
    public boolean levelLock() {
        return this.isLevelLock == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBorth(String borth) {
        this.borth = borth;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreationMode(int creationMode) {
        this.creationMode = creationMode;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGivingAmount(double givingAmount) {
        this.givingAmount = givingAmount;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public void setIdcardPhoto(String idcardPhoto) {
        this.idcardPhoto = idcardPhoto;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public void setIdentityInfoFrom(String identityInfoFrom) {
        this.identityInfoFrom = identityInfoFrom;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setIsHotelApply(int isHotelApply) {
        this.isHotelApply = isHotelApply;
    }

    public void setIsLevelLock(int isLevelLock) {
        this.isLevelLock = isLevelLock;
    }

    public void setMemberFee(double memberFee) {
        this.memberFee = memberFee;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    /**
     * Replacing or clearing this changes what discount(), levelCardGuid(), levelCardName() and
     * every display builder return on their next call.
     */
    public void setMemberLevelSet(RankList rankList) {
        this.memberLevelSet = rankList;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgSend(String msgSend) {
        this.msgSend = msgSend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodBycz(String payMethodBycz) {
        this.payMethodBycz = payMethodBycz;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public void setPayNumberBycz(String payNumberBycz) {
        this.payNumberBycz = payNumberBycz;
    }

    public void setPayValida(String payValida) {
        this.payValida = payValida;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesmanGuid(String salesmanGuid) {
        this.salesmanGuid = salesmanGuid;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Name, a colon, the level name, a line break and a fixed message; with name "A" and no level
     * the first line is just "A:".
     */
    public String showSuccessVip() {
        return nameAndLevel() + "\n已成为酒店会员";
    }

    /**
     * The sex part depends on both fields: sex "M" with level "Gold" gives "/M/", with no level it
     * gives "/M", and an empty sex gives "" even when a level exists, so name and level then run
     * together. highlight only switches the styles of the name and sex runs; the level run keeps
     * one style.
     */
    public SpannableStringBuilder showUserInfo(Context context, boolean highlight) {
        String sexPart;
        String levelCardName = levelCardName();
        if (TextUtils.isEmpty(this.sex)) {
            sexPart = "";
        } else {
            sexPart = "/" + this.sex + (TextUtils.isEmpty(levelCardName) ? "" : "/");
        }
        return FontFormat.buildThreePartText(context, highlight ? R.style.style_font_black_medium : R.style.style_font_gray_medium, this.name, highlight ? R.style.style_font_black_medium_less : R.style.style_font_gray_medium_less, sexPart, R.style.style_dark_green_medium_less, "" + levelCardName);
    }

    /**
     * Produces the same text and styles as showUserInfo for the same inputs; the two bodies are
     * separate, so a change to one does not reach the other.
     */
    public SpannableStringBuilder showUserInfo1(Context context, boolean highlight) {
        String sexPart;
        String levelCardName = levelCardName();
        if (TextUtils.isEmpty(this.sex)) {
            sexPart = "";
        } else {
            sexPart = "/" + this.sex + (TextUtils.isEmpty(levelCardName) ? "" : "/");
        }
        return FontFormat.buildThreePartText(context, highlight ? R.style.style_font_black_medium : R.style.style_font_gray_medium, this.name, highlight ? R.style.style_font_black_medium_less : R.style.style_font_gray_medium_less, sexPart, R.style.style_dark_green_medium_less, "" + levelCardName);
    }

    /**
     * Same sex and level rules as showUserInfo but only two runs and no name, so the result starts
     * with "/" whenever sex is set.
     */
    public SpannableStringBuilder showUserInfo2(Context context, boolean highlight) {
        String sexPart;
        String levelCardName = levelCardName();
        if (TextUtils.isEmpty(this.sex)) {
            sexPart = "";
        } else {
            sexPart = "/" + this.sex + (TextUtils.isEmpty(levelCardName) ? "" : "/");
        }
        return FontFormat.buildTwoPartText(context, highlight ? R.style.style_font_black_medium_less : R.style.style_font_gray_medium_less, sexPart, R.style.style_dark_green_medium_less, "" + levelCardName);
    }

    /**
     * Plain concatenation, so a null name prints as null, and with no level the result ends in the
     * colon.
     */
    public String nameAndLevel() {
        return this.name + ":" + levelCardName();
    }

    /**
     * TextUtils.equals handles null, so a null status gives false instead of throwing; only "1"
     * gives true.
     */
    public boolean validityMember() {
        return TextUtils.equals(this.memberStatus, "1");
    }
}
