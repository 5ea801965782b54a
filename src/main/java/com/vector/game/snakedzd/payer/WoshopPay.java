/*
 * Pay passes the paycode to UnicomBilling, keeps the answer's code as text together with its
 * billed amount and message, then chooses the callback by code.
 */
package com.vector.game.snakedzd.payer;

import android.app.Activity;

import com.unicom.billing.UnicomBilling;

/**
 * China Unicom's operator billing ("woshop"). The product id is the SDK's pay code.
 */
public class WoshopPay extends OperatorPay {
    public WoshopPay() {
        super("woshop");
    }

    @Override
    void startSDK(Activity ac) {
        UnicomBilling.init(ac);
    }

    @Override
    public void pay(final String paycode) {
        UnicomBilling.pay(activity, paycode, new UnicomBilling.PayListener() {
            @Override
            public void onResult(int code, String billed, String message) {
                keep(String.valueOf(code), billed, message);
                // Only PAID and CANCELLED get their own branch; every other code goes to failBack,
                // so an unknown code counts as a failure.
                if (code == UnicomBilling.PAID) {
                    callback.sucBack(paycode, message);
                } else if (code == UnicomBilling.CANCELLED) {
                    callback.cancelBack(paycode, message);
                } else {
                    callback.failBack(paycode, message);
                }
            }
        });
    }
}
