/*
 * Picks at most one carrier payer from the SIM state and operator, and routes each purchase either
 * to that payer or back to the caller's PayCallback. initializeApp must run before initPaySDK and
 * handleMessage: it stores the Activity and creates the Handler that turns an exitApp message into
 * GameInterface.exitApp. pay sends purchases with no ready SIM to thirdBack. Purchases with a
 * ready SIM but no initialised payer go to failBack. The getters fall back to fixed values while
 * no payer exists.
 */
package com.vector.game.snakedzd.ipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.vector.game.snakedzd.payer.AgamePay;
import com.vector.game.snakedzd.payer.WoshopPay;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.exten.DeviceUtil;

public class ThreePay {
    /**
     * Each constant travels as its ordinal in Message.what and is read back through
     * values()[what].
     */
    public enum MsgType {
        exitApp
    }
    private static IPayable payer=null;
    private static Activity activity=null;
    private static PayCallback ipcb=null;
    /**
     * Set to true once initPaySDK sees a ready SIM, and never reset; pay uses it to choose between
     * thirdBack and the payer.
     */
    private static boolean phone_state=false;
    private static boolean have_third_pay=false;
    public static void initializeApp(Activity ac, boolean hastpay) {
        activity = ac;
        have_third_pay = hastpay;
        initHandler();
    }
    private static Handler handler;
    private static void initHandler(){
        // The no-argument Handler binds to the Looper of the thread that calls initializeApp, so
        // exitApp runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MsgType msgtype=MsgType.values()[msg.what];
                switch(msgtype) {
                    case exitApp:
                        exitApp();
                        break;
                }
            }
        };
    }

    public static void handleMessage(MsgType msgtype){
        Message msg = new Message();
        msg.what = msgtype.ordinal();
        msg.setData(new Bundle());
        handler.sendMessage(msg);
    }
    public static void MiguExitGame(Activity ac) {
        // Confirming the exit posts exitApp through the Handler instead of calling it directly;
        // cancelling does nothing.
        GameInterface.exit(ac,new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {
                handleMessage(MsgType.exitApp);
            }
            @Override
            public void onCancelExit() {
            }
        });
    }
    public static void exitApp(){
        GameInterface.exitApp();
    }
    /**
     * The payer is chosen only while payer is null. A ready China Unicom SIM gets WoshopPay and
     * China Telecom gets AgamePay, both wrapped in AgenPay. Any ready SIM sets phone_state, even
     * on other operators, where payer stays null.
     */
    public static void initPaySDK(PayCallback pb) {
        // The callback is replaced on every call. A payer is built and initialised only on the
        // first call that finds a supported operator.
        ipcb=pb;
        if(payer==null){
            boolean hadinit=false;
            if (DeviceUtil.getSIMStatus()== TelephonyManager.SIM_STATE_READY) {
                phone_state=true;
                String ch = DeviceUtil.getOperator();
                if ("chinaunicom".equals(ch)) {
                    hadinit = true;
                    Log.e("----threePay---", "woshopPay");
                    payer = new AgenPay(new WoshopPay());
                } else if ("chinatele".equals(ch)) {
                    hadinit = true;
                    Log.e("----threePay---", "AgamePay");
                    payer = new AgenPay(new AgamePay());
                }
            }
            // hadinit only decides whether this log line is written.
            if(!hadinit){
                Log.e("----threePay---","MiguPay");
            }
            if(payer!=null){
                payer.init(activity, ipcb);
            }
        }
    }

    public static void pay(String paycode){
        // Without a ready SIM no payer is ever built, so the purchase goes to thirdBack; VectorPay
        // answers that with a 4399 recharge.
        if(!phone_state){
            ipcb.thirdBack(paycode, "no payers");
            return;
        }else{
            // A payer that has not finished initialising is treated like a missing one and
            // reported through failBack.
            if(payer!=null&&payer.isInitFinish()){
                payer.pay(paycode);
            }else{
                ipcb.failBack(paycode, "no payers");
                return;
            }
        }
    }

    public static void getLoginUrl(){
    }

    public static void getPayUrl(String arg1,final String mothed,final String price,final String ret,final String msg) {
    }

    @SuppressLint("ShowToast")
    public static void getExchangeUrl(final String code) {
    }

    public static void resultUrl(final int state,final String codemd5){
    }

    /**
     * Without a payer, the getters return price "100", method "no card", and empty ret and msg.
     */
    public static String getPrice(){
        return (payer!=null)?payer.getPrice():"100";
    }

    public static String getPayMothed(){
        return (payer!=null)?payer.getPayMothed():"no card";
    }

    public static String getPayRet(){
        return (payer!=null)?payer.getPayRet():"";
    }

    public static String getPayMsg(){
        return (payer!=null)?payer.getPayMsg():"";
    }

    /**
     * Removes every space, then URL-encodes the text as UTF-8; for example, "a b&c" becomes
     * "ab%26c". Null input returns an empty string, and so does an encoding exception.
     */
    private static String convertUtf8(String str) {
        String out = "";
        try {
            if (str == null) {
                out = "";
            } else {
                out = URLEncoder.encode(str.replaceAll(" ", ""), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }
        return out;
    }

    /**
     * Returns true only when the active network is Wi-Fi or, where the platform defines it,
     * Ethernet. Mobile data, no active network or a missing ConnectivityManager all return false.
     */
    private static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            List<Integer> networkTypes = new ArrayList<Integer>();
            networkTypes.add(ConnectivityManager.TYPE_WIFI);
            try {
                // TYPE_ETHERNET is looked up by reflection as older platforms lack it
                final Field TYPE_ETHERNET = ConnectivityManager.class.getDeclaredField("TYPE_ETHERNET");
                networkTypes.add(TYPE_ETHERNET.getInt(null));
            } catch (NoSuchFieldException nsfe) {
            } catch (IllegalAccessException iae) {
                throw new RuntimeException(iae);
            }
            if (networkInfo != null && networkTypes.contains(networkInfo.getType())) {
                return true;
            }
        }
        return false;
    }
}
