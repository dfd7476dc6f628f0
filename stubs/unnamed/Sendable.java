/*
 * Stand-in for ExoPlayer's HandlerWrapper.Message: a message that can be sent to its target.
 */
package unnamed;

public interface Sendable {
    void send();
}
