/*
 * Bridges the game's purchase and ad requests to payment and ad SDKs through static methods.
 * initPaySDK must run first: it stores the Activity the other methods use, refreshes the version
 * constants, and sets up ThreePay, the 4399 operate center and the ad union SDK. pay hands a
 * product id to ThreePay. ThreePay's callback turns success, failure and cancel into codes "0",
 * "1000" and "1001" for GameUtil.payForProductResult. Its thirdBack path falls through to
 * m4399Pay, which reads the product that pay saved. Banner state lives in m_bannerView, which
 * playBannerAD and closeBannerAD share.
 */
package com.vector.game.snakedzd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.vector.game.snakedzd.ipay.PayCallback;
import com.vector.game.snakedzd.ipay.ThreePay;

import java.util.HashMap;

import org.cocos2dx.exten.DeviceUtil;
import org.cocos2dx.exten.GameUtil;

public class VectorPay {
    /**
     * Set by initPaySDK; m4399Pay, initpay and the ad methods all read it, so it must be set
     * before they run.
     */
    private static Activity activity=null;
    SharedPreferences mSp;
    OperateCenterConfig mOpeConfig;
    /**
     * Created in initpay; onDestroy releases it and clears the field.
     */
    static SingleOperateCenter mOpeCenter;

    static boolean third_pay = false;
    /**
     * Product id from the latest pay call; m4399Pay looks it up when ThreePay takes the thirdBack
     * route.
     */
    static String third_payProduct = "";
    static String third_payCode = "";
    static String third_payPrice = "";
    static String third_desc = "";
    static String third_payMothed = "qihoo";
    static String third_payRet = "";
    static String third_payMsg = "";
    static View m_bannerView=null;
    /**
     * Builds the maps from three parallel arrays by index, so each product id lines up with the
     * code, price and description at the same position. For example, "Golds002" at index 7 gives
     * code "7", price "6" and description "610金币". An id not in gids makes all three lookups null.
     * The purchase result comes back later through notifyDeliverGoods, set up in initpay.
     */
    public static void m4399Pay(){
        HashMap<String, String> paymap = new HashMap<String, String>();
        HashMap<String, String> pricemap = new HashMap<String, String>();
        HashMap<String, String> descmap = new HashMap<String, String>();
        String[] gids={"chaoren", "xiong", "prop", "prople", "proptime","new","Golds001","Golds002","Golds003","Golds004","revive","zuoyezai","laosiji"};
        String[] gcode={"0","1","2","3","4","5","6","7","8","9","10","11","12"};
        String[] gprice={"30",  "20",  "20",  "15",  "20",  "1",  "2",  "6",  "15", "25", "4","20","20"};
        String[] gdesc={"超人联盟",  "熊本招财猫",  "道具礼包",  "乐享大礼",  "限时礼包",  "尝鲜包",  "200金币",  "610金币",  "1550金币",  "2740金币",  "立即复活",  "做业仔",  "佬司机"};

        for(int j=0;j<gids.length;j++){
            paymap.put(gids[j],gcode[j]);
            pricemap.put(gids[j],gprice[j]);
            descmap.put(gids[j],gdesc[j]);
        }

        // third_payCode is only stored here; recharge receives just the price and the description.
        third_payCode=paymap.get(third_payProduct);
        third_desc= descmap.get(third_payProduct);
        String price=pricemap.get(third_payProduct);
        mOpeCenter.recharge(activity, price, third_desc);
    }

    public static void initPaySDK(Activity ac) {
        activity=ac;
        GameUtil gameUtil=new GameUtil();
        gameUtil.init(activity);
        // Version values from the installed package replace the defaults in Constants. A
        // NameNotFoundException only prints its stack trace and leaves the defaults in place.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            if(info!=null){
                Constants.VERNAME=info.versionName;
                Constants.VERCODE=info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // DeviceUtil is initialised before initpay, whose ThreePay.initPaySDK reads the SIM status
        // and operator from it.
        DeviceUtil.init(activity);
        initpay();
    }

    public static void initpay(){
        // Passing false leaves ThreePay's have_third_pay off. This call also creates ThreePay's
        // Handler on the calling thread.
        ThreePay.initializeApp(activity, false);
        // Maps each ThreePay outcome to the string code reported to the game. thirdBack reports
        // nothing itself; instead it starts a 4399 recharge for the product saved in
        // third_payProduct.
        PayCallback pb=new PayCallback() {
            @Override
            public void sucBack(String paycode, String backmsg) {
                GameUtil.payForProductResult("0");
            }

            @Override
            public void failBack(String paycode, String backmsg) {
                GameUtil.payForProductResult("1000");
            }

            @Override
            public void cancelBack(String paycode, String backmsg) {
                GameUtil.payForProductResult("1001");
            }

            @Override
            public void thirdBack(String paycode, String backmsg) {
                m4399Pay();
            }
        };
        ThreePay.initPaySDK(pb);

        mOpeCenter = SingleOperateCenter.getInstance();
        OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                .setSupportExcess(true)
                .setGameKey(Constants.M4399_APP_ID)
                .setGameName("贪吃蛇大战斗")
                .build();
        // Receives the result of m4399Pay's recharge: a successful order reports "0" and a failed
        // one reports "1000". The same boolean is returned to the SDK, and onRechargeFinished
        // reports nothing.
        SingleOperateCenter.SingleRechargeListener listener = new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public boolean notifyDeliverGoods(boolean orderStatus, RechargeOrder orderInfo) {
                if (orderStatus) {
                    GameUtil.payForProductResult("0");
                    return true;
                } else {
                    GameUtil.payForProductResult("1000");
                    return false;
                }
            }

            @Override
            public void onRechargeFinished(boolean orderStatus, String message) {
            }
        };
        mOpeCenter.setConfig(config);
        mOpeCenter.init(activity, listener);
        // Ad initialisation only logs its outcome; playSPAD and playBannerAD do not check it.
        AdUnionSDK.init(activity, Constants.M4399_AD_APP_ID, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                Log.e("adinit","suc");
            }
            @Override
            public void onFailed(String msg) {
                Log.e("adinit","fail::"+msg);
            }
        });
    }
    public static void pay(String product){
        // Saved before ThreePay.pay because, with no ready SIM, ThreePay calls thirdBack
        // synchronously, and m4399Pay then reads this field.
        third_payProduct=product;
        third_pay=false;
        ThreePay.pay(product);
    }
    public static void limitPay2(Activity ac, String paycode) {}
    public static void limitPay3(Activity ac, String paycode) {}
    public static void getLoginUrl() {}
    public static void getPayUrl(String arg1) {}
    public static void getExchangeUrl(String arg1) {}
    public static void pauseGame(Activity ac) {}
    /**
     * runOnUiThread lets this be called from any thread, since the dialog must be built on the UI
     * thread. Confirming finishes the Activity and then ends the process with System.exit(0);
     * cancelling only dismisses the dialog.
     */
    public static void exitGame(final Activity ac) {
        ac.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setMessage("确定退出游戏吗？");
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ac.finish();
                        System.exit(0);
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }
    /**
     * Same shutdown as confirming in exitGame, but without asking.
     */
    public static void MiguExitGame(Activity ac) {
        ac.finish();
        System.exit(0);
    }
    public static void onPause(Activity ac) {
    }
    public static void onStop(Activity ac) {
    }
    public static void onResume(Activity ac) {
    }
    /**
     * Releases and clears the operate center created in initpay; only another initpay call creates
     * it again.
     */
    public static void onDestroy(Activity ac) {
        mOpeCenter.destroy();
        mOpeCenter = null;
    }
    public static void playSSPAD() {}
    /**
     * Creates a fresh interstitial on each call and calls show right after constructing it; the
     * listener only logs each event.
     */
    public static void playSPAD() {
        Log.e("--playSPAD--","playSPAD");
        AdUnionInterstitial mInterstitial = new AdUnionInterstitial(activity, Constants.M4399_AD_SP_ID, new OnAuInterstitialAdListener() {

            @Override
            public void onInterstitialLoaded() {
                Log.e("playspad", "Intertitial loaded and show");
            }

            @Override
            public void onInterstitialLoadFailed(String errorMsg) {
                Log.e("playspad", "onInterstitialLoadFailed::"+errorMsg);
            }

            @Override
            public void onInterstitialClicked() {
                Log.e("playspad", "Intertitial clicked");
            }

            @Override
            public void onInterstitialClosed() {
                Log.e("playspad", "Intertitial closed");
            }
        });
        mInterstitial.show();
    }
    public static void playVideoAD() {}
    /**
     * Each call starts a new banner load, and the banner appears only when onBannerLoaded fires.
     */
    public static void playBannerAD() {
        Log.e("--playBannerAD--","playBannerAD");
        AdUnionBanner mBanner=new AdUnionBanner();
        mBanner.loadBanner(activity, Constants.M4399_AD_BANNER_ID, new OnAuBannerAdListener() {

            @Override
            public void onBannerLoaded(View banner) {
                // Detaches the previously tracked banner before the new one is added.
                closeBannerAD();
                // 显示在屏幕顶部居中
                if (banner.getParent() != null) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                // A view may have only one parent, so the banner was detached from any earlier
                // parent above before addContentView attaches it. The width is a fixed 1000
                // pixels, not scaled by screen density, and the height wraps the content.
                FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(1000,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParam.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                activity.addContentView(banner, layoutParam);
                // Kept so that closeBannerAD can detach it later. A later load first detaches
                // this banner, then replaces the reference.
                m_bannerView = banner;
            }

            @Override
            public void onBannerFailed(String error) {
                Log.i("AD_DEMO", "加载失败" + error);
            }

            @Override
            public void onBannerClicked() {
                Log.i("AD_DEMO", "广告被点击");
            }

            @Override
            public void onBannerClosed() {
                Log.i("AD_DEMO", "广告被关闭");
            }
        });
    }
    /**
     * Detaches the tracked banner and clears the reference. If the view has no parent, nothing is
     * removed and the reference is kept.
     */
    public static void closeBannerAD()
    {
        if(m_bannerView!=null)
        {
            if(m_bannerView.getParent()!=null)
            {
                ((ViewGroup) m_bannerView.getParent()).removeView(m_bannerView);
                m_bannerView=null;
            }

        }
    }

}
