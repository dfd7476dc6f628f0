package unnamed;

import java.util.Set;

/**
 * Forwards start and stop events to every listener of the given set.
 */
public final class ListenerDispatcher extends ListenerSetBase {

  public ListenerDispatcher(Set listeners) {
    super(listeners);
  }

  /** Notifies listeners of a start event. */
  public final void dispatchStart() {
    // Each element is cast to Listener. An element of any other type throws ClassCastException.
    notifyListeners(listener -> ((Listener) listener).onStart());
  }

  /** Notifies listeners of a stop event. */
  public final void dispatchStop() {
    notifyListeners(listener -> ((Listener) listener).onStop());
  }

}
