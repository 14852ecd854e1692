/* Stand-in for TalkingData's virtual currency reports (its service can't be reached here): logs each charge. */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
    public static void onChargeSuccess(String orderId) {
        Log.i("TalkingDataStandIn", "charge " + orderId);
    }
}
