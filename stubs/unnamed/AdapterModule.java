/*
 * Stand-in for the adapter module of the Google Mobile Ads SDK's native ad graph (not served):
 * the adapter's mappers of each kind (any may be null).
 */
package unnamed;

public final class AdapterModule {
    public final ManagedAdapter managedAdapter;
    public final UnmanagedAdapter unmanagedAdapter;
    public final ImageAdapter imageAdapter;

    public AdapterModule(ManagedAdapter managedAdapter, UnmanagedAdapter unmanagedAdapter, ImageAdapter imageAdapter) {
        this.managedAdapter = managedAdapter;
        this.unmanagedAdapter = unmanagedAdapter;
        this.imageAdapter = imageAdapter;
    }
}
