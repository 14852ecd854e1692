/* Stand-in for Play billing's ConsumeResponseListener (the Play Store's billing service isn't here). */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
