/*
 * Confirming the dialog only calls onConfirmExit; the process ends only if the caller then calls
 * exitApp.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the China Mobile game SDK's exit, which no registry serves: a plain dialog asks,
 * and exitApp ends the process.
 */
public class GameInterface {
    public interface GameExitCallback {
        void onConfirmExit();
        void onCancelExit();
    }

    public static void exit(Activity activity, final GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .show();
    }

    public static void exitApp() {
        System.exit(0);
    }
}
