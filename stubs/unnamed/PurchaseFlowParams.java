/*
 * Stand-in for Play Billing's purchase flow parameters (not served), under the decompile's name.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

public class PurchaseFlowParams {
    public final SkuDetails skuDetails;

    private PurchaseFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * build accepts unset SkuDetails here, unlike Play Billing's builder, which throws.
         */
        public PurchaseFlowParams build() {
            return new PurchaseFlowParams(skuDetails);
        }
    }
}
