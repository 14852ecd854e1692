/* Stand-in for Play billing's PurchasesResponseListener (the Play Store's billing service isn't here). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
