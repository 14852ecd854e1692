/* Stand-in for Play billing's BillingClientStateListener (the Play Store's billing service isn't here). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
