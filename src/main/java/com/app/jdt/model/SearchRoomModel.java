/*
 * Mutable holder extending BaseModel that keeps string and number criteria (dates, building, room
 * number, room type, bed type and others) beside an ArrayList of SearchRoomBean results. Every
 * accessor reads or writes one field with no check and no side effect, so a value set by one
 * caller is seen unchanged by the next. Boxed Integer fields can be null, while the primitive int
 * and boolean fields default to zero and false when never set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SearchRoomBean;

import java.util.ArrayList;

/**
 * 房态Model
 */
public class SearchRoomModel extends BaseModel
{
    /**
     * Public field read and written directly, with no getter or setter; it stays at the int
     * default of 0 until assigned.
     */
    public int businessCode ; //跳转参数 

    /**
     * Exposed through isFilter() and setFilter(boolean) rather than a getter named after the
     * field; defaults to false.
     */
    private boolean isFilter;
    private String fengge;// 风格
    /**
     * Begin and end dates stay raw strings, so no parsing, format check or begin-before-end check
     * happens here.
     */
    private String begindate;
    private String enddate;
    private String dong;// 楼栋
    /**
     * Boxed Integer, so an unset value stays null rather than 0, and unboxing it into an int while
     * null throws NullPointerException.
     */
    private Integer fjh;// 房间号
    private String fangxing;// 房型名称
    private String fangxingguid;
    /**
     * Also boxed, so null is possible and is distinct from 0.
     */
    private Integer df_type;
    private String huxing;// 户型
    private String chaoxiang;// 朝向
    private String img;
    private String chuangxing;// 床型
    /**
     * room_state, agentType and orderType are primitive ints; an unset one reads as 0, which looks
     * the same as an explicit 0.
     */
    private int room_state;
    private int agentType; // 房态Agent
    /**
     * Declared as ArrayList rather than List, so setResult accepts only that concrete type;
     * getResult returns this same reference, and changes made through it show in this model.
     */
    private ArrayList<SearchRoomBean> result; // 结果
    private String jingguan; // 景观
    private int orderType;
    
    public int getAgentType()
    {
        return agentType;
    }
    
    public String getBegindate()
    {
        return begindate;
    }
    
    public String getChaoxiang()
    {
        return chaoxiang;
    }
    
    public String getChuangxing()
    {
        return chuangxing;
    }
    
    public Integer getDf_type()
    {
        return df_type;
    }
    
    public String getDong()
    {
        return dong;
    }
    
    public String getEnddate()
    {
        return enddate;
    }
    
    public String getFangxing()
    {
        return fangxing;
    }
    
    public String getFangxingguid()
    {
        return fangxingguid;
    }
    
    public String getFengge()
    {
        return fengge;
    }
    
    public Integer getFjh()
    {
        return fjh;
    }
    
    public String getHuxing()
    {
        return huxing;
    }
    
    public String getImg()
    {
        return img;
    }
    
    public String getJingguan()
    {
        return jingguan;
    }
    
    public int getOrderType()
    {
        return orderType;
    }
    
    public ArrayList<SearchRoomBean> getResult()
    {
        return result;
    }
    
    public int getRoom_state()
    {
        return room_state;
    }
    
    public boolean isFilter()
    {
        return isFilter;
    }
    
    public void setAgentType(int agentType)
    {
        this.agentType = agentType;
    }
    
    public void setBegindate(String begindate)
    {
        this.begindate = begindate;
    }
    
    public void setChaoxiang(String chaoxiang)
    {
        this.chaoxiang = chaoxiang;
    }
    
    public void setChuangxing(String chuangxing)
    {
        this.chuangxing = chuangxing;
    }
    
    public void setDf_type(Integer df_type)
    {
        this.df_type = df_type;
    }
    
    public void setDong(String dong)
    {
        this.dong = dong;
    }
    
    public void setEnddate(String enddate)
    {
        this.enddate = enddate;
    }
    
    public void setFangxing(String fangxing)
    {
        this.fangxing = fangxing;
    }
    
    public void setFangxingguid(String fangxingguid)
    {
        this.fangxingguid = fangxingguid;
    }
    
    public void setFengge(String fengge)
    {
        this.fengge = fengge;
    }
    
    public void setFilter(boolean isFilter)
    {
        this.isFilter = isFilter;
    }
    
    public void setFjh(Integer fjh)
    {
        this.fjh = fjh;
    }
    
    public void setHuxing(String huxing)
    {
        this.huxing = huxing;
    }
    
    public void setImg(String img)
    {
        this.img = img;
    }
    
    public void setJingguan(String jingguan)
    {
        this.jingguan = jingguan;
    }
    
    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }
    
    public void setResult(ArrayList<SearchRoomBean> result)
    {
        this.result = result;
    }
    
    public void setRoom_state(int room_state)
    {
        this.room_state = room_state;
    }
    
}
