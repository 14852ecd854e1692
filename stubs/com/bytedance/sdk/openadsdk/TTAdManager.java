/* Stand-in for Pangle's TTAdManager (Pangle's ad service can't be reached here). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
