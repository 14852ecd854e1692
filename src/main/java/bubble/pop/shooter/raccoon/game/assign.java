/*
 * Sets up AdMob and IronSource ads when the activity is created, then picks which ready source
 * shows a rewarded video or an interstitial, following mode values read from cake. onCreate must
 * run first: it creates the static interstitials and the three rewarded-video objects that every
 * show method dereferences, and it registers the listeners. The show methods walk ordered if-else
 * chains, so at most one source shows per call, and most branches send a TalkingData event naming
 * the source. Closing an ad reloads that network's ads through its listener. Rewards from both
 * networks go to videoMechanicalComplete, and offerwall credits go to Game.
 */
package bubble.pop.shooter.raccoon.game;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public  class assign extends welcome implements RewardedVideoAdListener {


    /**
     * These are static, so every instance of this activity shares the same three interstitials.
     * Each loader replaces its field with a new object instead of reloading the old one, and each
     * onAdClosed callback calls its loader again.
     */
    static InterstitialAd admobInterstitial;
    static InterstitialAd admobInterstitialHi;
    static InterstitialAd admobInterstitialMid;

    /**
     * These stay null until onCreate assigns them, and loadRewardedVideoAd and the show methods
     * call them without a null check, so they need onCreate to have run.
     */
    private RewardedVideoAd admobRewardedVideo=null;
    private RewardedVideoAd admobRewardedVideoHi=null;
    private RewardedVideoAd admobRewardedVideoMid=null;

    /**
     * Static counter, raised once at the end of every showBetterHolidayManmen call, whether or not
     * an ad was shown.
     */
    static int nTapAdCount;
    /**
     * Counts TopologicalBetterDecayAd calls that get past its two early returns, whether or not
     * anything was shown.
     */
    int interstitialAdCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // The completion listener is empty, so the loads below start without waiting for
            // initialization to finish. An exception here is only logged, and onCreate goes on.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

        }catch (Exception e)
        {
            Log.e("fff",e.toString());
        }


        // The loaders run before any show method. admobInterstitial stays null when cake.ca_Jit is
        // null or 5 characters or shorter, which is why every show path null-checks it.
        CriticalAdmobInterstitial();
        ChurchMulticastAdmobInterstitial();
        ClassificationMidTelephoneInterstitial();
        // The activity is the listener for all three objects, so the RewardedVideoAdListener
        // methods below serve every AdMob rewarded unit alike.
        try {
            admobRewardedVideo =  MobileAds.getRewardedVideoAdInstance(this);
            admobRewardedVideo.setRewardedVideoAdListener(this);
            admobRewardedVideoHi =  MobileAds.getRewardedVideoAdInstance(this);
            admobRewardedVideoHi.setRewardedVideoAdListener(this);
            admobRewardedVideoMid =  MobileAds.getRewardedVideoAdInstance(this);
            admobRewardedVideoMid.setRewardedVideoAdListener(this);
        }
        catch ( Exception e )
        {

        }
        loadRewardedVideoAd();


        // Set before the IronSource.init calls, so offerwall credits are handled on the device
        // through onOfferwallAdCredited below.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        // The same key from cake is used for every unit. The first call lists all four units, and
        // the calls after it repeat them one at a time.
        IronSource.init(this, cake.ca_Data_awareJacketKey,  IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.BANNER);
        IronSource.init(this, cake.ca_Data_awareJacketKey,  IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(this, cake.ca_Data_awareJacketKey,  IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, cake.ca_Data_awareJacketKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.init(this, cake.ca_Data_awareJacketKey, IronSource.AD_UNIT.BANNER);
        // Writes IronSource's integration check for the bundled adapters to the log and does not
        // change ad behaviour.
        IntegrationHelper.validateIntegration(this);
        // Of these callbacks, only onRewardedVideoAdRewarded acts. It leads to the same
        // videoMechanicalComplete as AdMob's onRewarded, so rewards from both networks share one
        // path.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            /**
             * Invoked when the RewardedVideo ad view has opened.
             */
            @Override
            public void onRewardedVideoAdOpened() {

            }

            /*
             * Invoked when the RewardedVideo ad view is about to be closed.
             */
            @Override
            public void onRewardedVideoAdClosed() {
            }

            //The Placement is the reward configuration that was granted upon starting to view the ad
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

                videoMechanicalComplete();
            }

            /**
             * Invoked when RewardedVideo call to show a rewarded video has failed
             * IronSourceError contains the reason for the failure.
             */
            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
            }

            /*
             * Invoked when the user clicks on the RewardedVideo ad
             */
            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
            }

            /*
             * Invoked when there is a change in the ad availability status.
             */
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
            }

            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
            }


        });

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady()
            {
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError object which represents the reason of load failure
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened.
             */
            @Override
            public void onInterstitialAdOpened() {
            }

            /**
             * Invoked when the ad is closed; loads the next interstitial.
             */
            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }

            /**
             * Invoked when the ad was opened and shows successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            /**
             * Invoked when the ad failed to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
            }
        });
        // First IronSource interstitial load. After this, only onInterstitialAdClosed requests
        // another; onInterstitialAdLoadFailed is empty, so a failed load is not retried here.
        IronSource.loadInterstitial();
        // Lets the IronSource SDK follow connectivity changes for its ad availability.
        IronSource.shouldTrackNetworkState(this, true);

        IronSource.setOfferwallListener(new OfferwallListener()
        {

            /**
             * Invoked when there is a change in the Offerwall availability status.
             */
            @Override
            public void onOfferwallAvailable(boolean available) {}

            /**
             * Invoked when the Offerwall opens.
             */
            @Override
            public void onOfferwallOpened() {}

            /**
             * Invoked when the Offerwall fails to show.
             * @param error - A IronSourceError Object that represents the reason for the failure
             */

            @Override
            public void onOfferwallShowFailed(IronSourceError error) {}


            /**
             * Invoked each time the user is credited by the Offerwall;
             * the credits are passed on to the game.
             */
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag)
            {
                // Only the increment credits is passed on, not totalCredits, so Game receives each
                // grant once. Returning true tells IronSource the credits were taken.
                Game.notifyGameCandleGranularity(credits);
                return true;
            }


            /**
             * Invoked when retrieving the user's credit balance fails.
             * @param error A IronSourceError object which represents the reason of the failure.
             */
            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError error) {}

            /**
             * Invoked when the Offerwall is closed.
             */
            @Override
            public void onOfferwallClosed() {}
        });


    }

    /**
     * Each object loads its own unit id from cake with a fresh AdRequest. This runs once from
     * onCreate and again after every rewarded close.
     */
    private void loadRewardedVideoAd() {

        admobRewardedVideo.loadAd(cake.ca_Salesgirl,
                new AdRequest.Builder().build());
        admobRewardedVideoHi.loadAd(cake.ca_TransitiveDirectory,
                new AdRequest.Builder().build());
        admobRewardedVideoMid.loadAd(cake.ca_DadTwostory,
                new AdRequest.Builder().build());

    }


    /**
     * Fires for whichever of the three AdMob rewarded objects finished, since all share this
     * listener.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        videoMechanicalComplete();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Reloads all three rewarded units, not only the one that closed.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    public void HistoryBetterMore()
    {
    }


    /**
     * Returns true if any source is ready. Every check runs instead of stopping at the first hit,
     * so each ready source logs, and the order does not change the result.
     */
    public boolean AliveImagineAdReady()
    {

        boolean bFindReady=false;
        if(admobRewardedVideo.isLoaded()) {
            Log.e("fff", "admob is Ready");
            bFindReady=true;
        }

        if(admobRewardedVideoHi.isLoaded()) {
            Log.e("fff", "admob hi is Ready");
            bFindReady=true;
        }

        if(admobRewardedVideoMid.isLoaded()) {
            Log.e("fff", "admob mid is Ready");
            bFindReady=true;
        }

        if(IronSource.isRewardedVideoAvailable()){
            Log.e("fff", "IronSource is Ready");
            bFindReady=true;


        }
        if(isReferenceVideoKilo()) {
            Log.e("fff", "faceook is Ready");
            bFindReady=true;
        }

        if(BerryFacebookVideoDescribeReady()) {
            Log.e("fff", "faceook is Ready");
            bFindReady=true;
        }

        if(ExerciseFacebookVideoAustraliaReady()) {
            Log.e("fff", "faceook is Ready");
            bFindReady=true;
        }

        // ca_MarryWell is a flag read directly rather than a readiness call. The same flag gates
        // showAppendAd in showBetterHolidayManmen.
        if(ca_MarryWell) {
            Log.e("fff", "Pangle is Ready");
            bFindReady=true;
        }


        return bFindReady;
    }

    /**
     * Shows the first ready rewarded source in an order picked by cake.ca_Yippee. A try* method
     * that returns true is taken as having shown its ad, and the chain stops there. If nothing is
     * ready, nothing is shown and no event is sent, but nTapAdCount still rises.
     */
    public void showBetterHolidayManmen()
    {
        // Only mode 2 sends the "show_video_ad" event. Its type value names the source that was
        // used.
        if(cake.ca_Yippee==2)
        {

            // One map per call. Because only one branch runs, it holds a single type key when the
            // event is sent.
            Map<String, Object> params = new HashMap<>();

            // Both chains match, except that the else adds IronSource as the last fallback. For
            // example, if only IronSource is ready, ca_Homework 0 shows nothing, while ca_Homework
            // 1 shows IronSource and sends type "iron".
            if(cake.ca_Homework <1) {
                if (tryBoardFacebookLeagueVideo()) {
                    params.put("type", "facebook1");
                    TalkingDataGA.onEvent("show_video_ad", params);
                } else if (tryBoardFacebookLeagueVideoMid()) {
                    params.put("type", "facebook2");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
                else if (ca_MarryWell) {
                    // Only the ca_MarryWell flag is checked before showAppendAd, and the branch is
                    // counted as shown.
                    showAppendAd();
                    params.put("type", "tt");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
                else  if (tryBoardFacebookLeagueVideoLow()) {
                    params.put("type", "facebook3");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }

                else if (admobRewardedVideoHi.isLoaded()) {
                    admobRewardedVideoHi.show();
                    params.put("type", "admob1");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }

                else if (admobRewardedVideoMid.isLoaded()) {
                    admobRewardedVideoMid.show();
                    params.put("type", "admob2");
                    TalkingDataGA.onEvent("show_video_ad", params);
                } else if (admobRewardedVideo.isLoaded()) {
                    admobRewardedVideo.show();
                    params.put("type", "admob3");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
            }
            else
            {
                if (tryBoardFacebookLeagueVideo()) {
                    params.put("type", "facebook1");
                    TalkingDataGA.onEvent("show_video_ad", params);
                } else if (tryBoardFacebookLeagueVideoMid()) {
                    params.put("type", "facebook2");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
                else if (ca_MarryWell) {
                    showAppendAd();
                    params.put("type", "tt");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
                else  if (tryBoardFacebookLeagueVideoLow()) {
                    params.put("type", "facebook3");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }

                else if (admobRewardedVideoHi.isLoaded()) {
                    admobRewardedVideoHi.show();
                    params.put("type", "admob1");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }

                else if (admobRewardedVideoMid.isLoaded()) {
                    admobRewardedVideoMid.show();
                    params.put("type", "admob2");
                    TalkingDataGA.onEvent("show_video_ad", params);
                } else if (admobRewardedVideo.isLoaded()) {
                    admobRewardedVideo.show();
                    params.put("type", "admob3");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
                else  if (IronSource.isRewardedVideoAvailable()) {
                    // "DefaultRewardedVideo" is the IronSource placement name passed to every
                    // rewarded show in this file.
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    params.put("type", "iron");
                    TalkingDataGA.onEvent("show_video_ad", params);
                }
            }
        }
        else if(cake.ca_Yippee ==1)
        {
            // Mode 1 sends no events, does not try ca_MarryWell or the Low variant, and tries
            // IronSource before admobRewardedVideo.
            if (tryBoardFacebookLeagueVideo()) {
                // shown by Facebook
            } else if (tryBoardFacebookLeagueVideoMid()) {
                // shown by Facebook
            }

            else if (admobRewardedVideoHi.isLoaded()) {
                admobRewardedVideoHi.show();
            }
            else if (admobRewardedVideoMid.isLoaded()) {
                admobRewardedVideoMid.show();
            }

            else  if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo("DefaultRewardedVideo");
            }

            else if (admobRewardedVideo.isLoaded()) {
                admobRewardedVideo.show();
            }

        }
        else
        {
            // In any other mode, admobRewardedVideoHi sits between the first and the Mid try*
            // methods.
            if(tryBoardFacebookLeagueVideo()) {

            }

            else if(admobRewardedVideoHi.isLoaded()) {
                admobRewardedVideoHi.show();
            }

            else if(tryBoardFacebookLeagueVideoMid()) {

            }

            else if(admobRewardedVideoMid.isLoaded()) {
                admobRewardedVideoMid.show();
            }

            else  if(IronSource.isRewardedVideoAvailable()){
                IronSource.showRewardedVideo("DefaultRewardedVideo");
            }

            else if(admobRewardedVideo.isLoaded()) {
                admobRewardedVideo.show();
            }
        }

        // Raised in every mode and whether or not any branch showed an ad.
        nTapAdCount++;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected  void onResume() {
        // If super.onResume throws, the exception is swallowed and IronSource.onResume is skipped
        // for that resume.
        try {
            super.onResume();
            // IronSource.onResume here and IronSource.onPause in onPause keep the SDK in step with
            // the activity lifecycle.
            IronSource.onResume(this);
        }
        catch (Exception e)
        {

        }
    }
    @Override
    public void  onPause(){
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

    }


    /**
     * Shows one interstitial in the mode set by cake.ca_Moscow, after first restarting any AdMob
     * interstitial that is neither loaded nor loading.
     */
    public void TopologicalBetterDecayAd()
    {
        // Both gates return before the reloads and before interstitialAdCount, so blocked calls
        // leave no trace.
        if (!cake.ca_AssignApp) return;

        if(cake.ca_ExampleNoClassify)
        {
            return;
        }

        boolean showed=false;

        // Only idle objects are rebuilt, so a request still in flight is not replaced. A null
        // field is skipped, so admobInterstitial stays null while cake.ca_Jit fails its length
        // check. An object rebuilt here is not yet loaded, so the isLoaded checks below pass over
        // it in this same call.
        if(admobInterstitial!=null)
        {
            if (!admobInterstitial.isLoaded() && !admobInterstitial.isLoading()) {
                CriticalAdmobInterstitial();
            }
        }

        if(admobInterstitialHi!=null) {
            if (!admobInterstitialHi.isLoaded() && !admobInterstitialHi.isLoading()) {
                ChurchMulticastAdmobInterstitial();
            }
        }

        if(admobInterstitialMid!=null)
            if (!admobInterstitialMid.isLoaded() && !admobInterstitialMid.isLoading()) {
                ClassificationMidTelephoneInterstitial();
            }

        // Mode 0 is the only mode that sends "show_in_ad" events and that falls back to Game's own
        // ad when nothing shows.
        if (cake.ca_Moscow==0) {

            Log.e("fff","############show ad###########");

            Map<String, Object> params = new HashMap<>();

            // Below 1, admobInterstitial and then IronSource follow ca_TTInHundredCever in a fixed
            // order.
            if(cake.ca_Homework <1) {

                if (tryShoppingFacebookSupermarket()) {
                    showed = true;
                    params.put("type", "facebook1");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }

                else if (tryShoppingFacebookSupermarketMid()) {
                    showed = true;
                    params.put("type", "facebook2");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if(ca_CopyBreatheReady){
                    showed = true;
                    showFullScreenVideoAd();
                    params.put("type", "tt_v");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }
                else  if (tryShoppingFacebookSupermarketLow()) {
                    showed = true;
                    params.put("type", "facebook3");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (admobInterstitialHi!=null && admobInterstitialHi.isLoaded()) {
                    showed = true;
                    admobInterstitialHi.show();
                    params.put("type", "admob1");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (admobInterstitialMid!=null && admobInterstitialMid.isLoaded()) {
                    showed = true;
                    admobInterstitialMid.show();
                    params.put("type", "admob2");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if(ca_TTInHundredCever){
                    showed = true;
                    WashroomTTExpressAd();
                    params.put("type", "tt_e");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (admobInterstitial!=null && admobInterstitial.isLoaded()) {
                    showed = true;
                    admobInterstitial.show();
                    params.put("type", "admob3");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (IronSource.isInterstitialReady()) {
                    showed = true;
                    IronSource.showInterstitial("DefaultInterstitial");
                    params.put("type", "iron");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }
            }
            else
            {
                Log.e("fff","############show ad###########");
                if (tryShoppingFacebookSupermarket()) {
                    showed = true;
                    params.put("type", "facebook1");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }

                else if (tryShoppingFacebookSupermarketMid()) {
                    showed = true;
                    params.put("type", "facebook2");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if(ca_CopyBreatheReady){
                    showed = true;
                    showFullScreenVideoAd();
                    params.put("type", "tt_v");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }

                else  if (tryShoppingFacebookSupermarketLow()) {
                    showed = true;
                    params.put("type", "facebook3");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (admobInterstitialHi!=null && admobInterstitialHi.isLoaded()) {
                    showed = true;
                    admobInterstitialHi.show();
                    params.put("type", "admob1");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if (admobInterstitialMid!=null && admobInterstitialMid.isLoaded()) {
                    showed = true;
                    admobInterstitialMid.show();
                    params.put("type", "admob2");
                    TalkingDataGA.onEvent("show_in_ad", params);
                } else if(ca_TTInHundredCever){
                    showed = true;
                    WashroomTTExpressAd();
                    params.put("type", "tt_e");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }

                else if(new Random().nextInt(100) < 60)
                {
                    if (admobInterstitial!=null && admobInterstitial.isLoaded()) {
                        showed = true;
                        admobInterstitial.show();
                        params.put("type", "admob3");
                        TalkingDataGA.onEvent("show_in_ad", params);
                    } else if (IronSource.isInterstitialReady()) {
                        showed = true;
                        IronSource.showInterstitial("DefaultInterstitial");
                        params.put("type", "iron");
                        TalkingDataGA.onEvent("show_in_ad", params);
                    }
                }
                else if (IronSource.isInterstitialReady()) {
                    showed = true;
                    IronSource.showInterstitial("DefaultInterstitial");
                    params.put("type", "iron");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }
                else if (admobInterstitial!=null && admobInterstitial.isLoaded()) {
                    showed = true;
                    admobInterstitial.show();
                    params.put("type", "admob3");
                    TalkingDataGA.onEvent("show_in_ad", params);
                }



            }

            // Runs only when no branch above showed anything. Game.notifyShowOurBigAd(0) puts up
            // the game's own ad, and the event records type "our".
            if(!showed) {
                Game.notifyShowOurBigAd(0);
                Log.e("fff","############our_ad_showed###########");
                params.put("type","our");
                TalkingDataGA.onEvent("show_in_ad", params);
            }

        }

        else if (cake.ca_Moscow==1)
        {
            // Mode 1 checks admobInterstitial, but showDynamicInterstitial tries admobInterstitialHi
            // and admobInterstitialMid first, so a different loaded interstitial can be the one
            // shown.
            if(admobInterstitial!=null && admobInterstitial.isLoaded())
            {
                showDynamicInterstitial();
            }
            else {
                // When admobInterstitial is not loaded, tryShoppingFacebookSupermarket goes first,
                // and IronSource is tried only if it returns false.
                if(!tryShoppingFacebookSupermarket())
                {
                    if (IronSource.isInterstitialReady())
                        IronSource.showInterstitial("DefaultInterstitial");
                }
            }
        }
        else if (cake.ca_Moscow==2)
        {
            // Mode 2 reverses mode 1's order, with IronSource first, then
            // tryShoppingFacebookSupermarket, then the AdMob interstitials through
            // showDynamicInterstitial.
            if (IronSource.isInterstitialReady())
            {
                IronSource.showInterstitial("DefaultInterstitial");
            }
            else if(!tryShoppingFacebookSupermarket())
            {
                if(admobInterstitial!=null && admobInterstitial.isLoaded())
                {
                    showDynamicInterstitial();
                }
            }
        }
        else
        {

            // Any mode other than 0, 1 or 2 uses only the AdMob interstitials, with no IronSource
            // or try* fallback.
            showDynamicInterstitial();

        }

        // Raised on every call that passes the gates, whichever mode ran and whether or not an ad
        // was shown.
        interstitialAdCount++;


    }

    /**
     * Uses the same two gates as TopologicalBetterDecayAd but shows only IronSource. It sends no
     * event and does not touch interstitialAdCount.
     */
    public  void showBetterSafeNecessary()
    {
        if (!cake.ca_AssignApp) return;

        if(cake.ca_ExampleNoClassify)
        {
            return;
        }

        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        }
    }

    /**
     * Tries admobInterstitialHi, then admobInterstitialMid, then admobInterstitial. When none is
     * loaded, every non-null one is recreated, even if it is still loading, and nothing shows in
     * this call.
     */
    public void showDynamicInterstitial()
    {
        Log.e("fff","showDynamicInterstitial");
        if(admobInterstitialHi!=null && admobInterstitialHi.isLoaded()){
            admobInterstitialHi.show();
        }
        else if(admobInterstitialMid!=null && admobInterstitialMid.isLoaded())
        {
            admobInterstitialMid.show();
        }
        else if(admobInterstitial!=null && admobInterstitial.isLoaded())
        {
            admobInterstitial.show();
        }
        else
        {

            if(admobInterstitial!=null)
                CriticalAdmobInterstitial();

            if(admobInterstitialMid!=null)
                ClassificationMidTelephoneInterstitial();

            if(admobInterstitialHi!=null)
                ChurchMulticastAdmobInterstitial();


        }
    }


    /**
     * Builds a new admobInterstitial on every call. When cake.ca_Jit is null or 5 characters or
     * shorter, the call does nothing and the old value, possibly null, stays.
     */
    public void CriticalAdmobInterstitial(){
        if (cake.ca_Jit != null && cake.ca_Jit.length() > 5) {
            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId(cake.ca_Jit);
            admobInterstitial.loadAd(new AdRequest.Builder().build());
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("fff", "####################### admob onAdLoaded");

                }

                // A failed load is not retried here. A retry comes only from
                // TopologicalBetterDecayAd's idle check or from the else of
                // showDynamicInterstitial.
                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdClosed() {
                    // Closing builds a fresh object through CriticalAdmobInterstitial, so the
                    // cake.ca_Jit check applies again, and the static field now points at the new
                    // object while it loads.
                    super.onAdClosed();
                    CriticalAdmobInterstitial();
                }

            });
        }
    }

    /**
     * Unlike CriticalAdmobInterstitial, this does not check cake.ca_WidelyFlat, so
     * admobInterstitialHi is set from the first call in onCreate on.
     */
    public void ChurchMulticastAdmobInterstitial(){
        Log.e("","###### ChurchMulticastAdmobInterstitial");
        admobInterstitialHi = new InterstitialAd(this);
        admobInterstitialHi.setAdUnitId(cake.ca_WidelyFlat);
        admobInterstitialHi.loadAd(new AdRequest.Builder().build());
        admobInterstitialHi.setAdListener(new AdListener()
        {

            @Override
            public void onAdLoaded(){
                Log.e("fff","###### admob hi onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(int i){
            }

            @Override
            public void onAdClosed()
            {
                // As with admobInterstitial, closing replaces admobInterstitialHi with a newly
                // loading object.
                super.onAdClosed();
                ChurchMulticastAdmobInterstitial();
            }

        });
    }

    /**
     * Like ChurchMulticastAdmobInterstitial, this does not check cake.ca_KeepSerial, so
     * admobInterstitialMid is set from onCreate on.
     */
    public void ClassificationMidTelephoneInterstitial(){
        Log.e("","###### ClassificationMidTelephoneInterstitial");
        admobInterstitialMid = new InterstitialAd(this);
        admobInterstitialMid.setAdUnitId(cake.ca_KeepSerial);
        admobInterstitialMid.loadAd(new AdRequest.Builder().build());
        admobInterstitialMid.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded(){
                Log.e("fff","###### admob mid onAdLoaded");
                                     }

            @Override
            public void onAdFailedToLoad(int i){
                                              }

            @Override
            public void onAdClosed()
            {
                // Closing replaces admobInterstitialMid with a newly loading object, and the unit
                // id is read from cake again.
                super.onAdClosed();
                ClassificationMidTelephoneInterstitial();
            }

        });
    }

    public void showTapNinth()
    {
    }


    /**
     * The event is sent only when the offerwall was available and shown. "DefaultOfferWall" is the
     * placement name.
     */
    public  void showOfferwall()
    {
        if (IronSource.isOfferwallAvailable()) {
            IronSource.showOfferwall("DefaultOfferWall");
            Map<String, Object> params = new HashMap<>();
            params.put("step","1");
            TalkingDataGA.onEvent("show_offerwall", params);

        }
    }

    /**
     * Reports IronSource offerwall availability, the same check showOfferwall makes before
     * showing.
     */
    public  boolean isPoolingReady()
    {
        return IronSource.isOfferwallAvailable();
    }

    /**
     * Both reward callbacks reach this override: AdMob's onRewarded and IronSource's
     * onRewardedVideoAdRewarded. Here it only sends a "video_watched" event with step "1", and it
     * does not call the super method.
     */
    @Override
    public void videoMechanicalComplete()
    {
        Map<String, Object> params = new HashMap<>();
        params.put("step","1");
        TalkingDataGA.onEvent("video_watched", params);

    }

}
