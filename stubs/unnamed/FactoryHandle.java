/*
 * Stand-in for media3's VideoFrameProcessor.Factory, the argument VideoGraphFactory passes to the
 * graph factory it looks up by reflection. Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface FactoryHandle {
}
