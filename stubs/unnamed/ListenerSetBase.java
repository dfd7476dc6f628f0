/*
 * Stand-in for the listener set of the ads SDK (not served): listeners, each with the executor
 * it is notified on (none for those given to the constructor: they are notified at once).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerSetBase {
    private final Map<Object, Executor> listeners = new LinkedHashMap<Object, Executor>();

    public ListenerSetBase(Set listeners) {
        for (Object listener : listeners) {
            this.listeners.put(listener, null);
        }
    }

    public final synchronized void addListener(Object listener, Executor executor) {
        listeners.put(listener, executor);
    }

    /** Applies the function to each listener, on the listener's executor where it has one. */
    public final synchronized void notifyListeners(final ObjectConsumer function) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            final Object listener = entry.getKey();
            if (entry.getValue() == null) {
                function.accept(listener);
            } else {
                entry.getValue().execute(new Runnable() {
                    @Override
                    public void run() {
                        function.accept(listener);
                    }
                });
            }
        }
    }
}
