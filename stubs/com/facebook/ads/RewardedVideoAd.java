/*
 * Stand-in for Facebook Audience Network's RewardedVideoAd (Facebook's ad service can't be reached
 * here): the viewer's impression is logged, the video completes and is closed.
 */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends StandInAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded(this);
    }

    @Override
    void onError(AdError adError) {
        listener.onError(this, adError);
    }

    @Override
    void play() {
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
