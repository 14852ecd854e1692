/* Stand-in for Play billing's SkuDetailsResponseListener (the Play Store's billing service isn't here). */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
