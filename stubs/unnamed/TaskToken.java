/*
 * Stand-in for the play-services task cancellation token (not served); nothing on it is called.
 */
package unnamed;

public final class TaskToken {
}
