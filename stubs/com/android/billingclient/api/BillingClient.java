/*
 * Stand-in for Play billing's BillingClient (the Play Store's billing service isn't here). Answers
 * come later on the main looper. Every sku asked for is listed. A purchase flow is answered unpaid
 * (USER_CANCELED) unless a test's own payNextFlow() made the next one paid; a paid purchase is held,
 * as the store holds it, until it is consumed, and queryPurchasesAsync answers what is held. A
 * consume on an ended connection fails and leaves the purchase held.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    private static final String TAG = "BillingStandIn";

    public static class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static class SkuType {
        public static final String INAPP = "inapp";
    }

    /** Paid purchases not consumed yet, by token. */
    private static final Map<String, Purchase> held = new LinkedHashMap<>();
    private static boolean nextFlowPaid;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests: the next purchase flow is paid. */
    public static void payNextFlow() {
        nextFlowPaid = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; the library requires this call, and its build throws
         * IllegalArgumentException without it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds with OK on the next looper turn and never calls
     * onBillingServiceDisconnected, while the library's outcome depends on the Play Store service.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        handler.post(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skus) {
                details.add(new SkuDetails(sku, params.type));
            }
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
        });
    }

    /**
     * No purchase screen is shown; the library opens the Play Store's purchase UI over the
     * activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        final String sku = params.skuDetails.getSku();
        final boolean paid = nextFlowPaid;
        nextFlowPaid = false;
        Log.i(TAG, "purchase flow for " + sku + (paid ? ": paid" : ": not paid"));
        handler.post(() -> {
            if (paid) {
                Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
                held.put(purchase.getPurchaseToken(), purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /**
     * skuType is ignored and the answer comes even when not connected; the library filters by type
     * and answers SERVICE_DISCONNECTED then.
     */
    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
                new ArrayList<>(held.values())));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final boolean connected = ready;
        handler.post(() -> {
            if (!connected) {
                responseListener.onConsumeResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), params.purchaseToken);
                return;
            }
            boolean owned = held.remove(params.purchaseToken) != null;
            Log.i(TAG, "consume " + params.purchaseToken + (owned ? ": consumed" : ": not owned"));
            responseListener.onConsumeResponse(
                    result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
        });
    }
}
