package com.mob4399.adunion.listener;

/**
 * Stand-in for the 4399 ad SDK's init listener, which no registry serves.
 */
public interface OnAuInitListener {
    void onSucceed();
    void onFailed(String msg);
}
