/*
 * Checks that telecom SIM codes send pay to the egame payer, and that its unpaid and cancelled
 * answers reach the game as 1000 and 1001.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.telephony.TelephonyManager;

import cn.egame.billing.EgameBilling;
import com.vector.game.snakedzd.ipay.ThreePay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class TelecomPayTest {
    /** Telecom's billing answering cancelled: only tests make it so. */
    @Implements(EgameBilling.class)
    public static class CancelledEgameBilling {
        @Implementation
        protected static void pay(Activity activity, String toolAlias, EgameBilling.Callback callback) {
            // The answer comes inside the pay call, which is why the test can read the result
            // right after pay without idling the looper.
            callback.onCancelled();
        }
    }

    @Test
    public void telecomUnpaidFails() {
        TestApp.start(TelephonyManager.SIM_STATE_READY, "46003");
        VectorPay.pay("new");
        assertEquals("1000", TestApp.lastResult());
        assertEquals("egame", ThreePay.getPayMothed());
    }

    /**
     * Only this test swaps in the cancelling EgameBilling.pay; "46011" is a second telecom code.
     */
    @Test
    @Config(shadows = CancelledEgameBilling.class)
    public void telecomCancelled() {
        TestApp.start(TelephonyManager.SIM_STATE_READY, "46011");
        VectorPay.pay("new");
        assertEquals("1001", TestApp.lastResult());
    }
}
