/*
 * Stand-in for the Dagger factory of the ads SDK's OutputComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class OutputComponentFactory implements Provider {
    @Override
    public OutputComponent get() {
        return new OutputComponent();
    }
}
