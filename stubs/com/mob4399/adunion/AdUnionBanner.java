package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

/**
 * Stand-in for the 4399 ad SDK's banner, which no registry serves: a placeholder view, white "AD"
 * on a solid orange band.
 */
public class AdUnionBanner {
    public void loadBanner(Activity activity, String bannerId, OnAuBannerAdListener listener) {
        TextView banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFFE65100);
        banner.setGravity(Gravity.CENTER);
        banner.setTextSize(24);
        listener.onBannerLoaded(banner);
    }
}
