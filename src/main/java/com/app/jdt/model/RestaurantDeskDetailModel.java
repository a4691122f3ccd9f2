/*
 * Asks for the details of one desk, identified by a date, a desk guid, a guid, an order guid and a
 * restaurant id, and stores the matching RestaurantDeskDetailBean records. The reply is a list
 * even when, as in the sample, it describes a single desk, so a caller must check that it is
 * neither null nor empty before taking an element. Each desk in the sample holds its bookings,
 * with start and end times in epoch milliseconds and an order status string.
 */
package com.app.jdt.model;

import com.app.jdt.entity.RestaurantDeskDetailBean;

import java.util.List;

/**
 * Description:餐饮模块：桌子详情接口
 */

public class RestaurantDeskDetailModel extends BaseModel {

    /**
     * date : 2017-08-29
     * deskGuid : 1913ff25011c46e2b90b8eb24f53ed9c
     * guid : 5218fff061e645969439af663d326aa8
     * orderGuid : 1913ff25011c46e2b90b8eb24f53ed9c
     * resId : 1
     * result : [{"addTime":1503995994763,"deskType":"包间","guid":"cd5aaea9bffa4df5be526742c5d544c4","hasDeposit":1,"imgUrl":[],"name":"包厢3","orderStatus":"2","payStatus":1,"re":[{"date":"2017-08-29","startTime":1503998700000,"endTime":1503999300000,"orderGuid":"587d08638ceb4dc399fe79e80e46f969","orderStatus":"40a9b422fc06fe44d894110de532b58d","useBy":2},{"date":"2017-08-29","startTime":1504034040000,"endTime":1504034820000,"orderGuid":"1913ff25011c46e2b90b8eb24f53ed9c","orderStatus":"2","useBy":3}],"remark":"舒适的房间，适合喜欢安静的朋友。内有stwo。","seatNumber":"7","sortLevel":"3","status":1,"workingStatus":1}]
     */

    private String date;
    private String deskGuid;
    /**
     * This field is separate from deskGuid and orderGuid; the sample shows deskGuid and orderGuid
     * equal while guid differs, so the three fields should not be merged.
     */
    private String guid;
    private String orderGuid;
    private int resId;
    private List<RestaurantDeskDetailBean> result;

    public String getDate() {
        return date;
    }

    public String getDeskGuid() {
        return deskGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public int getResId() {
        return resId;
    }

    public List<RestaurantDeskDetailBean> getResult() {
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeskGuid(String deskGuid) {
        this.deskGuid = deskGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResult(List<RestaurantDeskDetailBean> result) {
        this.result = result;
    }
}
