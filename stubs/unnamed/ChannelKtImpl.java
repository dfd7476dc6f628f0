/*
 * Stand-in for the channel helpers of kotlinx.coroutines (not on the app's class path), under
 * the decompile's name.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelKtImpl {
    public static ChannelJob asJob(ChannelSource source) {
        return new ChannelJob(source);
    }

    /** Kotlin's form of asJob for callers that leave out default arguments; it has none to fill. */
    public static ChannelJob asJobDefault(ChannelSource source, int mask, Object marker) {
        return asJob(source);
    }

    public static void cancelFlow(Handle handle, CancellationException cause) {
        handle.cancel(cause);
    }
}
