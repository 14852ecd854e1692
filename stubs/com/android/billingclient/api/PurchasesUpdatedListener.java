/* Stand-in for Play billing's PurchasesUpdatedListener (the Play Store's billing service isn't here). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
