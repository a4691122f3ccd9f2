/*
 * Order bean whose arranged count, room count, total amount and paid amount are summed from its
 * OrderOtaHouseDetail list and cached in private fields. Each getter recomputes only while its own
 * cached value is 0, whereas getOrderNum recomputes every time. state holds one of three IntDef
 * constants, each mapped to an icon.
 */
package com.app.jdt.entity.ota;

import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;

import com.app.jdt.R;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class OtaOrder extends BaseBean implements Cloneable {
    public static final int STATE_ARRANGE = 0; //待排房
    public static final int STATE_ARRANGEING = 1;//排房中
    public static final int STATE_ARRANGED = 2;//已排房

    /**
     * The annotation has source retention, so only tooling checks state. Other values are not
     * rejected at runtime, and arrangedResId maps them to 0.
     */
    @IntDef({STATE_ARRANGE, STATE_ARRANGEING, STATE_ARRANGED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    private int arrangeNum = 0;//已排数量
    private int houseNum = 0;//房间数量
    private float totalAmount = 0;//总价
    private float payAmount = 0;//已付款

    public String addBy;//添加人
    public String addTime;//添加时间
    public String guestName;//客人姓名
    public String guestMobile;//客人手机
    public String guid;//订单GUID
    public String xydwGuid;//合作单位GUID
    public String platformName;
    public String platformNo;//订单号
    public String ptxxGuid;//ota渠道Guid
    public String protocolunitName;//渠道名称
    public String remark;//备注
    public String sklxGuid;//收款渠道GUID
    public String sklxName;//收款渠道名称
    public int receiveDeposit;//是否收押金
    public List<OrderOtaHouseDetail> details;//ota订单详情

    @State
    public int state;//0，未排房；1，排房中；2，排房完成

    /**
     * 订单排房处理(取houseDetail)
     */
    private void updateHouseCount() {
        // When details is null or empty the cached totals keep whatever they held, which is 0
        // unless they were computed earlier.
        if (details != null && details.size() > 0) {
            // The totals are reset before summing, so repeated calls such as getOrderNum's do not
            // double count.
            arrangeNum = 0;
            houseNum = 0;
            totalAmount = 0;
            payAmount = 0;
            for (OrderOtaHouseDetail h : details) {
                arrangeNum += h.arrangeNum;
                houseNum += h.houseNum;
                totalAmount += h.totalAmount;
                payAmount += h.payAmount;
            }
            // For example, three details that all have houseNum 0 give houseNum 3, while
            // arrangeNum stays the sum of the details' own arrangeNum values.
            if (houseNum == 0) {
                // 没有房间数量统计时按明细条数计算
                houseNum = details.size();
            }
        }
    }

    // 排房状态图标资源
    public
    @DrawableRes
    int arrangedResId() {
        switch (state) {
            case STATE_ARRANGE:
                return R.mipmap.ic_arrange;
            case STATE_ARRANGEING:
                return R.mipmap.ic_arrangeing;
            case STATE_ARRANGED:
                return R.mipmap.ic_arranged;
        }
        return 0;
    }

    public int getArrangeNum() {
        // 0 is also a legitimate result, so an order with nothing arranged rescans details on
        // every call. Once a total is nonzero, later edits to details are not seen here unless
        // getOrderNum runs.
        if (arrangeNum == 0) {
            updateHouseCount();
        }
        return arrangeNum;
    }

    public String getDays() {
        if (details != null && details.size() > 0) {
            return
                    String.format("%d%s".toLowerCase(), details.get(0).days, details.get(0).orderType == 1 ? "小时" : "晚");
        }
        return "";
    }

    public int getHouseNum() {
        if (houseNum == 0) {
            updateHouseCount();
        }
        return houseNum;
    }

    // 已排数量/房间数量
    public String getOrderNum() {
        updateHouseCount();
        // For example, two details with arrangeNum 1 and 0 and houseNum 1 each give "1/2".
        return arrangeNum + "/" + houseNum;
    }

    public float getPayAmount() {
        if (payAmount == 0) {
            updateHouseCount();
        }
        return payAmount;
    }

    // 房型展示(只显示第一条房型)
    public String getRoomType() {
        if (details != null && details.size() > 0) {
            return details.get(0).fxName;
        }
        return "";
    }

    public float getTotalAmount() {
        if (totalAmount == 0) {
            updateHouseCount();
        }
        return totalAmount;
    }

    public boolean isOverdue() {
        if (details == null) {
            return false;
        }
        for (OrderOtaHouseDetail detail : details) {
            if (detail.overdue == 1) {
                return true;
            }
        }
        return false;
    }

    public @DrawableRes
    int overdueResId() {
        // This keeps the orderType of the last detail visited. Any overdue detail returns the
        // warning icon at once; otherwise orderType 1 on the last detail selects xfz1, and
        // anything else gives 0.
        int orderType = 0;
        if (details != null && details.size() > 0) {
            for (OrderOtaHouseDetail detail : details) {
                if (detail.overdue == 1) {
                    return R.mipmap.wran_03;
                }

                orderType = detail.orderType;
            }
        }

        if (orderType == 1) {
            return R.mipmap.xfz1;
        } else {
            return 0;
        }
    }

    @Override
    public OtaOrder clone() {
        OtaOrder ota = null;
        try {
            ota = (OtaOrder) super.clone();
        } catch (CloneNotSupportedException e) {
            Log.errorWithThrowable(e, "clone");
        }
        return ota;
    }

}
