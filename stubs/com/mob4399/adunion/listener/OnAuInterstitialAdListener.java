package com.mob4399.adunion.listener;

/**
 * Stand-in for the 4399 ad SDK's interstitial listener, which no registry serves.
 */
public interface OnAuInterstitialAdListener {
    void onInterstitialLoaded();
    void onInterstitialLoadFailed(String errorMsg);
    void onInterstitialClicked();
    void onInterstitialClosed();
}
