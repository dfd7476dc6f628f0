/*
 * Stand-in for the play-services executor helpers (TaskExecutors, not served).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorsUtil {
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private ExecutorsUtil() {
    }

    /** An executor that runs each command at once on the calling thread. */
    public static Executor direct() {
        return DIRECT;
    }
}
