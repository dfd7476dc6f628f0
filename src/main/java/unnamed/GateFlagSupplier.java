package unnamed;

/**
 * Provides a shim around the actual implementation of {@link GateFlags}.
 */
public final class GateFlagSupplier implements Supplier {

    public static GateFlagSupplier INSTANCE = new GateFlagSupplier();
    /**
     * Holds one GateFlagsImpl made with the supplier; isEnabled reads it through INSTANCE.
     */
    public final Supplier<GateFlags> supplier = SupplierUtils.ofInstance(new GateFlagsImpl());

    public static boolean isEnabled() {
        return ((GateFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (GateFlags) supplier.get();
    }
}
