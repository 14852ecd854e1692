/*
 * Sells consumable in-app products through the Play Billing library and turns each purchase, once
 * consumed, into a game reward. On creation the activity builds a billing client and connects.
 * Once setup succeeds it does two things: it asks for details of the products coin1 through coin39
 * and caches one launch parameter object per product in a 39-slot array, and it re-processes any
 * purchases the store still reports. buyItem maps item numbers 1 to 39 onto that array and opens
 * the store flow, whose results arrive in onPurchasesUpdated. Purchases from the store flow and
 * from the re-query both go to handlePurchase, which resolves an item number into the static
 * lastItem, consumes the purchase and, on success, notifies the game, reports analytics and writes
 * a preference.
 */
package bubble.pop.shooter.raccoon.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the client's PurchasesUpdatedListener in initBillingClient, so the outcome of
 * every purchase flow launched through buyItem comes back to onPurchasesUpdated on this activity.
 */
public class example extends assign implements PurchasesUpdatedListener {
    public static final String TAG = "fff";


    /**
     * Product IDs follow the pattern coin<n> for n from 1 to 39. That n is the item number
     * accepted by buyItem, the array slot n-1 in flowParamsByItem and the value stored in
     * lastItem. The order of these declarations has no effect, because querySkuDetails and
     * handlePurchase refer to each constant by name.
     */
    static final String SKU_COIN5 = "coin5";
    static final String SKU_COIN1 = "coin1";
    static final String SKU_COIN10 = "coin10";
    static final String SKU_COIN11 = "coin11";
    static final String SKU_COIN12 = "coin12";
    static final String SKU_COIN13 = "coin13";
    static final String SKU_COIN14 = "coin14";
    static final String SKU_COIN15 = "coin15";
    static final String SKU_COIN16 = "coin16";
    static final String SKU_COIN17 = "coin17";
    static final String SKU_COIN18 = "coin18";
    static final String SKU_COIN19 = "coin19";
    static final String SKU_COIN8 = "coin8";
    static final String SKU_COIN3 = "coin3";
    static final String SKU_COIN30 = "coin30";
    static final String SKU_COIN31 = "coin31";
    static final String SKU_COIN32 = "coin32";
    static final String SKU_COIN33 = "coin33";
    static final String SKU_COIN34 = "coin34";
    static final String SKU_COIN35 = "coin35";
    static final String SKU_COIN36 = "coin36";
    static final String SKU_COIN37 = "coin37";
    static final String SKU_COIN38 = "coin38";
    static final String SKU_COIN39 = "coin39";
    static final String SKU_COIN9 = "coin9";
    static final String SKU_COIN4 = "coin4";
    static final String SKU_COIN2 = "coin2";
    static final String SKU_COIN20 = "coin20";
    static final String SKU_COIN21 = "coin21";
    static final String SKU_COIN22 = "coin22";
    static final String SKU_COIN23 = "coin23";
    static final String SKU_COIN24 = "coin24";
    static final String SKU_COIN25 = "coin25";
    static final String SKU_COIN26 = "coin26";
    static final String SKU_COIN27 = "coin27";
    static final String SKU_COIN28 = "coin28";
    static final String SKU_COIN29 = "coin29";
    static final String SKU_COIN6 = "coin6";
    static final String SKU_COIN7 = "coin7";
    /**
     * Item number of the latest purchase attempt or handled purchase, written by buyItem and by
     * handlePurchase. Because it is static, every instance of this class shares it. It starts at
     * 1, so if nothing has set it and a purchase contains no known ID, the reward goes to item 1.
     */
    public static int lastItem = 1;


    /**
     * Built in initBillingClient during onCreate. Every other method dereferences it, so none of
     * them may run before onCreate.
     */
    private BillingClient billingClient;

    /**
     * Slot n-1 holds the launch parameters for product coin<n>. A slot stays null until
     * querySkuDetails receives details for that product, and a product the store never returns
     * leaves its slot null for good.
     */
    private BillingFlowParams[] flowParamsByItem = new BillingFlowParams[39];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the connection right after base setup. The details query and the purchase query
        // follow asynchronously, only once the connection reports success.
        initBillingClient();
    }

    /**
     * Starts the store purchase for an item number from 1 to 39. It returns silently, without
     * launching anything, for numbers outside that range or for an item whose details have not
     * arrived yet.
     */
    public void buyItem(int item) {
        // The range checks run before the array read, so item 0 or 40 returns instead of throwing
        // an index error. Example: item 5 passes the checks and reads slot 4, which the coin5
        // details fill.
        if(item > 39 || item <= 0 || flowParamsByItem[item-1] == null) {
            return;
        }

        // Recorded before the launch. If the completed purchase carries no ID that handlePurchase
        // recognises, this value decides which item is rewarded.
        lastItem = item;

        // The response code returned here is ignored. The real purchase result comes back later
        // through onPurchasesUpdated.
        launchPurchaseFlow(this, flowParamsByItem[item-1]);
    }

    private void initBillingClient() {
        // Registers this activity as the purchase listener. Pending purchases are allowed, but
        // handlePurchase acts only on the PURCHASED state, so a pending purchase is left alone
        // when it is reported.
        this.billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // A freshly built client has not connected yet, so normally this return is not taken and
        // the connection below is started.
        if (billingClient.isReady()) {
            return;
        }

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Only logs the disconnect. Nothing here reconnects the client.
                Log.i(TAG, "onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                // On any setup result other than OK, neither query runs. The slots then stay null
                // and buyItem ignores every request.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Both queries are asynchronous and independent of each other, so their
                    // callbacks may arrive in either order.
                    querySkuDetails();
                    queryPurchases();
                }
            }
        });
    }

    /**
     * Asks the store for in-app purchases it still reports for this user, for example ones made
     * while the app was closed or left unconsumed. Each one goes to handlePurchase, where it is
     * consumed and rewarded.
     */
    public void queryPurchases() {
        // Only logs when the client is not ready. The query below is still issued.
        if (!billingClient.isReady()) {
            Log.i(TAG, "queryPurchases: BillingClient is not ready");
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // A null list is skipped, and an empty list logs "0 purchase(s)" and does nothing
                // else. The billing result code is not checked, so any non-null list is processed.
                if (purchases != null) {
                    Log.i(TAG, "processPurchases: " + purchases.size() + " purchase(s)");
                    for(int i = 0; i < purchases.size(); ++i) {
                        Purchase purchase = purchases.get(i);
                        handlePurchase(purchase);
                    }
                }
            }
        });
    }

    /**
     * Asks the store for details of all 39 products. In the callback it builds one
     * BillingFlowParams for each product returned and stores it in flowParamsByItem. It needs a
     * connected client, which is why it is called from onBillingSetupFinished.
     */
    public void querySkuDetails() {
        // The order of this list does not affect which slot a product lands in, because the
        // callback matches products by name.
        List<String> skuList = new ArrayList<>();
        skuList.add(SKU_COIN1);
        skuList.add(SKU_COIN2);
        skuList.add(SKU_COIN3);
        skuList.add(SKU_COIN4);
        skuList.add(SKU_COIN5);
        skuList.add(SKU_COIN6);
        skuList.add(SKU_COIN7);
        skuList.add(SKU_COIN8);
        skuList.add(SKU_COIN9);
        skuList.add(SKU_COIN10);
        skuList.add(SKU_COIN11);
        skuList.add(SKU_COIN12);
        skuList.add(SKU_COIN13);
        skuList.add(SKU_COIN14);
        skuList.add(SKU_COIN15);
        skuList.add(SKU_COIN16);
        skuList.add(SKU_COIN17);
        skuList.add(SKU_COIN18);
        skuList.add(SKU_COIN19);
        skuList.add(SKU_COIN20);
        skuList.add(SKU_COIN21);
        skuList.add(SKU_COIN22);
        skuList.add(SKU_COIN23);
        skuList.add(SKU_COIN24);
        skuList.add(SKU_COIN25);
        skuList.add(SKU_COIN26);
        skuList.add(SKU_COIN27);
        skuList.add(SKU_COIN28);
        skuList.add(SKU_COIN29);
        skuList.add(SKU_COIN30);
        skuList.add(SKU_COIN31);
        skuList.add(SKU_COIN32);
        skuList.add(SKU_COIN33);
        skuList.add(SKU_COIN34);
        skuList.add(SKU_COIN35);
        skuList.add(SKU_COIN36);
        skuList.add(SKU_COIN37);
        skuList.add(SKU_COIN38);
        skuList.add(SKU_COIN39);

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        // The INAPP type covers these one-time coin products. queryPurchases uses the same type,
        // so it sees the same products.
        builder.setType(BillingClient.SkuType.INAPP);
        builder.setSkusList(skuList);

        SkuDetailsParams params = builder.build();
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A null result leaves every slot as it was.
                if (billingResult == null) {
                    return;
                }
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.OK:
                        int skuCount = skuList.size();
                        // An OK result with a null list fills no slots.
                        if (skuDetailsList == null) {
                            break;
                        }

                        Map<String, SkuDetails> skuDetailsByName = new HashMap<>();

                        // Each returned product is compared with all 39 IDs, and the match writes
                        // the slot at its number minus one. Example: coin12 details are stored at
                        // index 11, which is where buyItem(12) looks. An ID outside the set
                        // matches nothing and is only logged. If the query runs again, existing
                        // slots are overwritten with fresh parameters.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            skuDetailsByName.put(skuDetails.getSku(), skuDetails);
                            String sku = skuDetails.getSku();
                            Log.i(TAG, skuDetails.toString());

                            if (SKU_COIN1.equals(sku)) {
                                flowParamsByItem[1-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN2.equals(sku)) {
                                flowParamsByItem[2-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN3.equals(sku)) {
                                flowParamsByItem[3-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN4.equals(sku)) {
                                flowParamsByItem[4-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN5.equals(sku)) {
                                flowParamsByItem[5-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN6.equals(sku)) {
                                flowParamsByItem[6-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN7.equals(sku)) {
                                flowParamsByItem[7-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN8.equals(sku)) {
                                flowParamsByItem[8-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN9.equals(sku)) {
                                flowParamsByItem[9-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN10.equals(sku)) {
                                flowParamsByItem[10-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN11.equals(sku)) {
                                flowParamsByItem[11-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN12.equals(sku)) {
                                flowParamsByItem[12-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN13.equals(sku)) {
                                flowParamsByItem[13-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN14.equals(sku)) {
                                flowParamsByItem[14-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN15.equals(sku)) {
                                flowParamsByItem[15-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN16.equals(sku)) {
                                flowParamsByItem[16-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN17.equals(sku)) {
                                flowParamsByItem[17-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN18.equals(sku)) {
                                flowParamsByItem[18-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN19.equals(sku)) {
                                flowParamsByItem[19-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN20.equals(sku)) {
                                flowParamsByItem[20-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN21.equals(sku)) {
                                flowParamsByItem[21-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN22.equals(sku)) {
                                flowParamsByItem[22-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN23.equals(sku)) {
                                flowParamsByItem[23-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN24.equals(sku)) {
                                flowParamsByItem[24-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN25.equals(sku)) {
                                flowParamsByItem[25-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN26.equals(sku)) {
                                flowParamsByItem[26-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN27.equals(sku)) {
                                flowParamsByItem[27-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN28.equals(sku)) {
                                flowParamsByItem[28-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN29.equals(sku)) {
                                flowParamsByItem[29-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN30.equals(sku)) {
                                flowParamsByItem[30-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN31.equals(sku)) {
                                flowParamsByItem[31-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN32.equals(sku)) {
                                flowParamsByItem[32-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN33.equals(sku)) {
                                flowParamsByItem[33-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN34.equals(sku)) {
                                flowParamsByItem[34-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN35.equals(sku)) {
                                flowParamsByItem[35-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN36.equals(sku)) {
                                flowParamsByItem[36-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN37.equals(sku)) {
                                flowParamsByItem[37-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN38.equals(sku)) {
                                flowParamsByItem[38-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }

                            if (SKU_COIN39.equals(sku)) {
                                flowParamsByItem[39-1] = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            }
                        }

                        int detailsCount = skuDetailsByName.size();
                        break;
                    // These failure codes are dropped without logging. Slots keep whatever they
                    // held before, and nothing here retries the query.
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                    case BillingClient.BillingResponseCode.ERROR:
                        break;
                    // Only codes not listed above reach this branch, and they are logged with
                    // their debug message.
                    default:
                        Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                }
            }
        };

        this.billingClient.querySkuDetailsAsync(params, listener);
    }

    /**
     * Opens the store purchase screen for the given parameters and returns the immediate response
     * code, which is OK when the flow started. The purchase outcome itself arrives later in
     * onPurchasesUpdated.
     */
    public int launchPurchaseFlow(Activity activity, BillingFlowParams params) {
        billingClient.isReady();

        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        return responseCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // endConnection is called only on a ready client. A client whose connection never
        // completed is left as it is.
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * Stores an int under the given key in the private "config" preference file. commit writes on
     * the calling thread before returning, and its boolean result is ignored.
     */
    public void putIntPreference(String token, int enabled) {
        SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        ed.putInt(token, enabled);
        ed.commit();
    }

    /**
     * Receives the results of purchase flows started by buyItem. An OK result passes each purchase
     * to handlePurchase. Every other code, including already-owned and user-cancelled, falls
     * through without any action.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult == null) {
            return;
        }

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                // An OK result with a null list grants nothing.
                if (purchases == null) {
                    return;
                }

                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
                break;

            // An owned but unconsumed item is not handled here. Only queryPurchases, which runs
            // after a successful setup, processes such purchases.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
            case BillingClient.BillingResponseCode.USER_CANCELED:
            default:
                break;
        }
    }

    /**
     * Consumes a completed purchase and grants the reward once the consume succeeds. Only the
     * PURCHASED state continues. Pending or unspecified purchases return untouched and are not
     * consumed.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        String purchaseToken = purchase.getPurchaseToken();
        // The consume is keyed by the purchase token. All reward code runs inside the consume
        // callback, so a consume that fails grants nothing.
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // These are the product IDs in this purchase. Each ID that matches overwrites lastItem, so
        // when several match, the last one wins. Example: [coin3, coin7] leaves lastItem at 7.
        ArrayList<String> products = purchase.getSkus();

        if(products != null) {
            for(int i = 0; i < products.size(); ++i) {
                Log.e("fff", "######## " + products.get(i));

                String purItem = products.get(i);
                // continue skips the remaining comparisons once an ID has matched. An ID outside
                // coin1 to coin39 matches nothing and leaves lastItem unchanged, so it still holds
                // the value set by buyItem or by an earlier purchase.
                if (SKU_COIN1.equals(purItem)) {
                    lastItem = 1;
                    continue;
                }
                if (SKU_COIN2.equals(purItem)) {
                    lastItem = 2;
                    continue;
                }
                if (SKU_COIN3.equals(purItem)) {
                    lastItem = 3;
                    continue;
                }
                if (SKU_COIN4.equals(purItem)) {
                    lastItem = 4;
                    continue;
                }
                if (SKU_COIN5.equals(purItem)) {
                    lastItem = 5;
                    continue;
                }
                if (SKU_COIN6.equals(purItem)) {
                    lastItem = 6;
                    continue;
                }
                if (SKU_COIN7.equals(purItem)) {
                    lastItem = 7;
                    continue;
                }
                if (SKU_COIN8.equals(purItem)) {
                    lastItem = 8;
                    continue;
                }
                if (SKU_COIN9.equals(purItem)) {
                    lastItem = 9;
                    continue;
                }
                if (SKU_COIN10.equals(purItem)) {
                    lastItem = 10;
                    continue;
                }
                if (SKU_COIN11.equals(purItem)) {
                    lastItem = 11;
                    continue;
                }
                if (SKU_COIN12.equals(purItem)) {
                    lastItem = 12;
                    continue;
                }
                if (SKU_COIN13.equals(purItem)) {
                    lastItem = 13;
                    continue;
                }
                if (SKU_COIN14.equals(purItem)) {
                    lastItem = 14;
                    continue;
                }
                if (SKU_COIN15.equals(purItem)) {
                    lastItem = 15;
                    continue;
                }
                if (SKU_COIN16.equals(purItem)) {
                    lastItem = 16;
                    continue;
                }
                if (SKU_COIN17.equals(purItem)) {
                    lastItem = 17;
                    continue;
                }
                if (SKU_COIN18.equals(purItem)) {
                    lastItem = 18;
                    continue;
                }
                if (SKU_COIN19.equals(purItem)) {
                    lastItem = 19;
                    continue;
                }
                if (SKU_COIN20.equals(purItem)) {
                    lastItem = 20;
                    continue;
                }
                if (SKU_COIN21.equals(purItem)) {
                    lastItem = 21;
                    continue;
                }
                if (SKU_COIN22.equals(purItem)) {
                    lastItem = 22;
                    continue;
                }
                if (SKU_COIN23.equals(purItem)) {
                    lastItem = 23;
                    continue;
                }
                if (SKU_COIN24.equals(purItem)) {
                    lastItem = 24;
                    continue;
                }
                if (SKU_COIN25.equals(purItem)) {
                    lastItem = 25;
                    continue;
                }
                if (SKU_COIN26.equals(purItem)) {
                    lastItem = 26;
                    continue;
                }
                if (SKU_COIN27.equals(purItem)) {
                    lastItem = 27;
                    continue;
                }
                if (SKU_COIN28.equals(purItem)) {
                    lastItem = 28;
                    continue;
                }
                if (SKU_COIN29.equals(purItem)) {
                    lastItem = 29;
                    continue;
                }
                if (SKU_COIN30.equals(purItem)) {
                    lastItem = 30;
                    continue;
                }
                if (SKU_COIN31.equals(purItem)) {
                    lastItem = 31;
                    continue;
                }
                if (SKU_COIN32.equals(purItem)) {
                    lastItem = 32;
                    continue;
                }
                if (SKU_COIN33.equals(purItem)) {
                    lastItem = 33;
                    continue;
                }
                if (SKU_COIN34.equals(purItem)) {
                    lastItem = 34;
                    continue;
                }
                if (SKU_COIN35.equals(purItem)) {
                    lastItem = 35;
                    continue;
                }
                if (SKU_COIN36.equals(purItem)) {
                    lastItem = 36;
                    continue;
                }
                if (SKU_COIN37.equals(purItem)) {
                    lastItem = 37;
                    continue;
                }
                if (SKU_COIN38.equals(purItem)) {
                    lastItem = 38;
                    continue;
                }
                if (SKU_COIN39.equals(purItem)) {
                    lastItem = 39;
                    continue;
                }
            }
        }

        // Copied into a final local for two reasons. The anonymous listener can only capture
        // effectively final values. The static lastItem may also change before consumeAsync calls
        // back, for example when queryPurchases handles several purchases one after another, and
        // the copy keeps each callback tied to its own item.
        final int purchasedItem = lastItem;
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // A result other than OK only skips the reward. The purchase stays unconsumed, so
                // queryPurchases can deliver it again after a later successful setup.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.e(TAG, "onConsumeResponse ca_Xsd " + purchasedItem);
                    // Passes the item number to Game. Example: a consumed coin12 purchase passes
                    // 12.
                    Game.notifyItemBought(purchasedItem);

                    // Reports the charge through TalkingData's TDGAVirtualCurrency, with the item
                    // number turned into a string, so 12 becomes "12".
                    TDGAVirtualCurrency.onChargeSuccess(purchasedItem+"");

                    // Written on every successful consume, whatever the item. The key and the
                    // value are both fixed and do not depend on the purchase.
                    putIntPreference("no_ads", 10000);
                    // This static flag is set in memory right after the preference write, so the
                    // running process sees it without reading preferences again.
                    cake.ca_ExampleNoClassify = true;
                }
            }
        };
        // The consume is asynchronous. handlePurchase returns before the callback above runs, so
        // no reward has been granted yet when it returns.
        billingClient.consumeAsync(consumeParams, listener);
    }
}
