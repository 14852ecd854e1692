/*
 * Loads and shows three kinds of ads (full-screen video, rewarded video and interaction express
 * ads) for an activity built on about, through the TTAdSdk library that onCreate initialises. Each
 * kind follows a load-then-show pattern. A load method builds an AdSlot from a code id held in
 * cake, and its asynchronous listener stores the loaded ad in a field and sets a public readiness
 * flag. The matching show method plays the stored ad, then clears both the field and the flag.
 * Full-screen and reward ads start a new load from their own close callbacks, so another ad is
 * requested after each one is dismissed.
 */
package bubble.pop.shooter.raccoon.game;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class welcome extends about {
    public String TAG = "fff";

    /**
     * Readiness flag for the full-screen video: false when a load starts or the ad is shown, and
     * true only after onFullScreenVideoAdLoad stores an ad.
     */
    public boolean ca_CopyBreatheReady = false;
    /**
     * Readiness flag for the reward video, kept the same way: cleared by loadWindowAd and
     * showAppendAd, and set in onRewardVideoAdLoad.
     */
    public boolean ca_MarryWell = false;
    /**
     * Readiness flag for the express ad: cleared when FirstTTExpressAd starts or
     * WashroomTTExpressAd renders, and set only when a non-empty ad list arrives.
     */
    public boolean ca_TTInHundredCever = false;

    private TTFullScreenVideoAd fullScreenAd;
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;
    TTAdManager adManager;
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Picks which AdSlot shape the full-screen and reward loaders build; nothing in this class
     * changes it, so the non-express branches are the ones taken.
     */
    boolean expressMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK must be initialised before getAdManager and createAdNative are called on the
        // next lines.
        TTAdSdk.init(this, buildConfig(this));
        adManager = TTAdSdk.getAdManager();
        // Every loader calls through adNative, so none of them may run before onCreate has set it.
        adNative = TTAdSdk.getAdManager().createAdNative(this);
    }

    void LoadTTInAd() {

    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(cake.ca_InBuildPresent)
                .appName("bubble shooter")
                .titleBarTheme(1)
                .allowShowPageWhenScreenLock(true)
                .supportMultiProcess(false)
                .useTextureView(true)
                .setGDPR(1)
                .debug(true)
                .supportMultiProcess(false)
                .coppa(0)
                .setGDPR(0)
                .build();
    }

    public void KindheartedTownScreenVideoAd() {
        Log.e(TAG, "############loadFullScreenVideoAd####");
        final String codeId = cake.ca_DecisionVideoMonkey;
        // Clearing the flag before the request means it stays false while the load is in flight
        // and after an onError.
        ca_CopyBreatheReady = false;
        // 2 = horizontal, 1 = vertical
        int orientation = cake.ca_Clean ?
                2 : 1;
        AdSlot adSlot = null;
        // Only express slots get an accepted view size, fixed at 500 by 500 whatever the
        // orientation.
        if (expressMode) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .isExpressAd(expressMode)
                    .setExpressViewAcceptedSize(500,500)
                    .setOrientation(orientation)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .isExpressAd(expressMode)
                    .setOrientation(orientation)
                    .build();
        }

        // The result arrives later through this listener, so this method returns before any ad is
        // available.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                Log.e(TAG, "############FullVideoAd onError" + code + ", " + message);
                // On failure the flag stays false and no new load is started, so a fresh call is
                // needed to retry.
                lose.show(welcome.this, message);
            }
            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                Log.e(TAG, "############FullVideoAd loaded");
                lose.show(welcome.this, "FullVideoAd loaded");
                // The flag is set before the ad is stored, but both happen inside the same
                // callback, before showFullScreenVideoAd can read them.
                ca_CopyBreatheReady = true;
                fullScreenAd = ad;
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                        lose.show(welcome.this, "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                        lose.show(welcome.this, "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                        lose.show(welcome.this, "FullVideoAd close");
                        // Reloading on close sets the flag back to false and requests the next ad,
                        // so another one is pending after each dismissal.
                        KindheartedTownScreenVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                        lose.show(welcome.this, "FullVideoAd complete");
                        // Completion starts a reload as well, just like close and skip.
                        KindheartedTownScreenVideoAd();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                        lose.show(welcome.this, "FullVideoAd skipped");
                        KindheartedTownScreenVideoAd();
                    }
                });
            }
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                lose.show(welcome.this, "FullVideoAd video cached");

            }
        });
    }

    public void showFullScreenVideoAd() {
        if (fullScreenAd != null) {
            // The ad is shown on this activity with the GAME_GIFT_BONUS scene; when no ad is
            // stored the call is silently skipped.
            fullScreenAd.showFullScreenVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Dropping the reference after showing keeps the same ad object from being shown
            // twice.
            fullScreenAd = null;
            ca_CopyBreatheReady = false;
        }

    }
    public void loadWindowAd() {
        // Clears the reward flag before the load so that it reflects only the new request.
        ca_MarryWell = false;
        loadRewardVideoAd();
    }
    public void showAppendAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd.showRewardVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            rewardVideoAd = null;
            ca_MarryWell = false;
        } else {
            // Without a loaded reward ad the user gets a message and nothing is shown.
            lose.show(this, "Please load the ad first !");
        }
    }

    private void loadRewardVideoAd() {
        String codeId = cake.ca_SerializationHorse;
        Log.e(TAG, "############loadRewardVideoAd");
        //激励视频广告参数
        boolean isHorizontal = cake.ca_Clean;
        AdSlot adSlot = null;
        if (expressMode) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .isExpressAd(expressMode)
                    .setExpressViewAcceptedSize(
                            isHorizontal ? 1920 : 1080,
                            isHorizontal ? 1080 : 1920
                    ).build();
        } else {
            // The non-express slot passes the same width and height as an image size rather than
            // an express view size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .isExpressAd(expressMode)
                    .setImageAcceptedSize(
                            isHorizontal ? 1920 : 1080,
                            isHorizontal ? 1080 : 1920
                    )
                    .build();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                Log.e(TAG, "#############loadRewardVideoAd Callback --> onError: " + code + ", " + message);
                lose.show(welcome.this, message);

            }
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                lose.show(welcome.this, "rewardVideoAd video cached");

            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                lose.show(welcome.this, "rewardVideoAd loaded");
                // The ad is kept in rewardVideoAd until showAppendAd consumes it.
                ca_MarryWell = true;
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                        lose.show(welcome.this, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                        lose.show(welcome.this, "rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        lose.show(welcome.this, "rewardVideoAd close");
                        // Closing the ad starts a new reward load, which clears ca_MarryWell until
                        // that load finishes.
                        loadRewardVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                        lose.show(welcome.this, "rewardVideoAd complete");
                        // Completion first calls videoMechanicalComplete and only then requests
                        // the next ad.
                        videoMechanicalComplete();
                        loadRewardVideoAd();
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error only reports the problem; it starts no reload, so the
                        // flag and field keep whatever they held.
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                        lose.show(welcome.this, "rewardVideoAd error");

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName;
                        lose.show(welcome.this, logString);
                        Log.e(TAG, "Callback --> " + logString);
                        lose.show(welcome.this, logString);

                    }

                    @Override
                    public void onSkippedVideo() {
                        lose.show(welcome.this, "onSkippedVideo");

                    }


                });
            }

        });
    }

    /**
     * Requests one interaction express ad; the view size follows ca_Clean, giving 900 by 600 when
     * true and 600 by 900 when false.
     */
    public void FirstTTExpressAd() {
        ca_TTInHundredCever = false;

        String codeId = cake.ca_JobPronounceId;

        boolean isHorizontal = cake.ca_Clean;
        final int expressViewWidth = isHorizontal ? 900 : 600;
        final int expressViewHeight = isHorizontal ? 600 : 900;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                lose.show(welcome.this, "load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list leaves the flag false and keeps any previously stored
                // expressAd.
                if (ads == null || ads.size() == 0) {

                    return;
                }
                ca_TTInHundredCever = true;
                // The previous ad is destroyed before its reference is overwritten, so only one
                // express ad is held at a time.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                lose.show(welcome.this, "Load Ad Success");
                // The listener has to be attached before render is called, because the render
                // result is what triggers display.
                setExpressAdListener(expressAd);


                lose.show(welcome.this, "load success !");
            }

        });
    }

    public void WashroomTTExpressAd() {
        // render only starts drawing; the ad is shown later, in onRenderSuccess, and only if
        // rendering succeeds.
        if (expressAd != null) {

            //render express ad
            expressAd.render();

            // The flag is cleared right away, while expressAd itself is kept until it is replaced
            // or onDestroy destroys it.
            ca_TTInHundredCever = false;
        } else {
            // With no express ad loaded, the fixed message string is passed to lose.show instead.
            lose.show(this, "\u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a");
        }
    }

    private void setExpressAdListener(TTNativeExpressAd ad) {
        // Every outcome is reported through lose.show; onRenderSuccess is the only callback that
        // changes what is on screen.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

            @Override
            public void onAdDismiss() {
                lose.show(welcome.this, "Ad closed");
            }

            @Override
            public void onAdClicked(View view, int type) {
                lose.show(welcome.this, "Ad clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                lose.show(welcome.this, "Ad showed");
                Log.i(TAG, "onAdShow: ");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the wall-clock time of the failure under a separate ExpressView tag.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis()));
                lose.show(welcome.this, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis()));
                lose.show(welcome.this, "Render success");
                // Shows the ad stored in the expressAd field, not the rendered view that was
                // passed in, on top of this activity.
                expressAd.showInteractionExpressAd(welcome.this);
            }
        });

        if (ad.getInteractionType() != 4) return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the express ad is destroyed here; the full-screen and reward ads are released when
        // their fields are cleared after showing.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
