/*
 * Stateless InitializerMarker exposed as the single shared INSTANCE.
 */
package unnamed;

public final class InstanceHolder implements InitializerMarker {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
