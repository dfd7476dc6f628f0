/*
 * Watches the default display through DisplayManager and reports it to a DisplayCallback through
 * DisplayUtils.notifyDisplay. start stores the callback, registers for display events and reports
 * the current display at once. stop unregisters and then drops the callback.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayObserver implements DisplayManager.DisplayListener, DisplayMonitor {
    public static DisplayMonitor create(Context context) {
        Object manager = context.getSystemService(Context.DISPLAY_SERVICE);
        // Returns null when the system has no display service, so callers must check before
        // calling start.
        return manager != null ? new DisplayObserver((DisplayManager) manager) : null;
    }

    public final DisplayManager displayManager;
    public DisplayCallback listener;

    public DisplayObserver(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        DisplayCallback listener = this.listener;
        if (listener == null) return;
        // Only display id 0, the default display, triggers a report; changes to any other display
        // are ignored.
        if (displayId == 0) {
            Display display = getDefaultDisplay();
            DisplayUtils.notifyDisplay(listener.context, display);
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void start(DisplayCallback callback) {
        // The callback is stored before registering, so an event that arrives right after
        // registration already finds it set.
        listener = callback;
        displayManager.registerDisplayListener(this, Handlers.createHandler(null));
        DisplayUtils.notifyDisplay(callback.context, getDefaultDisplay());
    }

    @Override
    public void stop() {
        displayManager.unregisterDisplayListener(this);
        listener = null;
    }

    public Display getDefaultDisplay() {
        return displayManager.getDisplay(0);
    }
}
