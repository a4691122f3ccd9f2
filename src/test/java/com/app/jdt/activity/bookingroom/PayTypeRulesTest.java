/*
 * Builds OrderSettingActivity with new and never launches it, then sets its defaultPayType and
 * pendingPayType fields and reads the code checkPayTypeState returns for a candidate PayType. The
 * assertions fix what the codes mean: 0 accepts the candidate, 1 means the same way of paying is
 * already there, and 2 means a second online way. The Robolectric runner with a bare Application
 * lets the activity class be created off a device.
 */
package com.app.jdt.activity.bookingroom;

import static org.junit.Assert.assertEquals;

import com.app.jdt.entity.PayType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An order's payments may not list one way of paying twice, nor two of the online ways (WeChat,
 * Alipay, ...) at once; the entry being replaced does not count against its own new choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayTypeRulesTest {
    private static final String WECHAT = "{BFA80142-0000-0000-495D-02DD00000CFD}";
    private static final String ALIPAY = "{BFA80142-0000-0000-495D-58C500000CFE}";
    private static final String CASH = "{BFA80142-0000-0000-0000-00000000CASH}";

    /**
     * Sets only the name (sklxmc) and guid (sklxguid) of the PayType; every other field keeps its
     * default.
     */
    private static PayType payType(String name, String guid) {
        PayType p = new PayType();
        p.setSklxmc(name);
        p.setSklxguid(guid);
        return p;
    }

    @Test
    public void duplicateAndSecondOnlinePaymentAreRefused() {
        OrderSettingActivity settings = new OrderSettingActivity();
        // With WeChat already chosen, WeChat again gives 1, Alipay gives 2 and cash gives 0.
        settings.defaultPayType = payType("微信", WECHAT);

        assertEquals(1, settings.checkPayTypeState(payType("微信", WECHAT)));
        assertEquals(2, settings.checkPayTypeState(payType("支付宝", ALIPAY)));
        assertEquals(0, settings.checkPayTypeState(payType("现金", CASH)));
    }

    @Test
    public void replacingAnEntryIgnoresThatEntry() {
        OrderSettingActivity settings = new OrderSettingActivity();
        settings.defaultPayType = payType("微信", WECHAT);
        // pendingPayType points at the very same object, which marks that entry as the one being
        // replaced, so neither WeChat nor Alipay clashes with it and both give 0.
        settings.pendingPayType = settings.defaultPayType;

        assertEquals(0, settings.checkPayTypeState(payType("微信", WECHAT)));
        assertEquals(0, settings.checkPayTypeState(payType("支付宝", ALIPAY)));
    }
}
