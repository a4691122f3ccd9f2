/*
 * Extends OrderOtaRoomDetail and turns the inherited dates, days and orderType into display
 * strings, where orderType 1 gives single values and any other type gives ranges. Arrangement is
 * read from the int isArrange, where 1 and -255 count as arranged in different ways, and titleName
 * picks its label from those two checks.
 */
package com.app.jdt.entity.ota;

import android.support.annotation.DrawableRes;

import com.app.jdt.R;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

/**
 * ota订单详情
 *
 */
public class OrderOtaHouseDetail extends OrderOtaRoomDetail {
    public int arrangeNum;
    public String guestName;// 客人姓名
    public String guestMobile;// 客人电话
    public int houseNum;
    public String hyName;
    public String houseNo;// 房号
    public String louceng;// 楼层
    public String lxdh;// 联系人电话
    public String xm;// 联系人姓名
    public int isArrange;//是否排房
    public int overdue;//是否超期 1:超期
    private String hyguid;
    public String orderGuid;
    public String orderStatus;
    public String parentGuid;
    public float ffxj;//房费小计
    public float ysk;//已收款

    // 钟点房只显示入住日期，否则显示入住到退房的日期范围
    public String getCheckDate() {
        // This reads the checkinDate field directly rather than the overridden getter. Any text
        // after a space is therefore passed to the formatter as is.
        if (orderType == 1) {
            return DateUtilFormat.reformatWithPatterns(checkinDate, "yyyy-MM-dd", "MM月dd日");
        } else {
            return DateUtilFormat.reformatWithPatterns(checkinDate, "yyyy-MM-dd", "MM月dd日")
                    + "-" + DateUtilFormat.reformatWithPatterns(checkoutDate, "yyyy-MM-dd", "MM月dd日");
        }
    }

    @Override
    public String getCheckinDate() {
        if (!TextUtil.isEmpty(checkinDate)) {
            // Only the part before the first space is kept, so a value with a trailing time part
            // returns just the date. Values that TextUtil.isEmpty rejects, or that contain no
            // space, come back unchanged.
            String[] dates = checkinDate.split(" ");
            if (dates.length > 1) {
                return dates[0];
            }
        }
        return checkinDate;
    }

    // 时长(x小时 / x晚)
    public String getDateFormat() {
        // For example, days 3 with orderType 2 gives "3晚", and with orderType 1 it gives "3小时".
        return String.format("%d%s".toLowerCase(), days, orderType == 1 ? "小时" : "晚");
    }

    public String getHouseGuid() {
        return hyguid;
    }

    public void setHouseGuid(String houseGuid) {
        this.hyguid = houseGuid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    // 是否已经排房(单房间视图)
    public boolean isArrange() {
        // -255 counts as arranged here but not in isArranged, which accepts only 1, and titleName
        // relies on that difference.
        return isArrange == 1 || isArrange == -255;
    }

    public boolean isArranged() {
        return isArrange == 1;
    }

    public boolean isOverdue() {
        return overdue == 1;
    }

    public
    @DrawableRes
    int overdueResId() {
        if (overdue == 1) {
            return R.mipmap.wran_03;
        }
        // The method returns 0, which is never a valid resource id, when the detail is not
        // overdue.
        return 0;
    }

    // 预览显示名字(单个房间视图)
    public String titleName() {
        // isArranged must be checked first because 1 also satisfies isArrange. For example,
        // houseNo 101, hyName A and louceng 3 give "101房 A栋3楼", while -255 drops hyName and gives
        // "101房 3".
        if (isArranged()) {
            return String.format("%s房 %s栋%s楼".toLowerCase(), houseNo, hyName, louceng);
        } else if (isArrange()) {
            return String.format("%s房 %s".toLowerCase(), houseNo, louceng);
        }
        return "未排房";
    }
}
