/*
 * Checks how the SIM operator code is read, and what a pay reports when the SIM reads as
 * chinamobile.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.vector.game.snakedzd.ipay.ThreePay;

import org.cocos2dx.exten.DeviceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherSimPayTest {
    @Test
    public void otherOperatorFailsWithDefaultDetails() {
        // "46000" reads as chinamobile; the pay still ends as 1000, and ThreePay reports price
        // "100", method "no card", and an empty result and message.
        TestApp.start(TelephonyManager.SIM_STATE_READY, "46000");
        VectorPay.pay("prop");
        assertEquals("1000", TestApp.lastResult());
        assertEquals("100", ThreePay.getPrice());
        assertEquals("no card", ThreePay.getPayMothed());
        assertEquals("", ThreePay.getPayRet());
        assertEquals("", ThreePay.getPayMsg());
    }

    @Test
    public void operatorFromMccMnc() {
        AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();
        String[][] cases = {
            {"46000", "chinamobile"}, {"46002", "chinamobile"}, {"46004", "chinamobile"}, {"46007", "chinamobile"},
            {"46008", "chinamobile"}, {"46001", "chinaunicom"}, {"46006", "chinaunicom"}, {"46009", "chinaunicom"},
            {"46003", "chinatele"}, {"46005", "chinatele"}, {"46011", "chinatele"}, {"46010", ""}, {"310260", ""}, {"", ""}};
        // Each case resets the SIM operator on the activity's TelephonyManager and expects the
        // next getOperator call to see it. The code doubles as the assertion message, so a failure
        // names it; codes not listed, and "", must give "".
        for (String[] c : cases) {
            shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(c[0]);
            assertEquals(c[0], c[1], DeviceUtil.getOperator());
        }
    }
}
