package com.app.jdt.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Cancelling or no-showing an order settles what was received against what is charged: a
 * positive balance is refunded, a negative one is still to be paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CancelBalanceTest {

    @Test
    public void cancelRefundsReceivedMinusChargeAndOtherFees() {
        CancleOrderActivity cancel = new CancleOrderActivity();
        cancel.receivedAmount = 500;
        cancel.cancelPrice = 300;
        cancel.penaltyFee = 50;
        // 500 received minus 300 charged minus the 50 fee leaves 150 to refund.
        assertEquals(150, cancel.calculateRefundAmount(), 0.001);

        cancel.cancelPrice = 600;
        // Same received amount and fee with a larger charge: 500 - 600 - 50 = -150, which is still
        // to be paid.
        assertEquals(-150, cancel.calculateRefundAmount(), 0.001);
    }

    @Test
    public void noShowTakesOtherFeesOnlyForHourlyOrders() {
        NSActivity noShow = new NSActivity();
        noShow.receivedAmount = 500;
        noShow.cancelPrice = 200;
        noShow.penaltyFee = 100;

        noShow.isRoomRentOrder = false;
        // With isRoomRentOrder false the fee is left out: 500 - 200 = 300.
        assertEquals(300, noShow.calculateRefundAmount(), 0.001);

        noShow.isRoomRentOrder = true;
        // With it true the fee is taken as well: 500 - 200 - 100 = 200.
        assertEquals(200, noShow.calculateRefundAmount(), 0.001);
    }
}
