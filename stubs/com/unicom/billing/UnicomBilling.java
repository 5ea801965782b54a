package com.unicom.billing;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for China Unicom's operator billing SDK, which no registry serves. Billing is not
 * rebuilt here: every pay is answered unpaid, with nothing billed.
 */
public class UnicomBilling {
    public static final int PAID = 1;
    public static final int FAILED = 2;
    public static final int CANCELLED = 3;

    public interface PayListener {
        void onResult(int code, String billed, String message);
    }

    public static void init(Activity activity) {
        Log.i("UnicomBilling", "started for " + activity.getPackageName());
    }

    public static void pay(Activity activity, String paycode, PayListener listener) {
        listener.onResult(FAILED, "0", "unpaid: " + paycode);
    }
}
