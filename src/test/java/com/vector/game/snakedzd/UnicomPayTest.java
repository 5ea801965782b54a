/*
 * Checks that unicom SIM codes send pay to the woshop payer, when its answer reaches the game, and
 * what ThreePay reports after a paid answer.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.unicom.billing.UnicomBilling;
import com.vector.game.snakedzd.ipay.ThreePay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class UnicomPayTest {
    /** Unicom's billing answering paid: only tests make it so. */
    @Implements(UnicomBilling.class)
    public static class PaidUnicomBilling {
        @Implementation
        protected static void pay(Activity activity, String paycode, UnicomBilling.PayListener listener) {
            // Answers PAID at once, billing "6" with a message that names the paycode.
            listener.onResult(UnicomBilling.PAID, "6", "paid " + paycode);
        }
    }

    @Test
    public void unicomUnpaidAnswersOnUiThread() throws InterruptedException {
        TestApp.start(TelephonyManager.SIM_STATE_READY, "46001");
        // The pay comes from a non-UI thread, so nothing answers until the main looper is idled.
        // Right after join there is no result and payRet is empty; after idle the result is 1000
        // and the method is woshop.
        Thread game = new Thread(() -> VectorPay.pay("Golds002"));
        game.start();
        game.join();
        assertEquals("", ThreePay.getPayRet());
        assertNull(TestApp.lastResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1000", TestApp.lastResult());
        assertEquals("woshop", ThreePay.getPayMothed());
    }

    @Test
    @Config(shadows = PaidUnicomBilling.class)
    public void unicomPaidKeepsPayerDetails() {
        TestApp.start(TelephonyManager.SIM_STATE_READY, "46006");
        // Called on the main thread, so the answer arrives within pay; payRet "1" is the PAID code
        // as text, as WoshopPay keeps it.
        VectorPay.pay("Golds002");
        assertEquals("0", TestApp.lastResult());
        assertEquals("6", ThreePay.getPrice());
        assertEquals("woshop", ThreePay.getPayMothed());
        assertEquals("1", ThreePay.getPayRet());
        assertEquals("paid Golds002", ThreePay.getPayMsg());
    }
}
