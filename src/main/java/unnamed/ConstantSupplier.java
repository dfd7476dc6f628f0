/*
 * Supplier whose get returns the same Value, given at construction, on every call.
 */
package unnamed;

public final class ConstantSupplier implements Supplier {
    public final Value value;

    public ConstantSupplier(Value value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
