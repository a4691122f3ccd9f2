/*
 * Pairs a desk query, given by date, order status, restaurant id, search text and status, with the
 * list of RestaurantDeskDetailBean records that it returns. Every field but resId is public and
 * also has a getter and setter, so code can read or write these fields directly without going
 * through the accessors. In the sample, each desk entry carries a nested list of bookings, and
 * each booking holds its start and end times as epoch milliseconds. Status and order status are
 * both held as strings.
 */
package com.app.jdt.model;

import com.app.jdt.entity.RestaurantDeskDetailBean;

import java.util.List;

public class RestaurantBookModel extends BaseModel {

    /**
     * date : 2017-08-29
     * orderStatus : 2517b80d792c480081d2ba4e15fa3f9a
     * resId : 1
     * result : [{"addTime":1503981102370,"deskType":"中","guid":"0414ee23fd414b2f8888fcc3047e2137","hasDeposit":1,"imgUrl":[],"name":"大厅","sortLevel":"2","workingStatus":1,"re":[{"clubGuid":"8402e215408311e597b6ac853d9732a7","guid":"50136148ebc04acc861dKy070b44354d04","ifCheckin":0,"orderGuid":"1913ff25011c46e2b90b8eb24f53ed9c","orderStatus":"40a9b422fc06fe44d894110de532b58d","resGuid":"0b512b96339c4f5b96579e6a2565dac6","source":1,"startTime":1504002000000,"endTime":1504004400000,"useBy":2},{"clubGuid":"8402e215408311e597b6ac853d9732a7","guid":"9e773fa14d6f4aea884bca77c200b853","ifCheckin":0,"orderGuid":"d0ce60b655494f0baf4298df9375534c","orderStatus":"40a9b422fc06fe44d894110de532b58d","resGuid":"0b512b96339c4f5b96579e6a2565dac6","source":1,"startTime":1503997320000,"endTime":1503999120000,"useBy":2},{"clubGuid":"8402e215408311e597b6ac853d9732a7","guid":"ba9aa1ccde744805890f0a9db8b1ec87","ifCheckin":0,"orderGuid":"335cb5a222ca44f3847a8cdf4c328afa","orderStatus":"40a9b422fc06fe44d894110de532b58d","resGuid":"0b512b96339c4f5b96579e6a2565dac6","source":1,"startTime":1504020540000,"endTime":1504024500000,"useBy":2},{"clubGuid":"8402e215408311e597b6ac853d9732a7","guid":"fd49cad1c5d74d4c94b6253d7e48f61c","ifCheckin":0,"orderGuid":"6fe86408f97b46aa80c6274fd442d701","orderStatus":"40a9b422fc06fe44d894110de532b58d","resGuid":"0b512b96339c4f5b96579e6a2565dac6","source":1,"startTime":1503946200000,"endTime":1503948000000,"useBy":2}],"remark":"大厅可容纳50张桌子，可开展婚宴、寿宴、满月酒等，也可用于会议公益拍卖活动等，能够承接各类中西式自助餐冷餐会酒会","seatNumber":"20","status":1}]
     * searchValue :
     * status : 0
     */

    public String date;
    public String orderStatus;
    /**
     * Only resId is private, so it is reachable only through getResId and setResId; as an int it
     * reads 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int resId;
    /**
     * Null, not empty, until set, so check it before iterating.
     */
    public List<RestaurantDeskDetailBean> result;
    public String searchValue;
    public String status;

    public String getDate() {
        return date;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getResId() {
        return resId;
    }

    public List<RestaurantDeskDetailBean> getResult() {
        return result;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResult(List<RestaurantDeskDetailBean> result) {
        this.result = result;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
