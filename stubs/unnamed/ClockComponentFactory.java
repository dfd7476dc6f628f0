/*
 * Stand-in for the Dagger factory of the ads SDK's ClockComponent (not served), under the
 * decompile's name: callers use create(), and get() gives the same.
 */
package unnamed;

public final class ClockComponentFactory implements Provider {
    public ClockComponent create() {
        return new ClockComponent();
    }

    @Override
    public Object get() {
        return create();
    }
}
