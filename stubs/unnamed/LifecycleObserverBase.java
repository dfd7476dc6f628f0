/*
 * Stand-in for the app state observer base of the Open Measurement SDK (not served): told when
 * the app moves between foreground and background.
 */
package unnamed;

public abstract class LifecycleObserverBase {
    public abstract void onForegroundChanged(boolean foregrounded);

    public abstract boolean hasFocusedView();
}
