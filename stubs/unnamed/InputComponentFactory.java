/*
 * Stand-in for the Dagger factory of the ads SDK's InputComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class InputComponentFactory implements Provider {
    @Override
    public InputComponent get() {
        return new InputComponent();
    }
}
