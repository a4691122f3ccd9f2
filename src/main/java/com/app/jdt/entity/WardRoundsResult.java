/*
 * Serializable holder that carries three identifier or name strings, three int counts, three float
 * totals, an overall float, an int, and three lists of nested WardRoundsBean items. Values move
 * only through plain getters and setters, so nothing here computes a count or total from the lists
 * or checks that they agree. WardRoundsBean adds a copy constructor that duplicates an item field
 * by field.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:客人双乘明细相关JavaBean
 */
public class WardRoundsResult implements Serializable {

    private String ddguid;

    private String cfr;

    private String cfrid;

    /**
     * Stored exactly as set: nothing here derives any count from a list's size, so after a list
     * changes its count keeps whatever value was last set.
     */
    private int krxfmxcount;

    private int krshmxcount;

    private int krylcount;

    /**
     * Float totals are stored, not summed: with items whose zje are 10.5 and 4.5 in a list, these
     * fields still read 0.0 until their setters are called.
     */
    private float krxfmxzje;

    private float krshmxzje;

    private float zje;

    private int zxiang;

    /**
     * Each list starts as an empty ArrayList, so a new result never returns null from its getter.
     * Getters hand out the live list rather than a copy, so edits through them change this object.
     */
    private List<WardRoundsBean> krxfmx = new ArrayList<WardRoundsBean>();

    private List<WardRoundsBean> krshmx = new ArrayList<WardRoundsBean>();

    private List<WardRoundsBean> kryl = new ArrayList<WardRoundsBean>();


    public String getCfr() {
        return cfr;
    }

    public String getCfrid() {
        return cfrid;
    }

    public String getDdguid() {
        return ddguid;
    }

    public List<WardRoundsBean> getKrshmx() {
        return krshmx;
    }

    public int getKrshmxcount() {
        return krshmxcount;
    }

    public float getKrshmxzje() {
        return krshmxzje;
    }

    public List<WardRoundsBean> getKrxfmx() {
        return krxfmx;
    }

    public int getKrxfmxcount() {
        return krxfmxcount;
    }

    public float getKrxfmxzje() {
        return krxfmxzje;
    }

    public List<WardRoundsBean> getKryl() {
        return kryl;
    }

    public int getKrylcount() {
        return krylcount;
    }

    public float getZje() {
        return zje;
    }

    public int getZxiang() {
        return zxiang;
    }


    public void setCfr(String cfr) {
        this.cfr = cfr;
    }

    public void setCfrid(String cfrid) {
        this.cfrid = cfrid;
    }

    public void setDdguid(String ddguid) {
        this.ddguid = ddguid;
    }

    /**
     * Setters assign the caller's reference unchanged, including null, so the caller's later edits
     * to that list show up here too.
     */
    public void setKrshmx(List<WardRoundsBean> krshmx) {
        this.krshmx = krshmx;
    }

    public void setKrshmxcount(int krshmxcount) {
        this.krshmxcount = krshmxcount;
    }

    public void setKrshmxzje(float krshmxzje) {
        this.krshmxzje = krshmxzje;
    }

    public void setKrxfmx(List<WardRoundsBean> krxfmx) {
        this.krxfmx = krxfmx;
    }

    public void setKrxfmxcount(int krxfmxcount) {
        this.krxfmxcount = krxfmxcount;
    }

    public void setKrxfmxzje(float krxfmxzje) {
        this.krxfmxzje = krxfmxzje;
    }

    public void setKryl(List<WardRoundsBean> kryl) {
        this.kryl = kryl;
    }

    public void setKrylcount(int krylcount) {
        this.krylcount = krylcount;
    }

    public void setZje(float zje) {
        this.zje = zje;
    }

    public void setZxiang(int zxiang) {
        this.zxiang = zxiang;
    }


    /**
     * Serializable line item whose fields are all primitives or Strings: three floats, an int, a
     * boolean and seven strings. Nothing computes zje from the other values.
     */
    public static class WardRoundsBean implements Serializable{
        private float dj  ;
        private String guid;
        private float pcje;
        private int sl;
        private String tp;
        private String xh;
        private float zje;
        private String wlguid;
        private String wlmc;
        private String bzzt;
        /**
         * The accessors are named isUpdatePcje and setUpdatePcje, so JavaBeans introspection sees
         * a property called updatePcje rather than the field name.
         */
        private boolean isUpdatePcje ;
        private String fid;

        public String getBzzt() {
            return bzzt;
        }

        public float getDj() {
            return dj;
        }

        public String getFid() {
            return fid;
        }

        public String getGuid() {
            return guid;
        }

        public float getPcje() {
            return pcje;
        }

        public int getSl() {
            return sl;
        }

        public String getTp() {
            return tp;
        }

        public String getWlguid() {
            return wlguid;
        }

        public String getWlmc() {
            return wlmc;
        }

        public String getXh() {
            return xh;
        }

        public float getZje() {
            return zje;
        }

        public boolean isUpdatePcje() {
            return isUpdatePcje;
        }

        public void setBzzt(String bzzt) {
            this.bzzt = bzzt;
        }

        public void setDj(float dj) {
            this.dj = dj;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setPcje(float pcje) {
            this.pcje = pcje;
        }

        public void setSl(int sl) {
            this.sl = sl;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public void setUpdatePcje(boolean updatePcje) {
            isUpdatePcje = updatePcje;
        }

        public void setWlguid(String wlguid) {
            this.wlguid = wlguid;
        }

        public void setWlmc(String wlmc) {
            this.wlmc = wlmc;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public void setZje(float zje) {
            this.zje = zje;
        }
        /**
         * Declaring the copy constructor stops Java from generating a default one, so this empty
         * constructor keeps no-argument creation available.
         */
        public WardRoundsBean(){

        }
        /**
         * Copies every field one by one; each is a primitive or an immutable String, so the copy
         * shares no mutable state with its source. A null argument throws NullPointerException on
         * the first field read. A field added to the class must also be added here, or copies will
         * drop it.
         */
        public WardRoundsBean(WardRoundsBean wardRoundsBean){
            this.dj = wardRoundsBean.dj  ;
            this.guid = wardRoundsBean.guid;
            this.pcje = wardRoundsBean.pcje;
            this.sl = wardRoundsBean.sl;
            this.tp = wardRoundsBean.tp;
            this.xh =wardRoundsBean.xh;
            this.zje = wardRoundsBean.zje;
            this.wlguid = wardRoundsBean.wlguid;
            this.wlmc = wardRoundsBean.wlmc;
            this.bzzt = wardRoundsBean.bzzt;
            this.isUpdatePcje = wardRoundsBean.isUpdatePcje;
            this.fid = wardRoundsBean.fid;
        }
    }

}
