/*
 * Part of the Facebook Audience Network stand-in (Facebook's ad service can't be reached here):
 * what its interstitial and rewarded video share. A load is answered half a second later on the
 * main looper, filled for a placement id and failed for none; an ad is loaded from the fill until it
 * is shown; it expires an hour after the fill, and destroy() invalidates it.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public abstract class StandInAd<L> implements Ad {
    static final String TAG = "FacebookAdsStandIn";
    private static final long EXPIRY_MILLIS = 60 * 60 * 1000L;

    final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    L listener;
    private boolean loaded;
    private long loadedAt;
    private boolean destroyed;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder<L> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadConfig<L> config) {
        listener = config.listener;
        loadAd();
    }

    abstract void onLoaded();

    abstract void onError(AdError adError);

    /** The viewer who watches the shown ad to the end and closes it. */
    abstract void play();

    public void loadAd() {
        final boolean fills = placementId != null && !placementId.isEmpty();
        loaded = false;
        Log.i(TAG, "load " + placementId);
        handler.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            loaded = fills;
            loadedAt = SystemClock.uptimeMillis();
            if (fills) {
                onLoaded();
            } else {
                onError(new AdError("No fill"));
            }
        }, 500);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed || loaded && SystemClock.uptimeMillis() - loadedAt >= EXPIRY_MILLIS;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, "shown " + placementId);
        handler.post(this::play);
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static class LoadConfig<L> {
        final L listener;

        LoadConfig(L listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder<L> {
        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return new LoadConfig<>(listener);
        }
    }
}
