package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

/**
 * Stand-in for the 4399 ad SDK, which no registry serves. Ads are not rebuilt: its ads are plain
 * placeholders, so init always succeeds.
 */
public class AdUnionSDK {
    public static void init(Context context, String appId, OnAuInitListener listener) {
        listener.onSucceed();
    }
}
