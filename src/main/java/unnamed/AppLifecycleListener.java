/*
 * Relays app foreground and background changes to ad sessions, and reports whether any session's
 * view has window focus. onForegroundChanged walks the registry's active sessions and invokes
 * "setState" with "foregrounded" or "backgrounded" on the bridge target of each session whose
 * bridge is active. hasFocusedView scans every registered session instead. One shared INSTANCE
 * serves both methods.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.Collection;

/**
 * Tells the active sessions when the app moves between foreground and background.
 */
public final class AppLifecycleListener extends LifecycleObserverBase {

  @SuppressLint("StaticFieldLeak")
  public static final AppLifecycleListener INSTANCE = new AppLifecycleListener();

  /**
   * @return the singleton {@link AppLifecycleListener} instance
   */
  public static AppLifecycleListener getInstance() {
    return INSTANCE;
  }

  @Override
  public final void onForegroundChanged(boolean foregrounded) {
    for (AdSession spanningView : (Collection<AdSession>) SessionRegistry.getInstance().getActive()) {
      SessionBridge decor = spanningView.getBridge();
      if (decor.isActive()) {
        String state = (foregrounded) ? "foregrounded" : "backgrounded";
        ScriptInvoker.getInstance().invoke(decor.getTarget(), "setState", state);
      }
    }
  }

  @Override
  public final boolean hasFocusedView() {
    for (AdSession spanningView : (Collection<AdSession>) SessionRegistry.getInstance().getAll()) {
      View view = spanningView.getView();
      // Sessions without a view are skipped, and the first view holding window focus ends the scan
      // with true.
      if (view != null && view.hasWindowFocus()) {
        return true;
      }
    }
    return false;
  }
}
