/*
 * Launcher activity: onCreate runs super first and then VectorPay.initPaySDK, while onDestroy
 * releases VectorPay before super.onDestroy; the tests show that a restarted activity sets
 * everything up again.
 */
package com.vector.game.snakedzd;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: sets up the pay and ad SDKs on start and releases them on destroy.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VectorPay.initPaySDK(this);
    }

    @Override
    protected void onDestroy() {
        VectorPay.onDestroy(this);
        super.onDestroy();
    }
}
