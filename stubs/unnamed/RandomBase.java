/*
 * Stand-in for the base of Kotlin's platform random source (kotlin-stdlib is not
 * on the app's class path), under the decompile's name.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBase {
    public abstract Random createRandom();
}
