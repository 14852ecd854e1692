/*
 * Stand-in for Pangle's TTAdNative (Pangle's ad service can't be reached here): a load is answered
 * half a second later on the main looper, filled for a slot's code id and failed for none.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private static final int NO_FILL = 20001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Whether a slot fills depends only on a non-empty code id, and the answer comes after a fixed
     * 500 ms, whereas Pangle's answer comes from its ad service and can fail for a valid slot.
     */
    private void answer(AdSlot adSlot, final Runnable filled, final ErrorListener failed) {
        final boolean fills = adSlot.codeId != null && !adSlot.codeId.isEmpty();
        Log.i(TTAdSdk.TAG, "load " + adSlot.codeId);
        handler.postDelayed(() -> {
            if (fills) {
                filled.run();
            } else {
                failed.onError(NO_FILL, "no ad for slot");
            }
        }, 500);
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    /**
     * The load and cached callbacks arrive back to back in one posted task, whereas Pangle reports
     * the video cached only once it has been downloaded.
     */
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(adSlot, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }, listener::onError);
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        }, listener::onError);
    }

    public void loadInteractionExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(adSlot, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, adSlot.expressViewWidth, adSlot.expressViewHeight));
            }
            listener.onNativeExpressAdLoad(ads);
        }, listener::onError);
    }
}
