/*
 * Stand-in for a Tink source of shared parameters: gives a ConfigSpec.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SpecSourceC {
    public static final Callable<ConfigSpec> SOURCE = new Callable<ConfigSpec>() {
        @Override
        public ConfigSpec call() {
            return new ConfigSpec();
        }
    };
}
