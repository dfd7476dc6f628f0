/*
 * Stand-in for a Tink source of shared parameters: gives a ConfigKey.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeySource {
    public static final Callable<ConfigKey> SOURCE = new Callable<ConfigKey>() {
        @Override
        public ConfigKey call() {
            return new ConfigKey();
        }
    };
}
