/*
 * Stand-in for the Play Billing client (Play billing is not served), under the decompile's name.
 * There is no store here: the connection succeeds, nothing has been bought, and every purchase
 * flow ends as the user cancelling it. Only a test's own call may hand it a purchase that the
 * account owns (handPurchase) or a product the store lists (addProduct); the app's signature
 * check still decides whether such a purchase counts. Answers come on the main thread, after the
 * call returns, as the store's do.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

public class PlayBillingClient {
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<SkuDetails> PRODUCTS = new ArrayList<>();

    private final PurchaseUpdateListener purchaseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlayBillingClient(PurchaseUpdateListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /** For tests only: a purchase the signed-in account owns. */
    public static synchronized void handPurchase(Purchase purchase) {
        OWNED.add(purchase);
    }

    /** For tests only: a product the store lists. */
    public static synchronized void addProduct(SkuDetails product) {
        PRODUCTS.add(product);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResult.OK));
            }
        });
    }

    public void endConnection() {
        // nothing is held open
    }

    public void querySkuDetailsAsync(SkuQueryParams params, final SkuDetailsListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (PlayBillingClient.class) {
            for (SkuDetails product : PRODUCTS) {
                if (params.skus.contains(product.getSku())) {
                    found.add(product);
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResult.OK), found);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, PurchaseFlowParams params) {
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.getSkus().contains(params.skuDetails.getSku())) {
                return new BillingResult(BillingResult.ITEM_ALREADY_OWNED);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                purchaseListener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResult.OK);
    }

    public void queryPurchasesAsync(String skuType, final PurchasesListener listener) {
        final List<Purchase> owned = ownedPurchases();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK), owned);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgeParams params, final AcknowledgeListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResult.OK));
            }
        });
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(OWNED);
    }

    public static class Builder {
        private PurchaseUpdateListener purchaseListener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchaseUpdateListener purchaseListener) {
            this.purchaseListener = purchaseListener;
            return this;
        }

        public PlayBillingClient build() {
            return new PlayBillingClient(purchaseListener);
        }
    }
}
