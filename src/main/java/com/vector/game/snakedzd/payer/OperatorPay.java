/*
 * Subclasses supply startSDK and pay, and their pay uses the package-visible activity and callback
 * that init stored, so init must run before pay. Each SDK answer goes through keep before the
 * game's callback, so the getters already show that answer while the callback runs.
 */
package com.vector.game.snakedzd.payer;

import android.app.Activity;

import com.vector.game.snakedzd.ipay.IPayable;
import com.vector.game.snakedzd.ipay.PayCallback;

/**
 * What the operator payers share: init starts the operator's billing SDK and keeps the callback;
 * the getters return the method name and what the last pay answered.
 */
abstract class OperatorPay implements IPayable {
    Activity activity;
    PayCallback callback;
    /**
     * Set to true only after startSDK returns, so an SDK start that throws leaves it false.
     */
    private boolean initFinish = false;
    private final String payMothed;
    /**
     * All three stay empty strings until the first pay answers.
     */
    private String price = "";
    private String payRet = "";
    private String payMsg = "";

    OperatorPay(String payMothed) {
        this.payMothed = payMothed;
    }

    abstract void startSDK(Activity ac);

    @Override
    public void init(Activity ac, PayCallback cb) {
        activity = ac;
        callback = cb;
        startSDK(ac);
        initFinish = true;
    }

    /**
     * Keeps the operator's answer to a pay: its result code, the price billed and its message.
     */
    void keep(String ret, String billed, String msg) {
        payRet = ret;
        price = billed;
        payMsg = msg;
    }

    @Override
    public boolean isInitFinish() {
        return initFinish;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getPayMothed() {
        return payMothed;
    }

    @Override
    public String getPayRet() {
        return payRet;
    }

    @Override
    public String getPayMsg() {
        return payMsg;
    }
}
