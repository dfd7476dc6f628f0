/*
 * Stand-in for the job of kotlinx.coroutines that a channel is seen as (not on the app's class
 * path), under the decompile's name: it keeps its channel.
 */
package unnamed;

public final class ChannelJob {
    public final ChannelSource source;

    public ChannelJob(ChannelSource source) {
        this.source = source;
    }
}
