/*
 * Stand-in for Play Billing's acknowledge listener (not served), under the decompile's name.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
