/*
 * Stand-in for Play Billing's purchases query listener (not served), under the decompile's name.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
