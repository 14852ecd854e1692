/*
 * Hosts a Cocos2d-x activity that keeps one interstitial and one rewarded video ad from the
 * Audience Network SDK loaded, and offers boolean show and readiness checks for them. onCreate
 * initialises the SDK, then builds each ad with its listener and starts its first load; the empty
 * init hooks run between these calls. The listeners reload their ad after it is dismissed, closed
 * or completed, so a new ad is requested after each show. The show methods return true only when
 * show() was called, while the Low, Mid and Ready variants always return false. onDestroy releases
 * both ads.
 */
package bubble.pop.shooter.raccoon.game;

import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class about extends Cocos2dxActivity {


    /**
     * Tag for the rewarded-video log lines; the interstitial logs use the literal tag "fff"
     * instead.
     */
    private final String TAG = about.class.getSimpleName();

    private InterstitialAd interstitialAd = null;
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Both listeners are kept in fields so that every reload can attach the same listener
     * instance, whether it comes from a callback or from the ready and show checks.
     */
    RewardedVideoAdListener rewardedVideoListener;
    InterstitialAdListener interstitialListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before any ad object is created by the init calls below.
        AudienceNetworkAds.initialize(this);

        initInterstitialAd();
        // These four hooks have empty bodies here, so only the interstitial and rewarded init
        // calls change state during onCreate.
        initPrimary();
        initExtra();
        initRewardedVideoAd();
        initOptional();
        initSecondary();

    }


    void initRewardedVideoAd() {
        this.rewardedVideoAd = new RewardedVideoAd(this, cake.ca_Alarmclock);
        // The anonymous listener reads the rewardedVideoListener field when a callback fires, and
        // by then the field has been assigned, so its reloads reuse this same listener.
        this.rewardedVideoListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                // videoMechanicalComplete only logs; the reload that follows fetches the next
                // video once a reward is earned.
                videoMechanicalComplete();

                // Load the next rewarded video
                rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                    .withAdListener(rewardedVideoListener)
                    .build());

            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");

                rewardedVideoAd.loadAd(
                    rewardedVideoAd.buildLoadAdConfig()
                            .withAdListener(rewardedVideoListener)
                            .build());
            }
        };

        // First load; later loads are triggered from the completed and closed callbacks, and for an
        // invalidated video from the ready and show checks.
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedVideoListener)
                .build());
    }

    void initInterstitialAd() {
        // The ad is created with the value cake.ca_Everyone and then loaded below with
        // interstitialListener attached.
        this.interstitialAd = new InterstitialAd(this, cake.ca_Everyone);
        this.interstitialListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal means that, once the next load succeeds,
                // tryShoppingFacebookSupermarket can show again.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("fff", "Interstitial ad impression logged!");
            }
        };


        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }

    /**
     * Shows the interstitial only when it exists, is loaded and is not invalidated, and returns
     * true in that case. An invalidated ad is reloaded with the no-argument loadAd() and the
     * method returns false.
     */
    public boolean tryShoppingFacebookSupermarket() {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            if (this.interstitialAd.isAdInvalidated()) {
                this.interstitialAd.loadAd();
                return false;
            } else {
                this.interstitialAd.show();
                Log.e("fff", "show facebook ad");
                return true;
            }
        }
        return false;
    }


    /**
     * Always returns false; the Mid variant below behaves the same way.
     */
    public boolean tryShoppingFacebookSupermarketLow() {
        return false;
    }

    public boolean tryShoppingFacebookSupermarketMid() {
        return false;
    }


    /**
     * Returns true only when show() was called. A missing or unloaded video returns false; an
     * invalidated one is loaded again and returns false.
     */
    public boolean tryBoardFacebookLeagueVideo() {
        if (this.rewardedVideoAd != null && this.rewardedVideoAd.isAdLoaded()) {
            if (this.rewardedVideoAd.isAdInvalidated()) {
                // The reload attaches the stored listener, so the closed and completed callbacks
                // keep reloading later videos.
                this.rewardedVideoAd.loadAd(this.rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoListener).build());
                return false;
            } else {
                this.rewardedVideoAd.show();
                return true;
            }
        }
        return false;
    }

    public boolean tryBoardFacebookLeagueVideoLow() {
        return false;
    }

    public boolean tryBoardFacebookLeagueVideoMid() {
        return false;
    }


    /**
     * Uses the same ready test, and reload, as tryBoardFacebookLeagueVideo without showing anything.
     */
    public boolean isReferenceVideoKilo() {
        if (this.rewardedVideoAd != null && this.rewardedVideoAd.isAdLoaded()) {
            if (this.rewardedVideoAd.isAdInvalidated()) {
                this.rewardedVideoAd.loadAd(this.rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoListener).build());
                // An invalidated video counts as not ready, so callers see false until the new
                // load finishes.
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, as does ExerciseFacebookVideoAustraliaReady below.
     */
    public boolean BerryFacebookVideoDescribeReady() {
        return false;
    }

    public boolean ExerciseFacebookVideoAustraliaReady() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

        // Nulling the field after destroy makes tryBoardFacebookLeagueVideo and
        // isReferenceVideoKilo return false if they are called afterwards.
        if(this.rewardedVideoAd != null) {
            this.rewardedVideoAd.destroy();
            this.rewardedVideoAd = null;
        }

        super.onDestroy();
    }

    /**
     * Called from onRewardedVideoCompleted; it only writes a log line with an empty tag.
     */
    public void videoMechanicalComplete() {
        Log.e("", "videoMechanicalComplete");
    }


    void initPrimary() {
    };

    void initExtra() {
    };

    void initOptional() {
    };

    void initSecondary() {
    };

}
