/*
 * Stand-in for IronSource's mediation SDK (IronSource's service can't be reached here). Its state
 * lives as long as the application that initialised it. init() with an app key makes the named
 * units available half a second later on the main looper: the rewarded video (reported through the
 * availability callback) and the offerwall. loadInterstitial() answers ready. A shown ad is used up
 * and its viewer plays it to the end; after a rewarded video the next one becomes available again.
 * The offerwall credits nothing by itself: only userCompletedOffer (a test's call) credits it.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

public class IronSource {
    private static final String TAG = "IronSourceStandIn";
    private static final long REPLY_MILLIS = 500;

    public enum AD_UNIT {
        OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER
    }

    private static Context application;
    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;
    private static boolean offerwallAvailable;
    private static int totalCredits;
    private static boolean resumed;
    private static boolean trackNetworkState;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;

    /**
     * State resets only when the call comes from a different application context. Repeated calls
     * within one application add units, and a unit already added is skipped, so it gets no second
     * availability reply. Given any non-empty app key, the rewarded video and the offerwall become
     * available after a fixed 500 ms, whereas IronSource's availability depends on its service.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (activity.getApplicationContext() != application) {
            application = activity.getApplicationContext();
            units.clear();
            rewardedVideoAvailable = interstitialReady = offerwallAvailable = false;
            totalCredits = 0;
        }
        if (appKey == null || appKey.isEmpty()) {
            Log.i(TAG, "init without an app key: nothing available");
            return;
        }
        for (AD_UNIT unit : adUnits) {
            if (!units.add(unit)) {
                continue;
            }
            Log.i(TAG, "init " + unit);
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                main().postDelayed(() -> setRewardedVideoAvailable(true), REPLY_MILLIS);
            } else if (unit == AD_UNIT.OFFERWALL) {
                main().postDelayed(() -> {
                    offerwallAvailable = true;
                    if (offerwallListener != null) {
                        offerwallListener.onOfferwallAvailable(true);
                    }
                }, REPLY_MILLIS);
            }
        }
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static void setRewardedVideoAvailable(boolean available) {
        rewardedVideoAvailable = available;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /**
     * Fill depends only on whether INTERSTITIAL was passed to init, whereas the real SDK's fill
     * comes from its mediated networks.
     */
    public static void loadInterstitial() {
        final boolean fills = units.contains(AD_UNIT.INTERSTITIAL);
        main().postDelayed(() -> {
            interstitialReady = fills;
            if (fills) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            }
        }, REPLY_MILLIS);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialReady = false;
        Log.i(TAG, "interstitial shown " + placementName);
        main().post(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Each rewarded video shown here plays to the end and rewards, and the next video becomes
     * available 500 ms after the close, whereas real viewers can skip and real availability
     * follows the networks.
     */
    public static void showRewardedVideo(final String placementName) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        setRewardedVideoAvailable(false);
        Log.i(TAG, "rewarded video shown " + placementName);
        main().post(() -> {
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placementName));
            rewardedVideoListener.onRewardedVideoAdClosed();
            main().postDelayed(() -> setRewardedVideoAvailable(true), REPLY_MILLIS);
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall(String placementName) {
        if (!offerwallAvailable) {
            offerwallListener.onOfferwallShowFailed(new IronSourceError());
            return;
        }
        Log.i(TAG, "offerwall shown " + placementName);
        main().post(() -> {
            offerwallListener.onOfferwallOpened();
            offerwallListener.onOfferwallClosed();
        });
    }

    /** For tests: the user completed an offer on the offerwall worth this many credits. */
    public static void userCompletedOffer(final int credits) {
        totalCredits += credits;
        final int total = totalCredits;
        main().post(() -> offerwallListener.onOfferwallAdCredited(credits, total, false));
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    public static void onResume(Activity activity) {
        resumed = true;
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        resumed = false;
        Log.i(TAG, "onPause");
    }
}
