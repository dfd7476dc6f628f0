/*
 * Stand-in for the Dagger factory of the ads SDK's LoggerComponent (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class LoggerComponentFactory implements Provider {
    @Override
    public LoggerComponent get() {
        return new LoggerComponent();
    }
}
