/*
 * Stateless ProviderMarker with one shared instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements ProviderMarker {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
