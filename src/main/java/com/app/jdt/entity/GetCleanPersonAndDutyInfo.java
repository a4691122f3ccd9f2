/*
 * Describes one cleaning duty area with its cleaners and its task counts, and renders that area as
 * a one-line styled summary. The counts and the score are held as strings set from outside;
 * toSimpleString only joins them into text and does no arithmetic on them.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;

import java.util.List;

/**
 * 查询所有可用责区的保洁人员和房间任务分布
 */
public class GetCleanPersonAndDutyInfo extends CleanAssigne {

    private String dutyId;
    private String dutyName;
    private List<HotelCleanPersonList> hotelCleanPersonList;
    private String houseNum;
    private String personNum;
    private String totalScore;

    public String getDutyId() {
        return dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public List<HotelCleanPersonList> getHotelCleanPersonList() {
        return hotelCleanPersonList;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public void setHotelCleanPersonList(List<HotelCleanPersonList> hotelCleanPersonList) {
        this.hotelCleanPersonList = hotelCleanPersonList;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Passes dutyName with R.style.style_dark_green_medium_bold and the counts text with
     * R.style.style_dark_green_small to FontFormat.buildTwoPartText. For personNum "3", houseNum
     * "12" and totalScore "4", the second part reads " ( 3人 / 12间 / 比值4 )". StringBuilder appends
     * a null field as the text "null".
     */
    public SpannableStringBuilder toSimpleString(Context context){
        String personName = dutyName;
        StringBuilder sb = new StringBuilder();
        sb.append(" ( ").append(personNum).append("人 / ").append(houseNum).append("间 / 比值")
                .append(totalScore).append(" )");
        return FontFormat.buildTwoPartText(context,
                R.style.style_dark_green_medium_bold, personName,
                R.style.style_dark_green_small,sb.toString());
    }
}
