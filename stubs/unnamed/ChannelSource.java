/*
 * Stand-in for a coroutine channel type of kotlinx.coroutines (not on the app's class path),
 * under the decompile's name. Nothing is called on it.
 */
package unnamed;

public interface ChannelSource {
}
