/*
 * Init, with the activity and callback, comes before pay; the payers shown report each pay's
 * outcome through that callback after storing it for the getters.
 */
package com.vector.game.snakedzd.ipay;

import android.app.Activity;

/**
 * An operator payer that ThreePay routes pay requests to. The getters tell what the last pay
 * answered.
 */
public interface IPayable {
    public void init(Activity activity, PayCallback callback);
    public boolean isInitFinish();
    public void pay(String paycode);
    public String getPrice();
    public String getPayMothed();
    public String getPayRet();
    public String getPayMsg();
}
