/*
 * Groups a set of room attributes with a list of House objects, plus three boolean flags for
 * checked, expanded and show-more state. Every value is set and read through plain accessors with
 * no checks. The Integer and Double fields use wrapper types, so they read as null rather than 0
 * until set.
 */
package com.app.jdt.entity;

import java.util.List;

public class SearchRoomBean extends BaseBean {

    /**
     * A fixed version id that Java serialization compares between the stream and the class when
     * instances are serialized.
     */
    private static final long serialVersionUID = 1L;

    public String getChaoxiang() {
        return chaoxiang;
    }

    /**
     * Wrapper getters like this one return null when the field was never set, and unboxing that
     * result into an int throws NullPointerException.
     */
    public Integer getCleanprice() {
        return cleanprice;
    }

    public String getCsId() {
        return csId;
    }

    public String getCx() {
        return cx;
    }

    public String getFg() {
        return fg;
    }

    public String getFlss() {
        return flss;
    }

    public String getFxmc() {
        return fxmc;
    }

    public Integer getGfbjjs() {
        return gfbjjs;
    }

    public List<House> getHouse() {
        return house;
    }

    public String getHx() {
        return hx;
    }

    public String getJc() {
        return jc;
    }

    public String getJg() {
        return jg;
    }

    public String getKuandai() {
        return kuandai;
    }

    public Integer getKzrs() {
        return kzrs;
    }

    public Integer getMj() {
        return mj;
    }

    public Integer getPrice() {
        return price;
    }

    public Double getQtfjZyzzs() {
        return qtfjZyzzs;
    }

    public String getSfyc() {
        return sfyc;
    }

    public String getSfyy() {
        return sfyy;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public String getYwyt() {
        return ywyt;
    }

    public Integer getYzfnum() {
        return yzfnum;
    }

    public String getZaocan() {
        return zaocan;
    }

    /**
     * The boolean getters use the is prefix while their setters drop it (setChecked, setExpand,
     * setShowMore), the usual pairing for a boolean property.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public void setChecked(boolean checked) {
        // The parameter is named checked, so the field isChecked can be assigned without a this
        // qualifier.
        isChecked = checked;
    }

    public void setCleanprice(Integer cleanprice) {
        this.cleanprice = cleanprice;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public void setFlss(String flss) {
        this.flss = flss;
    }

    public void setFxmc(String fxmc) {
        this.fxmc = fxmc;
    }

    public void setGfbjjs(Integer gfbjjs) {
        this.gfbjjs = gfbjjs;
    }

    public void setHouse(List<House> house) {
        this.house = house;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public void setKuandai(String kuandai) {
        this.kuandai = kuandai;
    }

    public void setKzrs(Integer kzrs) {
        this.kzrs = kzrs;
    }

    public void setMj(Integer mj) {
        this.mj = mj;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setQtfjZyzzs(Double qtfjZyzzs) {
        this.qtfjZyzzs = qtfjZyzzs;
    }

    public void setSfyc(String sfyc) {
        this.sfyc = sfyc;
    }

    public void setSfyy(String sfyy) {
        this.sfyy = sfyy;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setYwyt(String ywyt) {
        this.ywyt = ywyt;
    }

    public void setYzfnum(Integer yzfnum) {
        this.yzfnum = yzfnum;
    }

    public void setZaocan(String zaocan) {
        this.zaocan = zaocan;
    }

    private Integer price;
    private String fg;
    private String hx;
    private Integer mj;
    private String fxmc;
    private String chaoxiang;
    private String cx;
    private String kuandai;
    /**
     * The House list is stored by reference; setHouse does not copy it and accepts null.
     */
    private List<House> house;
    private String zaocan;
    private String sfyc;//是否允许超预订
    private Integer kzrs;//可住人数
    private String sfyy;//是否允许预约
    private String ywyt;//业务用途
    private String csId;//酒店Id
    private Integer yzfnum;
    private String flss;
    private String jg;
    private String jc;
    private Integer gfbjjs;
    private Integer cleanprice;//清扫费用
    private Integer syncStatus;//同步状态
    /**
     * qtfjZyzzs is the only Double, so it is the only numeric field here that can hold a fraction.
     */
    private Double qtfjZyzzs;
    private boolean isChecked;//用于绑定房间
    private boolean isExpand;//用于折叠房间
    /**
     * Only this flag defaults to true; isChecked and isExpand start false.
     */
    private boolean isShowMore = true;
}
