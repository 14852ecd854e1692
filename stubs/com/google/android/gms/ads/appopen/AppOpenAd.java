/*
 * Stand-in for AdMob's AppOpenAd (the ad service can't be reached here): load() is answered half a
 * second later on the main looper, filled for a unit id and failed for none; show() reports the ad
 * shown, then dismissed, and fails for an ad already used or with no activity to show on.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private static final String TAG = "AdMobStandIn";

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAppOpenAdLoaded(AppOpenAd appOpenAd);

        public abstract void onAppOpenAdFailedToLoad(LoadAdError loadAdError);
    }

    private boolean used;

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            final AppOpenAdLoadCallback callback) {
        final boolean fills = adUnitId != null && !adUnitId.isEmpty();
        Log.i(TAG, "app-open load " + adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fills) {
                callback.onAppOpenAdLoaded(new AppOpenAd());
            } else {
                callback.onAppOpenAdFailedToLoad(new LoadAdError(3, "No fill"));
            }
        }, 500);
    }

    public void show(Activity activity, final FullScreenContentCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (used || activity == null) {
            used = true;
            Log.i(TAG, "app-open ad failed to show");
            handler.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(0, "Can't show the ad")));
            return;
        }
        used = true;
        Log.i(TAG, "app-open ad shown on " + activity.getClass().getSimpleName());
        handler.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
