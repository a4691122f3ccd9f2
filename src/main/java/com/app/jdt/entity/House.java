/*
 * Carries the data of one room as plain properties with getters and setters, plus helpers that
 * turn those properties into display text, either plain strings or styled spans built through
 * FontFormat with style resources from R. Each room-label helper takes its label from houseNo,
 * falls back to mph when houseNo is null or empty, and appends some of the garden name, floor,
 * room type, bed type, occupancy, area and layout. The garden object is state that these helpers
 * share: getHuayuan creates and stores an empty Huayuan when none is set, and helpers that read
 * the huayuan field directly see it as non-null from then on. So the order of calls can change
 * what those helpers print. The breakfast and window markers come from the zaocan and sfyc
 * strings, where only "0" selects the negative text.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable so that super.clone in clone can copy the instance. Many fields are boxed
 * types that stay null until set, and the text helpers join them with string concatenation, which
 * prints an unset value as "null".
 */
public class House extends BaseBean implements Cloneable {

    /**
     * Primitive, so an unset deposit reads as 0.0 rather than null, unlike the boxed Double fields
     * next to it.
     */
    private double yajin;
    private Double jiajia;
    private Double jiajiaZ;
    private Fangxing fangxingInfo;
    private int type;
    /**
     * Floor number. toCleanInfoSimpleStr, toRoomInfoSimpleStr and toRoomInfo concatenate it as is,
     * while getHyLouceng and toRoomInfoStr pass it through TextUtil.padTwoDigits, so the two
     * groups can print the same floor differently.
     */
    private Integer louceng;
    private Double ndxs;
    /**
     * Main room label in every label helper; when it is null or the empty string, those helpers
     * print mph instead.
     */
    private String houseNo;// 房号
    /**
     * The label helpers read this field directly, while getMph returns
     * FontFormat.chooseNonEmpty(mph, houseNo), so the getter and the stored value are not
     * interchangeable.
     */
    private String mph;// 门牌号
    private Integer fjh;// 房间号
    private String fjhStr;//房间号字符串
    private Integer hxxqChu;
    private Integer hxxqWei;
    private Integer hxxqTing;
    private Integer hxxqShi;
    private String occupancy;
    private Double dfyj;

    private String yjdfj;

    /**
     * Primitive like yajin, so it defaults to 0.0 and never reads as null.
     */
    private double lsPrice;
    private String yzguid;
    private String flid;
    private String bz;
    private String orderGuid;
    private String sfyy;
    private Integer syncStatus;
    private String guid;
    private String fjmc;
    private Integer fkfz;
    private String houseImg;
    private String htfj;
    private Integer fkxs;
    private String sqr;

    private String hyguid;
    private String hymc;//花园名称

    private ArrayList<HotelFileEntry> hotelFile;
    private String fg;
    private String fxguid;//房型id
    private String fx;
    private String chaoxiang;//朝向
    private String chuangxing;//床型
    /**
     * Occupancy count, printed with "人" in the detail lines; as an Integer that has not been set
     * it prints as "null人".
     */
    private Integer rsxz;
    /**
     * Area, printed with "㎡" (or "m²" in toBreakfastAndRoomTypeStr); an unset value prints as
     * "null㎡".
     */
    private Integer fwmj;
    private String fangxing;
    private String csId;//城市id
    private String lcpmt;
    private String jingguan;
    private String weixiu;
    private String fjgs;
    private String jingxuan;
    private String kuandai;
    private String zktkA;
    private String zktkB;
    private String fxtk;
    private String sltk;
    private String ljtk;
    private String htms;
    private String wifiname;//wifi名称
    private String wifipassword;//wifi密码
    private String storytitle;//故事标题
    private String tslx;
    private String remind;

    private Integer flag;
    private Photos photos;//照片

    private String sqsj;// 申请时间
    /**
     * Public, and also reachable through isOpen and setOpen, so it can be read or changed by
     * either route.
     */
    public boolean isOpen;

    private List<CostType> listCostType;

    /**
     * Primitive int, so it reads as 0 until set.
     */
    private int fcbl;
    private Double balance;           // 账户余额
    private Double avgScore;    // 平均星级

    private List<PayCycleEntry> payCycleList;
    private String  contractBegin;
    private String contractEnd;
    private String issale;

    private String cxxq;
    private Integer djsts;
    private String hotwater;
    private String seq;
    private String fwdh;
    private HousePrice housePrice;
    private OwnerDetail hotelOwner;
    /**
     * Window flag: only the value "0" adds "/无窗" in the houseProperty family; null or any other
     * value adds nothing.
     */
    private String sfyc;
    private String sqrguid;
    private String teshe;
    private Integer wzts;
    /**
     * Breakfast flag: only "0" means no breakfast, so null or any other value counts as breakfast
     * in isHaveBreakfast, toBreakfastAndRoomTypeStr and the houseProperty family.
     */
    private String zaocan;
    private String zhongdian;


    public String getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(String occupancy) {
        this.occupancy = occupancy;
    }

    public Double getDfyj() {
        return dfyj;
    }

    public void setDfyj(Double dfyj) {
        this.dfyj = dfyj;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg;
    }

    @Override
    public Object clone() {
        // Starts as null and is returned as null if super.clone throws.
        House house = null;
        try {
            // No field is deep-copied after this call, so with the Object.clone behavior the copy
            // shares mutable members such as huayuan, hotelFile, listCostType, payCycleList and
            // photos with the original.
            house = (House) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return house;
    }

    /**
     * 获取房型名称
     */
    public String fangxingStr(){
        // Gives the room type name from fangxingInfo, or the empty string when fangxingInfo or its
        // name is null, so callers never get null.
        if(this.fangxingInfo!=null){
            if(this.fangxingInfo.getFxmc()!=null){
                return this.fangxingInfo.getFxmc();
            }
        }
        return "";
    }

    public int getFcbl() {
        return fcbl;
    }

    public void setFcbl(int fcbl) {
        this.fcbl = fcbl;
    }

    public String getTslx() {
        return tslx;
    }

    public void setTslx(String tslx) {
        this.tslx = tslx;
    }

    public String getServicefacilities() {
        return servicefacilities;
    }

    public void setServicefacilities(String servicefacilities) {
        this.servicefacilities = servicefacilities;
    }

    private String isBluetoothDoor;
    private String servicefacilities;

    public Integer getIsBluetoothElectric() {
        return isBluetoothElectric;
    }

    public void setIsBluetoothElectric(Integer isBluetoothElectric) {
        this.isBluetoothElectric = isBluetoothElectric;
    }

    private Integer isBluetoothElectric;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public List<CostType> getListCostType() {
        return listCostType;
    }

    public void setListCostType(List<CostType> listCostType) {
        this.listCostType = listCostType;
    }

    /**
     * UI selection state kept on the bean; it is a primitive, so it starts as false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String sfjc;
    /**
     * 业务用途
     */
    private String ywyt;
    /**
     * 花园信息
     */
    private Huayuan huayuan;

    public String getSfjc() {
        return sfjc;
    }

    public void setSfjc(String sfjc) {
        this.sfjc = sfjc;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHymc() {
        return this.hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public String getContractBegin() {
        return contractBegin;
    }

    public void setContractBegin(String contractBegin) {
        this.contractBegin = contractBegin;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    /**
     * Reads the huayuan field directly instead of calling getHuayuan, so a missing garden gives an
     * empty prefix and creates no object. The floor passes through TextUtil.padTwoDigits before "楼"
     * is appended.
     */
    public String getHyLouceng(){
        return (this.huayuan==null?"":this.huayuan.getHymc())+TextUtil.padTwoDigits(this.louceng)+"楼";
    }

    public Huayuan getHuayuan() {
        // Creating and storing the object on first read changes later output: once this has run,
        // getHyLouceng and toRoomInfo take their non-null branch and print the garden part even
        // though no garden was ever set.
        if(huayuan==null) huayuan = new Huayuan();
        return huayuan;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(Double avgScore) {
        this.avgScore = avgScore;
    }

    public void setHuayuan(Huayuan huayuan) {
        this.huayuan = huayuan;
    }

    public Fangxing getFangxingInfo() {
        return fangxingInfo;
    }

    public void setFangxingInfo(Fangxing fangxingInfo) {
        this.fangxingInfo = fangxingInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMiniba() {
        return miniba;
    }

    public void setMiniba(String miniba) {
        this.miniba = miniba;
    }

    private String miniba;

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getWifipassword() {
        return wifipassword;
    }

    public void setWifipassword(String wifipassword) {
        this.wifipassword = wifipassword;

    }

    public OwnerDetail getHotelOwner() {
        return hotelOwner;
    }

    public void setHotelOwner(OwnerDetail hotelOwner) {
        this.hotelOwner = hotelOwner;
    }

    public Integer getCleanprice() {
        return cleanprice;
    }

    public void setCleanprice(Integer cleanprice) {
        this.cleanprice = cleanprice;
    }

    public ArrayList<HotelFileEntry> getHotelFile() {
        return hotelFile;
    }

    public void setHotelFile(ArrayList<HotelFileEntry> hotelFile) {
        this.hotelFile = hotelFile;
    }

    public String getHtms() {
        return htms;
    }

    public void setHtms(String htms) {
        this.htms = htms;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public Integer getFjh() {
        return this.fjh;
    }

    public void setFjh(Integer fjh) {
        this.fjh = fjh;
    }

    public Integer getFkfz() {
        return fkfz;
    }

    public void setFkfz(Integer fkfz) {
        this.fkfz = fkfz;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getYzguid() {
        return yzguid;
    }

    public void setYzguid(String yzguid) {
        this.yzguid = yzguid;
    }

    public String getFlid() {
        return flid;

    }

    public void setFlid(String flid) {
        this.flid = flid;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getSfyy() {
        return sfyy;
    }

    public void setSfyy(String sfyy) {
        this.sfyy = sfyy;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getMph() {
        // Does not return the stored mph; the result comes from FontFormat.chooseNonEmpty with mph
        // first and houseNo second.
        return FontFormat.chooseNonEmpty(mph,houseNo);
    }

    public void setMph(String mph) {
        this.mph = mph;
    }

    public String getFjmc() {
        return fjmc;
    }

    public void setFjmc(String fjmc) {
        this.fjmc = fjmc;
    }

    public Integer getLouceng() {
        return louceng;
    }

    public void setLouceng(Integer louceng) {
        this.louceng = louceng;
    }

    public Integer getHxxqChu() {
        return hxxqChu;
    }

    public void setHxxqChu(Integer hxxqChu) {
        this.hxxqChu = hxxqChu;
    }

    public Integer getHxxqWei() {
        return hxxqWei;
    }

    public void setHxxqWei(Integer hxxqWei) {
        this.hxxqWei = hxxqWei;
    }

    public Integer getHxxqTing() {
        return hxxqTing;
    }

    public void setHxxqTing(Integer hxxqTing) {
        this.hxxqTing = hxxqTing;
    }

    public Integer getHxxqShi() {
        return hxxqShi;
    }

    public void setHxxqShi(Integer hxxqShi) {
        this.hxxqShi = hxxqShi;
    }

    public String getHyguid() {
        return hyguid;
    }

    public void setHyguid(String hyguid) {
        this.hyguid = hyguid;
    }

    public String getFx() {
        return fx;
    }

    public void setFx(String fx) {
        this.fx = fx;
    }

    public String getChuangxing() {
        return chuangxing;
    }

    public void setChuangxing(String chuangxing) {
        this.chuangxing = chuangxing;
    }

    public Integer getRsxz() {
        return rsxz;
    }

    public void setRsxz(Integer rsxz) {
        this.rsxz = rsxz;
    }

    public Integer getFwmj() {
        return fwmj;
    }

    public void setFwmj(Integer fwmj) {
        this.fwmj = fwmj;
    }

    public String getFangxing() {
        return fangxing;
    }

    public void setFangxing(String fangxing) {
        this.fangxing = fangxing;
    }

    public String getWeixiu() {
        return weixiu;
    }

    public void setWeixiu(String weixiu) {
        this.weixiu = weixiu;

    }

    public String getJingguan() {
        return jingguan;
    }

    public void setJingguan(String jingguan) {
        this.jingguan = jingguan;
    }

    public String getLcpmt() {
        return lcpmt;
    }

    public void setLcpmt(String lcpmt) {
        this.lcpmt = lcpmt;
    }

    public String getCxxq() {
        return cxxq;
    }

    public void setCxxq(String cxxq) {
        this.cxxq = cxxq;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getFg() {
        return fg;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public String getFxguid() {
        return fxguid;
    }

    public void setFxguid(String fxguid) {
        this.fxguid = fxguid;
    }

    public String getFwdh() {
        return fwdh;
    }

    public void setFwdh(String fwdh) {
        this.fwdh = fwdh;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getYwyt() {
        return ywyt;
    }

    public void setYwyt(String ywyt) {
        this.ywyt = ywyt;
    }

    public Integer getDjsts() {
        return djsts;
    }

    public void setDjsts(Integer djsts) {
        this.djsts = djsts;
    }

    public String getFjgs() {
        return fjgs;
    }

    public void setFjgs(String fjgs) {
        this.fjgs = fjgs;
    }

    public void setNdxs(Double ndxs) {
        this.ndxs = ndxs;
    }

    public Double getNdxs() {
        return ndxs;
    }

    public Double getJiajia() {
        return jiajia;
    }

    public void setJiajia(Double jiajia) {
        this.jiajia = jiajia;
    }

    public Double getJiajiaZ() {
        return jiajiaZ;
    }

    public void setJiajiaZ(Double jiajiaZ) {
        this.jiajiaZ = jiajiaZ;
    }

    public List<PayCycleEntry> getPayCycleList() {
        return payCycleList;
    }

    public void setPayCycleList(List<PayCycleEntry> payCycleList) {
        this.payCycleList = payCycleList;
    }

    public double getYajin() {
        return yajin;
    }

    public void setYajin(double yajin) {
        this.yajin = yajin;
    }

    public String getQlzt() {
        return qlzt;
    }

    public void setQlzt(String qlzt) {
        this.qlzt = qlzt;
    }

    private String qlzt;

    public Integer getFkrq() {
        return fkrq;
    }

    public void setFkrq(Integer fkrq) {
        this.fkrq = fkrq;
    }

    private Integer fkrq;

    public String getKuandai() {
        return kuandai;
    }

    public void setKuandai(String kuandai) {
        this.kuandai = kuandai;
    }
    public String getSltk() {
        return sltk;
    }

    public void setSltk(String sltk) {
        this.sltk = sltk;
    }

    public String getFxtk() {
        return fxtk;
    }

    public void setFxtk(String fxtk) {
        this.fxtk = fxtk;
    }

    public String getZktkA() {
        return zktkA;
    }

    public void setZktkA(String zktkA) {
        this.zktkA = zktkA;

    }

    public String getHotwater() {
        return hotwater;
    }

    public void setHotwater(String hotwater) {
        this.hotwater = hotwater;
    }

    public String getZktkB() {
        return zktkB;
    }

    public void setZktkB(String zktkB) {
        this.zktkB = zktkB;
    }

    public String getYjdfj() {
        return yjdfj;
    }

    public void setYjdfj(String yjdfj) {
        this.yjdfj = yjdfj;
    }

    public double getLsPrice() {
        return lsPrice;
    }

    public void setLsPrice(double lsPrice) {
        this.lsPrice = lsPrice;
    }

    public String getJingxuan() {
        return jingxuan;
    }

    public void setJingxuan(String jingxuan) {
        this.jingxuan = jingxuan;
    }

    private Integer cleanprice;

    public String getChaoxiang() {
        return chaoxiang;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    /**
     * Three spans: the room label (houseNo, or mph when houseNo is null or empty), the garden name
     * and floor, then a line with type, bed, occupancy, area and layout. It reads the garden
     * through getHuayuan, so a missing huayuan is created empty rather than failing.
     */
    public SpannableStringBuilder toCleanInfoSimpleStr(Context context){
        // The second span begins with "房  " so it reads on from the label, and ends with a newline
        // that puts the details span on its own line. The floor is concatenated as is, so floor 3
        // prints "3楼" and an unset floor prints "null楼".
        return FontFormat.buildThreePartText(context
                ,R.style.style_font_black_medium
                ,houseNo==null||houseNo.isEmpty()?mph:houseNo
                ,R.style.style_font_black_small
                ,"房  "+this.getHuayuan().getHymc()+this.louceng+"楼 \n"
                ,R.style.style_font_gray_small
                ,fx+" / "+chuangxing+" / "+rsxz+"人 / "+fwmj+"㎡ / "+fangxing);
    }

    /**
     * Details line without the occupancy count, in the small gray style. toCleanDetailSmallLessStr
     * differs only by the smaller style.
     */
    public SpannableStringBuilder toCleanDetailSmallStr(Context context) {
        // Any unset part prints as "null", for example fwmj unset gives "null㎡".
        return FontFormat.buildStyledText(context, R.style.style_font_gray_small,
                fx + " / " + chuangxing + " / " + fwmj + "㎡ / " + fangxing);
    }

    public SpannableStringBuilder toCleanDetailSmallLessStr(Context context) {
        return FontFormat.buildStyledText(context, R.style.style_font_gray_small_less,
                fx + " / " + chuangxing + " / " + fwmj + "㎡ / " + fangxing);
    }


    /**
     * Two spans in dark yellow styles: the label (houseNo, or mph when houseNo is null or empty),
     * then "房  " with the garden name and the unpadded floor. It reads the huayuan field directly,
     * so huayuan must already be non-null, either through setHuayuan or an earlier getHuayuan
     * call.
     */
    public SpannableStringBuilder toRoomInfoSimpleStr(Context context){
        return FontFormat.buildTwoPartText(context
                ,R.style.font_big_less_dark_yellow
                ,houseNo==null||houseNo.isEmpty()?mph:houseNo
                ,R.style.font_medium_less_dark_yellow
                ,"房  "+this.huayuan.getHymc()+this.louceng+"楼 ");
    }

    /**
     * Reads the breakfast state once through isHaveBreakfast and uses it for both the style and
     * the text of the first span. With zaocan null, for example, the result is a green "含早/"
     * followed by the gray details "fx/chuangxing/rsxz人/fwmm²". Unlike the other detail lines, the
     * separators here have no spaces and the area unit is "m²".
     */
    public SpannableStringBuilder toBreakfastAndRoomTypeStr(Context context) {
        boolean isZao = this.isHaveBreakfast();
        return FontFormat.buildTwoPartText(context,
                isZao ? R.style.font_medium_less_font_green : R.style.font_medium_less_gray_049,
                isZao ? "含早/" : "无早/",
                R.style.font_medium_less_gray_049,
                fx + "/" + chuangxing + "/" + rsxz + "人/" + fwmj + "m²");
    }

    /**
     * The only room-label builder here that tolerates a null huayuan; in that case the garden and
     * floor part is dropped, leaving, for example, "808房  ". The floor is not passed through
     * TextUtil.padTwoDigits here.
     */
    public String toRoomInfo(){
        // Whether the garden and floor part appears depends on earlier calls: after any getHuayuan
        // call, huayuan is non-null and the part is printed even when no garden was set.
        return (houseNo==null||houseNo.isEmpty()?mph:houseNo) + "房  " + (this.huayuan!=null?this.huayuan.getHymc() + this.louceng + "楼 ":"");
    }

    /**
     * Same text as toRoomInfo, but the floor goes through TextUtil.padTwoDigits. It reads huayuan
     * directly and needs it set. The fallback uses the raw mph field, not the formatted value from
     * getMph.
     */
    public String toRoomInfoStr(Context context) {
        // A null or empty houseNo takes the mph branch. Both branches build the same suffix from
        // the garden name and the padded floor.
        if (houseNo != null && !houseNo.isEmpty()) {
            return houseNo + "房  " + huayuan.getHymc() + TextUtil.padTwoDigits(louceng) + "楼";
        }
        return mph + "房  " + huayuan.getHymc() + TextUtil.padTwoDigits(louceng) + "楼";
    }

    /**
     * True only for cleanstatus "0", "1" or "2"; null or any other code gives false, because
     * TextUtils.equals accepts null on either side.
     */
    public boolean getIsCleanRoom() {
        // Runs on every call, so each check writes the current status to the log at info level
        // under the tag "tag".
        Log.i("tag", "cleanstatus:" + this.cleanstatus);
        return TextUtils.equals(cleanstatus, "0") || TextUtils.equals(cleanstatus, "1") || TextUtils.equals(cleanstatus, "2");

    }

    public String getCleanstatus() {
        return cleanstatus;
    }

    public void setCleanstatus(String cleanstatus) {
        this.cleanstatus = cleanstatus;
    }

    private String cleanstatus;

    public String getWashsupplies() {
        return washsupplies;
    }

    public void setWashsupplies(String washsupplies) {
        this.washsupplies = washsupplies;
    }

    public String getWashclothes() {
        return washclothes;
    }

    public void setWashclothes(String washclothes) {
        this.washclothes = washclothes;
    }

    public String getBathroomfacilities() {
        return bathroomfacilities;
    }

    public void setBathroomfacilities(String bathroomfacilities) {
        this.bathroomfacilities = bathroomfacilities;
    }

    public String getBuildingfacilities() {
        return buildingfacilities;
    }

    public void setBuildingfacilities(String buildingfacilities) {
        this.buildingfacilities = buildingfacilities;
    }

    private String washsupplies;
    private String washclothes;
    private String bathroomfacilities;
    private String buildingfacilities;

    public String getFlss() {
        return flss;
    }

    public void setFlss(String flss) {
        this.flss = flss;
    }

    private String flss;

    public Integer getFkxs() {
        return fkxs;
    }

    public void setFkxs(Integer fkxs) {
        this.fkxs = fkxs;
    }

    public String getFjhStr() {
        return fjhStr;
    }

    public void setFjhStr(String fjhStr) {
        this.fjhStr = fjhStr;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public HousePrice getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(HousePrice housePrice) {
        this.housePrice = housePrice;
    }

    public String getHtfj() {
        return htfj;
    }

    public void setHtfj(String htfj) {
        this.htfj = htfj;
    }

    public String getLjtk() {
        return ljtk;
    }

    public void setLjtk(String ljtk) {
        this.ljtk = ljtk;
    }

    public Photos getPhotos() {
        return photos;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

    public String getSfyc() {
        return sfyc;
    }

    public void setSfyc(String sfyc) {
        this.sfyc = sfyc;
    }

    public String getSqrguid() {
        return sqrguid;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }

    public String getStorytitle() {
        return storytitle;
    }

    public void setStorytitle(String storytitle) {
        this.storytitle = storytitle;
    }

    public String getTeshe() {
        return teshe;
    }

    public void setTeshe(String teshe) {
        this.teshe = teshe;
    }

    public Integer getWzts() {
        return wzts;
    }

    public void setWzts(Integer wzts) {
        this.wzts = wzts;
    }

    public String getZaocan() {
        return zaocan;
    }

    public void setZaocan(String zaocan) {
        this.zaocan = zaocan;
    }

    public String getZhongdian() {
        return zhongdian;
    }

    public void setZhongdian(String zhongdian) {
        this.zhongdian = zhongdian;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Negates a test for "0", so null, "", "1" and any other value all count as breakfast
     * included.
     */
    public boolean isHaveBreakfast() {
        return !TextUtils.equals(zaocan, "0");
    }

    /**
     * Builds three spans: the breakfast text, an optional "/无窗", then the details. For example,
     * zaocan "1", sfyc "0", fx "标准间", chuangxing "双床", rsxz 2 and fwmj 25 give "含早" + "/无窗" +
     * "/标准间/双床/2人/25㎡".
     */
    public SpannableStringBuilder houseProperty(Context context) {
        String breakfast = TextUtils.equals(zaocan, "0") ? "无早" : "含早";
        // TextUtils.equals alone already gives false for a null sfyc, so a null window flag gives
        // an empty middle span.
        String window = sfyc != null && TextUtils.equals(sfyc, "0") ? "/无窗" : "";
        StringBuffer buffer = new StringBuffer();
        // The details start with "/" so they join straight onto the breakfast text or onto the
        // window marker, whichever comes last.
        buffer.append("/");
        buffer.append(fx);
        buffer.append("/");
        buffer.append(chuangxing);
        buffer.append("/");
        buffer.append(rsxz + "人");
        buffer.append("/");
        buffer.append(fwmj + "㎡");
        // Only the breakfast span's style depends on zaocan: gray when it is "0", dark green
        // otherwise. The window and details spans keep the same styles in both branches.
        if (TextUtils.equals(zaocan, "0")) {
            return FontFormat.buildThreePartText(context, R.style.style_font_gray_medium_less, breakfast,
                    R.style.style_brown_1_medium_less, window,
                    R.style.style_font_gray_medium_less, buffer.toString());
        }
        return FontFormat.buildThreePartText(context, R.style.style_dark_green_medium_less, breakfast,
                R.style.style_brown_1_medium_less, window,
                R.style.style_font_gray_medium_less, buffer.toString());
    }

    /**
     * Builds the same text as houseProperty with the same three styles in both branches, so its
     * output matches houseProperty for any field values.
     */
    public SpannableStringBuilder housePropertySmallLess(Context context) {
        String breakfast = TextUtils.equals(zaocan, "0") ? "无早" : "含早";
        String window = sfyc != null && TextUtils.equals(sfyc, "0") ? "/无窗" : "";
        StringBuffer buffer = new StringBuffer();
        buffer.append("/");
        buffer.append(fx);
        buffer.append("/");
        buffer.append(chuangxing);
        buffer.append("/");
        buffer.append(rsxz + "人");
        buffer.append("/");
        buffer.append(fwmj + "㎡");
        // The same zaocan test as in the first line decides the breakfast style, so the text and
        // its color always agree.
        if (TextUtils.equals(zaocan, "0")) {
            return FontFormat.buildThreePartText(context, R.style.style_font_gray_medium_less, breakfast,
                    R.style.style_brown_1_medium_less, window,
                    R.style.style_font_gray_medium_less, buffer.toString());
        }
        return FontFormat.buildThreePartText(context, R.style.style_dark_green_medium_less, breakfast,
                R.style.style_brown_1_medium_less, window,
                R.style.style_font_gray_medium_less, buffer.toString());
    }

    /**
     * Same text as houseProperty, in the small_less_less styles. Here the breakfast span is orange
     * when breakfast is included and gray when zaocan is "0".
     */
    public SpannableStringBuilder housePropertySmallLessLess(Context context) {
        String breakfast = TextUtils.equals(zaocan, "0") ? "无早" : "含早";
        String window = sfyc != null && TextUtils.equals(sfyc, "0") ? "/无窗" : "";
        StringBuffer buffer = new StringBuffer();
        buffer.append("/");
        buffer.append(fx);
        buffer.append("/");
        buffer.append(chuangxing);
        buffer.append("/");
        buffer.append(rsxz + "人");
        buffer.append("/");
        buffer.append(fwmj + "㎡");
        // As in the other two variants, a null zaocan falls through to the breakfast-included
        // branch.
        if (TextUtils.equals(zaocan, "0")) {
            return FontFormat.buildThreePartText(context, R.style.style_font_gray_small_less_less, breakfast,
                    R.style.style_font_brown_1_small_less_less, window,
                    R.style.style_font_gray_small_less_less, buffer.toString());
        }
        // The window span uses the brown small_less_less style in both branches, so only the
        // breakfast span changes color.
        return FontFormat.buildThreePartText(context, R.style.style_font_orange_small_less, breakfast,
                R.style.style_font_brown_1_small_less_less, window,
                R.style.style_font_gray_small_less_less, buffer.toString());
    }
}
