/* Stand-in for Pangle's TTAdSdk (Pangle's ad service can't be reached here). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "PangleStandIn";
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        Log.i(TAG, "init " + config.appId + " (" + config.appName + ")");
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
