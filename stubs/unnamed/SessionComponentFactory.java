/*
 * Stand-in for the Dagger factory of the ads SDK's SessionComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class SessionComponentFactory implements Provider {
    @Override
    public SessionComponent get() {
        return new SessionComponent();
    }
}
