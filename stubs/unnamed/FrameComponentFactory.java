/*
 * Stand-in for the Dagger factory of the ads SDK's FrameComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class FrameComponentFactory implements Provider {
    @Override
    public FrameComponent get() {
        return new FrameComponent();
    }
}
