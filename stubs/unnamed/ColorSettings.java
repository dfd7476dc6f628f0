/*
 * Stand-in for media3's DebugViewProvider argument of createVideoGraph. Nothing is called on it,
 * so the type is empty.
 */
package unnamed;

public interface ColorSettings {
}
