package cn.m4399.recharge;

/**
 * Stand-in for the 4399 operate SDK's order, which no registry serves: what a recharge asked for.
 */
public class RechargeOrder {
    public final String money;
    public final String subject;

    public RechargeOrder(String money, String subject) {
        this.money = money;
        this.subject = subject;
    }
}
