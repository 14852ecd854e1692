/*
 * Stand-in for AdMob's RewardedVideoAd (the ad service can't be reached here): a load is answered
 * half a second later on the main looper, filled for a unit id and failed for none; show() uses the
 * video up and the viewer watches it to the end, is rewarded and closes it.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final String TAG = "AdMobStandIn";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest adRequest) {
        final boolean fills = adUnitId != null && !adUnitId.isEmpty();
        Log.i(TAG, "rewarded load " + adUnitId);
        handler.postDelayed(() -> {
            loaded = fills;
            if (fills) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailedToLoad(3);
            }
        }, 500);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.i(TAG, "rewarded show: not loaded");
            return;
        }
        loaded = false;
        Log.i(TAG, "rewarded video shown");
        handler.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
