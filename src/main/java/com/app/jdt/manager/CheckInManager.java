/*
 * Holds the state of one check-in flow as a process-wide singleton. init starts a flow with the
 * guest record and the page that began it, and it clears any ID card left from an earlier flow.
 * Guest pages are kept in activityMap by class name so they can be closed together. The map holds
 * weak references, so it does not keep finished activities in memory.
 */
package com.app.jdt.manager;

import android.app.Activity;

import com.app.jdt.activity.rzr.RzrBaseActivity;
import com.app.jdt.entity.Ddrzr;
import com.telvetor.InvsIdCard;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 入住登记流程的共享数据: 当前的入住人, 发起登记的页面(登记完成后回到该页面), 蓝牙读卡器读到的身份证,
 * 以及打开着的各个入住人页面(按类名, 登记结束时一起关闭)。
 */
public class CheckInManager {

    private static CheckInManager instance;

    public final Map<String, WeakReference<RzrBaseActivity>> activityMap = new HashMap<>();

    private Ddrzr ddrzr;
    private Activity sourceActivity;
    private InvsIdCard invsIdCard;

    private CheckInManager() {
    }

    /**
     * Synchronized, so two threads calling at once cannot create two instances.
     */
    public static synchronized CheckInManager getInstance() {
        if (instance == null) {
            instance = new CheckInManager();
        }
        return instance;
    }

    /**
     * 开始一次登记
     *
     * @param orderGuid 订单guid, 新建入住人时作为其 zbGuid
     * @param ddrzr     要修改的入住人, null 时新建一个
     * @param activity  发起登记的页面
     */
    public void init(String orderGuid, Ddrzr ddrzr, Activity activity) {
        // A new guest record gets the order guid as its zbGuid, which ties it to that order.
        if (ddrzr == null) {
            ddrzr = new Ddrzr();
            ddrzr.setZbGuid(orderGuid);
        }
        this.ddrzr = ddrzr;
        this.sourceActivity = activity;
        this.invsIdCard = null;
    }

    public Ddrzr getDdrzr() {
        return ddrzr;
    }

    public void setDdrzr(Ddrzr ddrzr) {
        this.ddrzr = ddrzr;
    }

    public Activity getSourceActivity() {
        return sourceActivity;
    }

    public void setInvsIdCard(InvsIdCard invsIdCard) {
        this.invsIdCard = invsIdCard;
    }
}
