/*
 * Stand-in for Play Billing's product details query (not served), under the decompile's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * build() hands on the copied SKU list and the type unchanged, so an unset type stays null.
 */
public class SkuQueryParams {
    public final List<String> skus;
    public final String type;

    private SkuQueryParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuQueryParams build() {
            return new SkuQueryParams(skus, type);
        }
    }
}
