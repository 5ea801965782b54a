/*
 * Checks the launch path. The package's launcher intent must name AppActivity, and once setup has
 * run the app must be a CmgameApplication, the version constants must hold, the operate center
 * must exist, and the ad init must have logged "suc" under the tag adinit.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startSetsUpPayAndAdSDKs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vector.game.snakedzd");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        // Setup drives the activity through onCreate, where initPaySDK runs.
        AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();

        assertTrue(activity.getApplication() instanceof CmgameApplication);
        assertEquals("1.1", Constants.VERNAME);
        assertEquals(11, Constants.VERCODE);
        assertNotNull(VectorPay.mOpeCenter);
        assertEquals("suc", ShadowLog.getLogsForTag("adinit").get(0).msg);
    }
}
