/*
 * Stand-in for Play Billing's connection state listener (not served), under the decompile's name.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
