/*
 * Stand-in for the playback controller of the Google Mobile Ads SDK (not served). Each target has
 * at most one current controller: a new controller replaces the one before it.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class PlaybackController {
    private static final Map<Object, PlaybackController> CONTROLLERS = new WeakHashMap<Object, PlaybackController>();

    protected PlaybackController(Object target) {
        synchronized (CONTROLLERS) {
            CONTROLLERS.put(target, this);
        }
    }

    /** The target's current controller, or null when it has none. */
    public static PlaybackController controllerFor(Object target) {
        synchronized (CONTROLLERS) {
            return CONTROLLERS.get(target);
        }
    }

    public abstract void reload(ReloadRequest request);
}
