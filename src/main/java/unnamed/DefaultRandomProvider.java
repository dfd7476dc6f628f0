/*
 * Hands out the calling thread's ThreadLocalRandom, so each thread reuses its own generator
 * instead of getting a new Random per call.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class DefaultRandomProvider extends RandomBase {

    @Override
    public Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
