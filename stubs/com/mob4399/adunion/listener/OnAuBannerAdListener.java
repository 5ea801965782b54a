package com.mob4399.adunion.listener;

import android.view.View;

/**
 * Stand-in for the 4399 ad SDK's banner listener, which no registry serves.
 */
public interface OnAuBannerAdListener {
    void onBannerLoaded(View banner);
    void onBannerFailed(String error);
    void onBannerClicked();
    void onBannerClosed();
}
