/*
 * Init must run before either getter, since until then the cached manager is null. Each getter
 * asks the manager afresh, so a changed SIM shows on the next call.
 */
package org.cocos2dx.exten;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM state and operator, read through the TelephonyManager kept by init.
 */
public class DeviceUtil {
    private static TelephonyManager telephonyManager;

    public static void init(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static int getSIMStatus() {
        return telephonyManager.getSimState();
    }

    /**
     * Maps the SIM's MCC+MNC to "chinamobile", "chinaunicom" or "chinatele"; any other gives "".
     */
    public static String getOperator() {
        String mccmnc = telephonyManager.getSimOperator();
        if (mccmnc == null) {
            return "";
        }
        // The whole MCC+MNC string must match exactly: "46011" gives chinatele, while "46010" and
        // "310260" fall through to default.
        switch (mccmnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "chinamobile";
            case "46001": case "46006": case "46009":
                return "chinaunicom";
            case "46003": case "46005": case "46011":
                return "chinatele";
            default:
                return "";
        }
    }
}
