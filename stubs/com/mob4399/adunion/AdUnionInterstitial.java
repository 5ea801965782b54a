/*
 * onInterstitialLoaded fires only after the dialog is already up, and any dismissal, not only
 * Close, fires onInterstitialClosed.
 */
package com.mob4399.adunion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/**
 * Stand-in for the 4399 ad SDK's interstitial, which no registry serves: a placeholder dialog
 * saying "AD". Closing it reports onInterstitialClosed.
 */
public class AdUnionInterstitial {
    private final Activity activity;
    private final OnAuInterstitialAdListener listener;

    public AdUnionInterstitial(Activity activity, String adId, OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage("AD")
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.onInterstitialClosed();
                    }
                })
                .show();
        listener.onInterstitialLoaded();
    }
}
