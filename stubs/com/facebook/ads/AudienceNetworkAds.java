/* Stand-in for Facebook Audience Network's AudienceNetworkAds (Facebook's ad service can't be reached here). */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i(StandInAd.TAG, "initialize");
    }
}
