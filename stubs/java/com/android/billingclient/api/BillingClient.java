// Stand-in for com.android.billingclient.api.BillingClient (Play Billing library, 3.x API with
// queryPurchases): answers unpaid. Connecting succeeds, SKU details come from a price table
// (BillingClient.Testing.setSkuDetails) or are derived from the SKU id, there are no purchases,
// and a purchase flow ends with USER_CANCELED. Only a test's own call
// (BillingClient.Testing.grantPurchase) gives a purchase, which later queryPurchases and a
// purchase flow for its SKU report. Listeners are called on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, SkuDetails> priceTable = new LinkedHashMap<>();
    /** Granted purchases by token, with their SKU type. */
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static final Map<String, String> purchaseTypes = new LinkedHashMap<>();
    private static int orderCount;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is never kept or used here, while the library needs it to bind to the Play
        // Store service.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Connecting here always succeeds with OK, posted to the main thread, and nothing ever
        // reports a lost connection; the library's setup can fail, for example with
        // BILLING_UNAVAILABLE when the Play Store is missing or out of date.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) {
                SkuDetails known = priceTable.get(sku);
                // Every SKU asked for gets an entry, in the order asked, priced from the table or
                // derived from its id; the library leaves out SKUs it does not know.
                details.add(known != null ? known : derivedDetails(sku, params.skuType));
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(disconnected(), null);
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases.values()) {
                if (skuType.equals(purchaseTypes.get(purchase.getPurchaseToken()))) owned.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), owned);
    }

    /** Shows nothing; the listener gets the purchase a test granted for the SKU, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        Purchase granted = null;
        synchronized (BillingClient.class) {
            for (Purchase purchase : purchases.values()) {
                if (purchase.getSku().equals(params.skuDetails.getSku())) granted = purchase;
            }
        }
        if (granted != null) {
            List<Purchase> list = Collections.singletonList(granted);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "No purchase was made"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase removed;
        synchronized (BillingClient.class) {
            removed = ready ? purchases.remove(params.purchaseToken) : null;
            purchaseTypes.remove(params.purchaseToken);
        }
        BillingResult result = !ready ? disconnected() : removed != null
                ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
        mainHandler.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = ready ? purchases.get(params.purchaseToken) : null;
        }
        if (purchase != null) purchase.acknowledged = true;
        BillingResult result = !ready ? disconnected() : purchase != null
                ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    /** A SKU not in the price table costs 10.00 to 99.99 PLN, fixed by its id. */
    private static SkuDetails derivedDetails(String sku, String skuType) {
        long cents = 1000 + Math.floorMod(sku.hashCode(), 9000);
        return details(sku, cents * 10_000L, "PLN", SkuType.SUBS.equals(skuType) ? "P1M" : "", "");
    }

    private static SkuDetails details(String sku, long priceMicros, String currency,
                                      String subscriptionPeriod, String freeTrialPeriod) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currency));
        String price = format.format(priceMicros / 1_000_000.0);
        return new SkuDetails(sku, price, priceMicros, currency, subscriptionPeriod, freeTrialPeriod, "", 0);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Does nothing, and build() below never checks for it, whereas the library's build()
            // throws unless pending purchases were enabled.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** Test hooks: only these give the stand-in prices or purchases. */
    public static final class Testing {
        private Testing() {
        }

        /** Sets the details answered for a SKU (periods as ISO 8601, e.g. "P1Y", "P7D"; "" for none). */
        public static void setSkuDetails(String sku, long priceAmountMicros, String currencyCode,
                                         String subscriptionPeriod, String freeTrialPeriod) {
            synchronized (BillingClient.class) {
                priceTable.put(sku, details(sku, priceAmountMicros, currencyCode, subscriptionPeriod, freeTrialPeriod));
            }
        }

        /** Grants a subscription purchase of the SKU. */
        public static Purchase grantPurchase(String sku, String purchaseToken) {
            return grantPurchase(SkuType.SUBS, sku, purchaseToken);
        }

        public static Purchase grantPurchase(String skuType, String sku, String purchaseToken) {
            synchronized (BillingClient.class) {
                orderCount++;
                Purchase purchase = new Purchase(sku, purchaseToken, "GPA.stand-in-" + orderCount,
                        System.currentTimeMillis(), SkuType.SUBS.equals(skuType));
                purchases.put(purchaseToken, purchase);
                purchaseTypes.put(purchaseToken, skuType);
                return purchase;
            }
        }

        public static void reset() {
            synchronized (BillingClient.class) {
                priceTable.clear();
                purchases.clear();
                purchaseTypes.clear();
            }
        }
    }
}
