/*
 * Mutable settings holder, extending BaseBean, with prices and switches for extras such as addbed,
 * breakfast and meetplane, payment account strings, deposit, invoice and unlock settings, and
 * time-of-day values stored as string pairs. Beyond getters and setters it computes extension
 * charges: getAddClockPrice uses the Q-suffixed delay fields, getAddHourClockPrice the Z-suffixed
 * ones, and getAddLockPrice renders the Z rule as display text. In each, a price type equal to "1"
 * selects a factor-based charge and any other value, null included, selects a fixed rate. The
 * methods read fields at call time, so setters must run first.
 */
package com.app.jdt.entity;

import android.text.TextUtils;

public class HotelParameter extends BaseBean {
    /**
     * Explicit serialization id; without it Java derives one from the class structure, and any
     * member change would stop older serialized instances from loading.
     */
    private static final long serialVersionUID = 1L;
    private String addbed;
    private double addbedprice;
    private String alipayAppid;
    private String alipayMerchantName;
    private String alipayPublicKey;
    private String apiclientCert;
    private String breakfast;
    private double breakfastpirce;
    private int buffertime;
    private String cancelpolicy;
    private String changeDayHours;
    private String changeDayMinute;
    private int changePriceNotice;
    /**
     * cleanpercent is a Double wrapper, unlike most numeric fields here, so it can be null;
     * unboxing a null value into double throws NullPointerException.
     */
    private Double cleanpercent;
    private String creditcard;
    private String csId;
    /**
     * The Q and Z factors are multipliers applied only when the matching price type is "1"; they
     * default to 0.0, which makes the factor-based charge 0.
     */
    private double delayFactorQ;
    private double delayFactorZ;
    /**
     * The price-type strings pick the formula in the pricing methods; only the exact string "1"
     * selects the factor branch, so values such as "1 " or "01" use the fixed rate.
     */
    private String delayPriceTypeQ;
    private String delayPriceTypeZ;
    private String deposit;
    /**
     * depositpersent is an int, so only whole values can be stored, and it reads 0 until set.
     */
    private int depositpersent;
    private String guestAppLiveType;
    private String guestPadLiveType;
    private String guid;
    private String hotelLiveType;
    private int hourlyStartUnit;
    private String invoice;
    private int invoicepoint;
    private double lowPricePercent;
    private String mchid;
    private String meetplane;
    private int meetplaneBig;
    private int meetplaneSmall;
    private double meetplaneprice;
    private String merchantName;
    private int minDelayMinuteQ;
    private int minDelayMinuteZ;
    private int mindelayhoursQ;
    private int mindelayhoursZ;
    /**
     * getAddClockPrice divides mindelaypriceQ by 60 and multiplies by minutes, so it is read as an
     * amount per 60 minutes; mindelaypriceZ is multiplied by whole hours in getAddHourClockPrice
     * and shown per hour by getAddLockPrice.
     */
    private double mindelaypriceQ;
    private double mindelaypriceZ;
    private String partner;
    private String pet;
    private String privateKey;
    private String publicKey;
    private String qjjc;
    private String receiveguests;
    /**
     * Several times are stored as string pairs with Xs and Fz suffixes (rzsj, tfsj, zdfjssj,
     * zdfkssj, zdqxsj); nothing here parses or range-checks them.
     */
    private String rzsjFz;
    private String rzsjXs;
    private String rzxz;
    private String sellerId;
    private String smoke;
    /**
     * syncStatus is a nullable Integer, unlike the int fields that default to 0.
     */
    private Integer syncStatus;
    private String tfcf;
    private String tfsjFz;
    private String tfsjXs;
    private int turnfullhouseHours;
    private String undocumentedCheckin;
    private int unlockDaily;
    private String unlockRemindInterval;
    private String unlockRemindTime;
    private String unlockTime;
    private int unlockType;
    private String wechatAppid;
    private String wechatKey;
    private String zaizhuclean;
    private String zdfjssjFz;
    private String zdfjssjXs;
    private String zdfkssjFz;
    private String zdfkssjXs;
    /**
     * zdqssj reaches the pricing code only as text inside the formula label built by
     * getAddLockPrice.
     */
    private int zdqssj;
    private String zdqxsjFz;
    private String zdqxsjXs;

    /**
     * Returns the charge for min extra minutes, rounded to a whole long by Math.round. When
     * delayPriceTypeQ is "1" it is min × delayFactorQ × price, e.g. 30 × 0.5 × 2.0 = 30, and
     * mindelaypriceQ is ignored; otherwise price is ignored and mindelaypriceQ is prorated per
     * minute, e.g. 25 × 20.0 / 60 = 8.33, rounded to 8. Zero minutes give 0 and negative minutes
     * give a negative charge.
     */
    public long getAddClockPrice(int min, double price) {
        if (TextUtils.equals(this.delayPriceTypeQ, "1")) {
            return Math.round(((double) min) * this.delayFactorQ * price);
        }
        // Dividing by 60.0 after multiplying keeps the fraction until Math.round, which rounds
        // halves up: 3 × 10.0 / 60 = 0.5 becomes 1.
        return Math.round((((double) min) * this.mindelaypriceQ) / 60.0d);
    }

    /**
     * Same shape as getAddClockPrice but for whole hours with the Z fields. Factor mode gives hour
     * × delayFactorZ × res, e.g. 3 × 1.5 × 10.0 = 45; fixed mode ignores res and gives hour ×
     * mindelaypriceZ, e.g. 2 × 15.5 = 31. Math.round rounds halves up, so 2 × 12.25 = 24.5 becomes
     * 25.
     */
    public long getAddHourClockPrice(int hour, double res) {
        if (TextUtils.equals(this.delayPriceTypeZ, "1")) {
            return Math.round(((double) hour) * this.delayFactorZ * res);
        }
        return Math.round(((double) hour) * this.mindelaypriceZ);
    }

    /**
     * Builds display text for the Z rule, branching on the same delayPriceTypeZ test as
     * getAddHourClockPrice so the label matches the charge. Factor mode returns a Chinese formula
     * string with zdqssj and delayFactorZ inserted; fixed mode returns "¥", mindelaypriceZ and a
     * per-hour suffix. Doubles print through Java's string conversion, so 15.0 appears as "15.0",
     * not "15".
     */
    public String getAddLockPrice() {
        if (TextUtils.equals(this.delayPriceTypeZ, "1")) {
            return "(钟点房费÷" + this.zdqssj + "小时)×" + this.delayFactorZ + "倍";
        }
        return "¥" + this.mindelaypriceZ + "/小时";
    }

    public String getAddbed() {
        return this.addbed;
    }

    public double getAddbedprice() {
        return this.addbedprice;
    }

    public String getAlipayAppid() {
        return this.alipayAppid;
    }

    public String getAlipayMerchantName() {
        return this.alipayMerchantName;
    }

    public String getAlipayPublicKey() {
        return this.alipayPublicKey;
    }

    public String getApiclientCert() {
        return this.apiclientCert;
    }

    public String getBreakfast() {
        return this.breakfast;
    }

    public double getBreakfastpirce() {
        return this.breakfastpirce;
    }

    public int getBuffertime() {
        return this.buffertime;
    }

    public String getCancelpolicy() {
        return this.cancelpolicy;
    }

    public String getChangeDayHours() {
        return this.changeDayHours;
    }

    public String getChangeDayMinute() {
        return this.changeDayMinute;
    }

    public int getChangePriceNotice() {
        return this.changePriceNotice;
    }

    public Double getCleanpercent() {
        return this.cleanpercent;
    }

    public String getCreditcard() {
        return this.creditcard;
    }

    public String getCsId() {
        return this.csId;
    }

    public double getDelayFactorQ() {
        return this.delayFactorQ;
    }

    public double getDelayFactorZ() {
        return this.delayFactorZ;
    }

    /**
     * Returns the raw string, which may be null; compare it with TextUtils.equals against "1" as
     * the pricing methods do, since calling equals on a null reference would throw.
     */
    public String getDelayPriceTypeQ() {
        return this.delayPriceTypeQ;
    }

    public String getDelayPriceTypeZ() {
        return this.delayPriceTypeZ;
    }

    public String getDeposit() {
        return this.deposit;
    }

    public int getDepositpersent() {
        return this.depositpersent;
    }

    public String getGuestAppLiveType() {
        return this.guestAppLiveType;
    }

    public String getGuestPadLiveType() {
        return this.guestPadLiveType;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getHotelLiveType() {
        return this.hotelLiveType;
    }

    public int getHourlyStartUnit() {
        return this.hourlyStartUnit;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public int getInvoicepoint() {
        return this.invoicepoint;
    }

    public double getLowPricePercent() {
        return this.lowPricePercent;
    }

    public String getMchid() {
        return this.mchid;
    }

    public String getMeetplane() {
        return this.meetplane;
    }

    public int getMeetplaneBig() {
        return this.meetplaneBig;
    }

    public int getMeetplaneSmall() {
        return this.meetplaneSmall;
    }

    public double getMeetplaneprice() {
        return this.meetplaneprice;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public int getMinDelayMinuteQ() {
        return this.minDelayMinuteQ;
    }

    public int getMinDelayMinuteZ() {
        return this.minDelayMinuteZ;
    }

    public int getMindelayhoursQ() {
        return this.mindelayhoursQ;
    }

    public int getMindelayhoursZ() {
        return this.mindelayhoursZ;
    }

    public double getMindelaypriceQ() {
        return this.mindelaypriceQ;
    }

    public double getMindelaypriceZ() {
        return this.mindelaypriceZ;
    }

    public String getPartner() {
        return this.partner;
    }

    public String getPet() {
        return this.pet;
    }

    public String getPrivateKey() {
        return this.privateKey;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getQjjc() {
        return this.qjjc;
    }

    public String getReceiveguests() {
        return this.receiveguests;
    }

    public String getRzsjFz() {
        return this.rzsjFz;
    }

    public String getRzsjXs() {
        return this.rzsjXs;
    }

    public String getRzxz() {
        return this.rzxz;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    public String getSmoke() {
        return this.smoke;
    }

    public Integer getSyncStatus() {
        return this.syncStatus;
    }

    public String getTfcf() {
        return this.tfcf;
    }

    public String getTfsjFz() {
        return this.tfsjFz;
    }

    public String getTfsjXs() {
        return this.tfsjXs;
    }

    public int getTurnfullhouseHours() {
        return this.turnfullhouseHours;
    }

    public String getUndocumentedCheckin() {
        return this.undocumentedCheckin;
    }

    public int getUnlockDaily() {
        return this.unlockDaily;
    }

    public String getUnlockRemindInterval() {
        return this.unlockRemindInterval;
    }

    public String getUnlockRemindTime() {
        return this.unlockRemindTime;
    }

    public String getUnlockTime() {
        return this.unlockTime;
    }

    public int getUnlockType() {
        return this.unlockType;
    }

    public String getWechatAppid() {
        return this.wechatAppid;
    }

    public String getWechatKey() {
        return this.wechatKey;
    }

    public String getZaizhuclean() {
        return this.zaizhuclean;
    }

    public String getZdfjssjFz() {
        return this.zdfjssjFz;
    }

    public String getZdfjssjXs() {
        return this.zdfjssjXs;
    }

    public String getZdfkssjFz() {
        return this.zdfkssjFz;
    }

    public String getZdfkssjXs() {
        return this.zdfkssjXs;
    }

    public int getZdqssj() {
        return this.zdqssj;
    }

    public String getZdqxsjFz() {
        return this.zdqxsjFz;
    }

    public String getZdqxsjXs() {
        return this.zdqxsjXs;
    }

    public void setAddbed(String addbed) {
        this.addbed = addbed;
    }

    public void setAddbedprice(double addbedprice) {
        this.addbedprice = addbedprice;
    }

    public void setAlipayAppid(String alipayAppid) {
        this.alipayAppid = alipayAppid;
    }

    public void setAlipayMerchantName(String alipayMerchantName) {
        this.alipayMerchantName = alipayMerchantName;
    }

    public void setAlipayPublicKey(String alipayPublicKey) {
        this.alipayPublicKey = alipayPublicKey;
    }

    public void setApiclientCert(String apiclientCert) {
        this.apiclientCert = apiclientCert;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setBreakfastpirce(double breakfastpirce) {
        this.breakfastpirce = breakfastpirce;
    }

    public void setBuffertime(int buffertime) {
        this.buffertime = buffertime;
    }

    public void setCancelpolicy(String cancelpolicy) {
        this.cancelpolicy = cancelpolicy;
    }

    public void setChangeDayHours(String changeDayHours) {
        this.changeDayHours = changeDayHours;
    }

    public void setChangeDayMinute(String changeDayMinute) {
        this.changeDayMinute = changeDayMinute;
    }

    public void setChangePriceNotice(int changePriceNotice) {
        this.changePriceNotice = changePriceNotice;
    }

    public void setCleanpercent(Double cleanpercent) {
        this.cleanpercent = cleanpercent;
    }

    public void setCreditcard(String creditcard) {
        this.creditcard = creditcard;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    /**
     * Takes effect on the next getAddClockPrice call; nothing is cached.
     */
    public void setDelayFactorQ(double delayFactorQ) {
        this.delayFactorQ = delayFactorQ;
    }

    public void setDelayFactorZ(double delayFactorZ) {
        this.delayFactorZ = delayFactorZ;
    }

    public void setDelayPriceTypeQ(String delayPriceTypeQ) {
        this.delayPriceTypeQ = delayPriceTypeQ;
    }

    /**
     * Changes both the charge from getAddHourClockPrice and the label from getAddLockPrice, since
     * both branch on this value.
     */
    public void setDelayPriceTypeZ(String delayPriceTypeZ) {
        this.delayPriceTypeZ = delayPriceTypeZ;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDepositpersent(int depositpersent) {
        this.depositpersent = depositpersent;
    }

    public void setGuestAppLiveType(String guestAppLiveType) {
        this.guestAppLiveType = guestAppLiveType;
    }

    public void setGuestPadLiveType(String guestPadLiveType) {
        this.guestPadLiveType = guestPadLiveType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelLiveType(String hotelLiveType) {
        this.hotelLiveType = hotelLiveType;
    }

    public void setHourlyStartUnit(int hourlyStartUnit) {
        this.hourlyStartUnit = hourlyStartUnit;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoicepoint(int invoicepoint) {
        this.invoicepoint = invoicepoint;
    }

    public void setLowPricePercent(double lowPricePercent) {
        this.lowPricePercent = lowPricePercent;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public void setMeetplane(String meetplane) {
        this.meetplane = meetplane;
    }

    public void setMeetplaneBig(int meetplaneBig) {
        this.meetplaneBig = meetplaneBig;
    }

    public void setMeetplaneSmall(int meetplaneSmall) {
        this.meetplaneSmall = meetplaneSmall;
    }

    public void setMeetplaneprice(double meetplaneprice) {
        this.meetplaneprice = meetplaneprice;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMinDelayMinuteQ(int minDelayMinuteQ) {
        this.minDelayMinuteQ = minDelayMinuteQ;
    }

    public void setMinDelayMinuteZ(int minDelayMinuteZ) {
        this.minDelayMinuteZ = minDelayMinuteZ;
    }

    public void setMindelayhoursQ(int mindelayhoursQ) {
        this.mindelayhoursQ = mindelayhoursQ;
    }

    public void setMindelayhoursZ(int mindelayhoursZ) {
        this.mindelayhoursZ = mindelayhoursZ;
    }

    /**
     * getAddClockPrice divides this by 60 and multiplies by minutes, so a value of 60.0 charges 1
     * per minute.
     */
    public void setMindelaypriceQ(double mindelaypriceQ) {
        this.mindelaypriceQ = mindelaypriceQ;
    }

    /**
     * Used unscaled: getAddHourClockPrice multiplies it by whole hours and getAddLockPrice prints
     * it as the per-hour amount.
     */
    public void setMindelaypriceZ(double mindelaypriceZ) {
        this.mindelaypriceZ = mindelaypriceZ;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setQjjc(String qjjc) {
        this.qjjc = qjjc;
    }

    public void setReceiveguests(String receiveguests) {
        this.receiveguests = receiveguests;
    }

    public void setRzsjFz(String rzsjFz) {
        this.rzsjFz = rzsjFz;
    }

    public void setRzsjXs(String rzsjXs) {
        this.rzsjXs = rzsjXs;
    }

    public void setRzxz(String rzxz) {
        this.rzxz = rzxz;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTfcf(String tfcf) {
        this.tfcf = tfcf;
    }

    public void setTfsjFz(String tfsjFz) {
        this.tfsjFz = tfsjFz;
    }

    public void setTfsjXs(String tfsjXs) {
        this.tfsjXs = tfsjXs;
    }

    public void setTurnfullhouseHours(int turnfullhouseHours) {
        this.turnfullhouseHours = turnfullhouseHours;
    }

    public void setUndocumentedCheckin(String undocumentedCheckin) {
        this.undocumentedCheckin = undocumentedCheckin;
    }

    public void setUnlockDaily(int unlockDaily) {
        this.unlockDaily = unlockDaily;
    }

    public void setUnlockRemindInterval(String unlockRemindInterval) {
        this.unlockRemindInterval = unlockRemindInterval;
    }

    public void setUnlockRemindTime(String unlockRemindTime) {
        this.unlockRemindTime = unlockRemindTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setWechatAppid(String wechatAppid) {
        this.wechatAppid = wechatAppid;
    }

    public void setWechatKey(String wechatKey) {
        this.wechatKey = wechatKey;
    }

    public void setZaizhuclean(String zaizhuclean) {
        this.zaizhuclean = zaizhuclean;
    }

    public void setZdfjssjFz(String zdfjssjFz) {
        this.zdfjssjFz = zdfjssjFz;
    }

    public void setZdfjssjXs(String zdfjssjXs) {
        this.zdfjssjXs = zdfjssjXs;
    }

    public void setZdfkssjFz(String zdfkssjFz) {
        this.zdfkssjFz = zdfkssjFz;
    }

    public void setZdfkssjXs(String zdfkssjXs) {
        this.zdfkssjXs = zdfkssjXs;
    }

    /**
     * Changes only the formula text from getAddLockPrice; no charge computed here uses it.
     */
    public void setZdqssj(int zdqssj) {
        this.zdqssj = zdqssj;
    }

    public void setZdqxsjFz(String zdqxsjFz) {
        this.zdqxsjFz = zdqxsjFz;
    }

    public void setZdqxsjXs(String zdqxsjXs) {
        this.zdqxsjXs = zdqxsjXs;
    }
}
