/*
 * Holds seven string fields and a result list of House entries. The strings have no combination
 * rules or checks: each setter stores its value as given, null included, and each getter returns
 * it unchanged. Any meaning of an empty or absent value is left to the code that reads it. The
 * result list is kept by reference.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;

import java.util.List;

public class THWeekModel extends BaseModel {

    private String fx;
    private String issale;
    private String chaoxiang;
    private String fangxing;
    private String chuangxing;
    private String fg;
    private String jingguan;
    private List<House> result;

    public String getChaoxiang() {
        return chaoxiang;
    }

    public String getChuangxing() {
        return chuangxing;
    }

    public String getFangxing() {
        return fangxing;
    }

    public String getFg() {
        return fg;
    }

    public String getFx() {
        return fx;
    }

    public String getIssale() {
        return issale;
    }

    public String getJingguan() {
        return jingguan;
    }

    public List<House> getResult() {
        return result;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public void setChuangxing(String chuangxing) {
        this.chuangxing = chuangxing;
    }

    public void setFangxing(String fangxing) {
        this.fangxing = fangxing;
    }

    public void setFg(String fg) {
        this.fg = fg;
    }

    public void setFx(String fx) {
        this.fx = fx;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public void setJingguan(String jingguan) {
        this.jingguan = jingguan;
    }

    public void setResult(List<House> result) {
        this.result = result;
    }
}
