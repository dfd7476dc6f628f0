/*
 * Stand-in for the Dagger factory of the ads SDK's NetworkComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class NetworkComponentFactory implements Provider {
    @Override
    public NetworkComponent get() {
        return new NetworkComponent();
    }
}
