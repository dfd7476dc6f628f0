/*
 * Stand-in for the Dagger factory of the ads SDK's GraphComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class GraphComponentFactory implements Provider {
    @Override
    public GraphComponent get() {
        return new GraphComponent();
    }
}
