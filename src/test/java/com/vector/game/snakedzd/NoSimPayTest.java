/*
 * Checks pay with no SIM: VectorPay sends the product to the operate center as a recharge, which
 * is read back from its log, and the unpaid answer reaches the game as 1000.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.telephony.TelephonyManager;

import cn.m4399.operate.SingleOperateCenter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NoSimPayTest {
    /**
     * Returns the newest recharge line, since earlier pays in the same test stay in the log.
     */
    private static String lastRecharge() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SingleOperateCenter");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void noSimBuysThroughOperateCenter() {
        TestApp.start(TelephonyManager.SIM_STATE_ABSENT, "");
        VectorPay.pay("revive");
        assertEquals("recharge 4 立即复活", lastRecharge());
        assertEquals("10", VectorPay.third_payCode);
        assertEquals("1000", TestApp.lastResult());

        // A product name with no entry still reaches recharge, with null money and subject, and
        // still ends as 1000.
        VectorPay.pay("unknown");
        assertEquals("recharge null null", lastRecharge());
        assertEquals("1000", TestApp.lastResult());
    }

    @Test
    public void destroyEndsOperateCenterAndRestartBuysAgain() {
        final ActivityController<AppActivity> first = TestApp.start(TelephonyManager.SIM_STATE_ABSENT, "");
        // Destroying the activity clears mOpeCenter and leaves the shared center refusing recharge
        // until a new start initialises it again.
        first.destroy();
        assertNull(VectorPay.mOpeCenter);
        assertThrows(IllegalStateException.class, () -> SingleOperateCenter.getInstance().recharge(first.get(), "4", "立即复活"));

        TestApp.start(TelephonyManager.SIM_STATE_ABSENT, "");
        VectorPay.pay("laosiji");
        assertEquals("recharge 20 佬司机", lastRecharge());
        assertEquals("1000", TestApp.lastResult());
    }
}
