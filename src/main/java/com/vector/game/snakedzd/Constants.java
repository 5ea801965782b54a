/*
 * Shared, mutable static settings for version, channel and ad-network ids. VERNAME and VERCODE
 * start with defaults that VectorPay.initPaySDK overwrites from the installed package's info.
 */
package com.vector.game.snakedzd;

public class Constants {

    public static String VERNAME="1.0";
    public static String PAYTYPE="1";
    public static String CHANNEL="test";
    public static int    VERCODE=10;
    public static String PAYCHANNEL="";
    public static int    WOSHOP=0;
    public static int    EGAME=0;
    public static String M4399_APP_ID="YOUR_M4399_APP_ID";
    public static String M4399_AD_APP_ID="YOUR_M4399_AD_APP_ID";
    public static String M4399_AD_SP_ID="YOUR_M4399_AD_SP_ID";
    public static String M4399_AD_BANNER_ID="YOUR_M4399_AD_BANNER_ID";

}
