/*
 * Every call except pay is a plain pass-through to the wrapped payer. Pay needs the activity that
 * init stored, so init must come before the first pay.
 */
package com.vector.game.snakedzd.ipay;

import android.app.Activity;

/**
 * Wraps a payer and passes each call on to it. The game calls pay from its own thread, so the
 * payer's pay runs on the activity's UI thread.
 */
public class AgenPay implements IPayable {
    private final IPayable payer;
    private Activity activity;

    public AgenPay(IPayable payer) {
        this.payer = payer;
    }

    @Override
    public void init(Activity ac, PayCallback callback) {
        activity = ac;
        payer.init(ac, callback);
    }

    @Override
    public boolean isInitFinish() {
        return payer.isInitFinish();
    }

    @Override
    public void pay(final String paycode) {
        // Activity.runOnUiThread runs the job at once when already on the UI thread and queues it
        // from any other thread. A pay from the game's own thread is therefore made, and answered,
        // only when the main looper runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payer.pay(paycode);
            }
        });
    }

    @Override
    public String getPrice() {
        return payer.getPrice();
    }

    @Override
    public String getPayMothed() {
        return payer.getPayMothed();
    }

    @Override
    public String getPayRet() {
        return payer.getPayRet();
    }

    @Override
    public String getPayMsg() {
        return payer.getPayMsg();
    }
}
