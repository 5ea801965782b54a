/*
 * Pay turns each of EgameBilling's three answers into a keep, then calls the matching PayCallback
 * method with the same paycode.
 */
package com.vector.game.snakedzd.payer;

import android.app.Activity;

import cn.egame.billing.EgameBilling;

/**
 * China Telecom's operator billing ("egame"). The product id is the SDK's tool alias.
 */
public class AgamePay extends OperatorPay {
    public AgamePay() {
        super("egame");
    }

    @Override
    void startSDK(Activity ac) {
        EgameBilling.init(ac);
    }

    @Override
    public void pay(final String paycode) {
        EgameBilling.pay(activity, paycode, new EgameBilling.Callback() {
            @Override
            public void onPaid(String billed) {
                // Paid keeps result "0" with the billed amount; the failed and cancelled branches
                // keep "0" as the price.
                keep("0", billed, "paid");
                callback.sucBack(paycode, "paid");
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // The numeric error code is kept as text, for example -1 becomes "-1".
                keep(String.valueOf(errorCode), "0", message);
                callback.failBack(paycode, message);
            }

            @Override
            public void onCancelled() {
                keep("cancel", "0", "cancelled");
                callback.cancelBack(paycode, "cancelled");
            }
        });
    }
}
