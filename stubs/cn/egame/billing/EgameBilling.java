package cn.egame.billing;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for China Telecom's operator billing SDK, which no registry serves. Billing is not
 * rebuilt here: every pay fails as unpaid.
 */
public class EgameBilling {
    public static final int ERROR_UNPAID = -1;

    public interface Callback {
        void onPaid(String billed);
        void onFailed(int errorCode, String message);
        void onCancelled();
    }

    public static void init(Activity activity) {
        Log.i("EgameBilling", "started for " + activity.getPackageName());
    }

    public static void pay(Activity activity, String toolAlias, Callback callback) {
        callback.onFailed(ERROR_UNPAID, "unpaid: " + toolAlias);
    }
}
