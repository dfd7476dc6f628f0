/*
 * Singleton supplier of one FeatureFlagsImpl created when the class loads; the static isEnabled
 * and isDebugEnabled read their flags through INSTANCE.get(), which casts the wrapped supplier's
 * result.
 */
package unnamed;

public final class FeatureFlagsSupplier implements Supplier {

    public static FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final Supplier<FeatureFlags> supplier = SupplierUtils.ofInstance(new FeatureFlagsImpl());

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    public static boolean isDebugEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isDebugEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) supplier.get();
    }
}
