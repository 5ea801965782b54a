/*
 * Checks the exit and ad calls of VectorPay and ThreePay on a started AppActivity. For exit, the
 * tests check whether a dialog asks first and which status System.exit receives. For ads, they
 * check the views and dialogs shown and the log lines written.
 */
package com.vector.game.snakedzd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vector.game.snakedzd.ipay.ThreePay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitAndAdTest {
    /**
     * Clicks one button of the newest dialog and returns the exit status that caused, or null. The
     * dialog must be showing, and the main looper is idled inside exitStatus so that work posted
     * by the click is also covered.
     */
    private static Integer click(int button) {
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return TestApp.exitStatus(() -> {
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    @Test
    public void exitGameAsksFirst() {
        AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();
        VectorPay.exitGame(activity);
        // Cancelling gives no exit, closes the dialog and leaves the activity running; confirming
        // afterwards exits with status 0 and finishes the activity.
        assertNull(click(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());

        VectorPay.exitGame(activity);
        assertEquals(Integer.valueOf(0), click(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miguExitGameEndsAtOnce() {
        final AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();
        // No dialog is involved: the call alone exits with status 0 and finishes the activity.
        assertEquals(Integer.valueOf(0), TestApp.exitStatus(() -> VectorPay.MiguExitGame(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chinaMobileExitAsksThenExitsThroughHandler() {
        AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();
        // ThreePay.MiguExitGame follows the same ask-first rule: cancel gives no exit, and confirm
        // gives status 0.
        ThreePay.MiguExitGame(activity);
        assertNull(click(DialogInterface.BUTTON_NEGATIVE));

        ThreePay.MiguExitGame(activity);
        assertEquals(Integer.valueOf(0), click(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void bannerSitsTopCentreUntilClosed() {
        AppActivity activity = TestApp.start(TelephonyManager.SIM_STATE_READY, "").get();
        VectorPay.playBannerAD();
        TextView banner = (TextView) VectorPay.m_bannerView;
        assertEquals("AD", banner.getText().toString());
        // The banner goes straight into the content FrameLayout, 1000 px wide and pinned to the
        // top centre.
        assertSame(activity.findViewById(android.R.id.content), banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(1000, params.width);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);

        // A second play puts a new banner in m_bannerView; a single close must leave neither
        // banner attached and must clear the field.
        VectorPay.playBannerAD();
        TextView second = (TextView) VectorPay.m_bannerView;
        VectorPay.closeBannerAD();
        assertNull(banner.getParent());
        assertNull(second.getParent());
        assertNull(VectorPay.m_bannerView);
    }

    @Test
    public void interstitialShowsUntilClosed() {
        TestApp.start(TelephonyManager.SIM_STATE_READY, "");
        VectorPay.playSPAD();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("AD", shadowOf(ad).getMessage().toString());
        // Showing writes the loaded line first; the closed line follows only after the button
        // click and a looper idle, which runs the dismiss.
        assertEquals("Intertitial loaded and show", ShadowLog.getLogsForTag("playspad").get(0).msg);

        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertEquals("Intertitial closed", ShadowLog.getLogsForTag("playspad").get(1).msg);
    }
}
