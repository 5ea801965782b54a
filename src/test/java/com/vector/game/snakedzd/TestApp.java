/*
 * Start boots AppActivity through Robolectric with a chosen SIM, lastResult reads back the code
 * GameUtil logged, and exitStatus runs a job while turning System.exit into a recorded status.
 */
package com.vector.game.snakedzd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.security.Permission;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, with the SIM set first, and reads what the game was handed.
 */
final class TestApp {
    static ActivityController<AppActivity> start(int simState, String simOperator) {
        // Sends Robolectric's log to standard output, so log lines appear in the test output.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        TelephonyManager tm = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM is set on the activity's TelephonyManager before setup, so onCreate already sees
        // it.
        shadowOf(tm).setSimState(simState);
        shadowOf(tm).setSimOperator(simOperator);
        return controller.setup();
    }

    /** The last code that GameUtil handed to the game, or null. */
    static String lastResult() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameUtil");
        // Strips the prefix GameUtil writes, so "payForProductResult:1000" gives "1000".
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg.replace("payForProductResult:", "");
    }

    /** The status that System.exit was called with while the job ran, or null; the test JVM goes on. */
    static Integer exitStatus(Runnable job) {
        final Integer[] status = {null};
        // The empty checkPermission allows everything, including the setSecurityManager(null) call
        // in finally. checkExit records the code and throws, so System.exit hands control back
        // instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        // The SecurityException is swallowed here because status[0] already holds the code.
        try {
            job.run();
        } catch (SecurityException e) {
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }
}
