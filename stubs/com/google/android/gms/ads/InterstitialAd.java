/*
 * Stand-in for AdMob's InterstitialAd (the ad service can't be reached here): a load is answered
 * half a second later on the main looper, filled for a unit id and failed for none; show() uses the
 * ad up and the viewer closes it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
    private static final String TAG = "AdMobStandIn";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        loaded = false;
        final boolean fills = adUnitId != null && !adUnitId.isEmpty();
        Log.i(TAG, "interstitial load " + adUnitId);
        handler.postDelayed(() -> {
            loading = false;
            loaded = fills;
            if (fills) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(3);
            }
        }, 500);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.i(TAG, "interstitial show: not loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "interstitial shown " + adUnitId);
        handler.post(() -> adListener.onAdClosed());
    }
}
