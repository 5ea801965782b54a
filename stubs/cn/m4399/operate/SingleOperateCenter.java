package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

/**
 * Stand-in for the 4399 operate center, which no registry serves. It is a billing service, so it
 * is not rebuilt: every recharge is answered unpaid. It needs a config before init, and a
 * destroyed center takes no recharge until it is initialised again.
 */
public class SingleOperateCenter {
    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();
    private OperateCenterConfig config;
    private SingleRechargeListener listener;

    public interface SingleRechargeListener {
        boolean notifyDeliverGoods(boolean orderStatus, RechargeOrder orderInfo);
        void onRechargeFinished(boolean orderStatus, String message);
    }

    public static SingleOperateCenter getInstance() {
        return INSTANCE;
    }

    public void setConfig(OperateCenterConfig config) {
        this.config = config;
    }

    public void init(Context context, SingleRechargeListener listener) {
        if (config == null) {
            throw new IllegalStateException("setConfig must come before init");
        }
        this.listener = listener;
        Log.i("SingleOperateCenter", "init " + config.gameName);
    }

    public void recharge(Activity activity, String money, String subject) {
        if (listener == null) {
            throw new IllegalStateException("not initialised");
        }
        Log.i("SingleOperateCenter", "recharge " + money + " " + subject);
        listener.notifyDeliverGoods(false, new RechargeOrder(money, subject));
        listener.onRechargeFinished(false, "unpaid: " + subject);
    }

    public void destroy() {
        listener = null;
        config = null;
    }
}
