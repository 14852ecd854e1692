/*
 * Keeps one app-open ad for the whole process and shows it when the app comes to the foreground.
 * Activity callbacks track the activity last started or resumed. On the process ON_START event
 * this instance is published to CJni, a cached ad is shown if usable, and the start time is
 * stamped; otherwise a load starts, and its callback stores the ad and shows it at once if it
 * arrived within 2.1 seconds of that start. Progress reaches CJni through ca_PoliceAdThriller and
 * ca_StartJuiceDirective.
 */
package bubble.pop.shooter.raccoon.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class classify implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Registers for both activity and process lifecycle events, so creating one instance is all
     * the wiring needed.
     */
    public classify(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CJni.ca_Write_aheadMinimum = this;
        this.ModelShineIfAvailable();
        // Stamped after the show attempt; the load that attempt may start completes
        // asynchronously, so its callback measures from this new time.
        this.lastStartTime = new Date().getTime();
        Log.e(LOG_TAG,"onStart");
    }
    private boolean wasWithinSeconds(float seconds) {
        long dateDifference = new Date().getTime() - this.lastStartTime;
        Log.e(LOG_TAG,"#############dateDifference = "+dateDifference);
        // With 2.1 the limit is 2100 ms: a difference of 2099 ms returns true, 2100 ms returns
        // false.
        return (dateDifference < seconds * 1000L);
    }
    public void ApproximateAd() {
        if (LockAdAvailable())
            return;
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            public void onAppOpenAdLoaded(AppOpenAd ad) {
                classify.this.appOpenAd = ad;
                classify.this.loadTime = (new Date()).getTime();
                Log.e(LOG_TAG,"#############ApproximateAd ad loaded");
                // An ad ready soon after the foreground start is shown now; a later one only waits
                // for the next start.
                if (classify.this.wasWithinSeconds(2.1F)){
                    CJni.ca_PoliceAdThriller = 1;
                    Log.e(LOG_TAG,"#####1 ca_PoliceAdThriller ="+CJni.ca_PoliceAdThriller);
                    classify.this.ModelShineIfAvailable();
                }
                // Set after any show attempt above, so it ends at 1 even when
                // ModelShineIfAvailable just cleared it.
                CJni.ca_StartJuiceDirective = 1;
                Log.e(LOG_TAG,"#####1 ca_StartJuiceDirective ="+CJni.ca_StartJuiceDirective);
            }

            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(LOG_TAG,"#############ApproximateAd ad loadAdError = "+loadAdError);
            }
        };
        AdRequest adRequest = buildAdRequest();
        AppOpenAd.load(this.application, AD_UNIT_ID, adRequest, 1, this.loadCallback);
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private long loadTime = 0L;
    //进入前台的时间
    private long lastStartTime = 0L;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private final MyApplication application;

    private AppOpenAd appOpenAd = null;

    private Activity currentActivity;

    private static final String LOG_TAG = "fff";

    private static final String AD_UNIT_ID = cake.ca_FormalSnowy;

    /**
     * Static, so the flag is shared by every instance; it turns true only once the ad is actually
     * on screen.
     */
    private static boolean isShowingAd = false;

    private boolean wasLoadedWithinHours(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // For 4 hours the limit is 14,400,000 ms.
        return (dateDifference < hours * 3600000L);
    }

    public boolean LockAdAvailable() {
        Log.e(LOG_TAG,"LockAdAvailable appOpenAd= "+this.appOpenAd);
        Log.e(LOG_TAG,"LockAdAvailable wasLoadedWithinHours= "+this.wasLoadedWithinHours(4));
        // An ad loaded 5 hours ago fails this test, so the next ApproximateAd call replaces it.
        return (this.appOpenAd != null && this.wasLoadedWithinHours(4));
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {}

    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed; the next start or resume sets it again.
        this.currentActivity = null;
    }

    public void onActivityPaused(Activity activity) {}

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {}

    public void ModelShineIfAvailable() {
        Log.e(LOG_TAG,"ModelShineIfAvailable");
        Log.e(LOG_TAG,"isShowingAd = "+isShowingAd);
        if (!isShowingAd && LockAdAvailable()) {
            Log.e(LOG_TAG,"#####Will show ad.");
            CJni.ca_StartJuiceDirective = 0;
            CJni.ca_PoliceAdThriller = 1;
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    // The used ad is dropped and a replacement load starts right away, so one can
                    // be ready for the next start.
                    classify.this.appOpenAd = null;
                    classify.isShowingAd = false;
                    classify.this.ApproximateAd();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad is dropped, so the next start loads another.
                    classify.this.appOpenAd = null;
                    CJni.ca_PoliceAdThriller = 0;
                }

                public void onAdShowedFullScreenContent() {
                    classify.isShowingAd = true;
                }
            };
            this.appOpenAd.show(this.currentActivity, fullScreenContentCallback);
            Log.e(LOG_TAG,"##################currentActivity "+this.currentActivity);
        } else {
            Log.e(LOG_TAG,"Can not show ad.");
            // Also reached while an ad is showing; ApproximateAd then returns early because the
            // cached ad is still held and fresh.
            ApproximateAd();
        }
    }
}
