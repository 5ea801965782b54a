/*
 * Init must run before payForProductResult, whose job needs the stored activity. When it is called
 * from another thread, the log line appears only after the main looper runs; the tests read codes
 * such as "0", "1000" and "1001" from it.
 */
package org.cocos2dx.exten;

import android.app.Activity;
import android.util.Log;

/**
 * Hands pay results to the game on the UI thread of the activity kept by init. The game's native
 * side is not part of this project, so the hand-over is one log line carrying the code.
 */
public class GameUtil {
    private static Activity activity;

    public void init(Activity ac) {
        activity = ac;
    }

    public static void payForProductResult(final String code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("GameUtil", "payForProductResult:" + code);
            }
        });
    }
}
