/*
 * Stand-in for the notification function of the ads SDK's listener sets (not served): applied to
 * each listener. The decompile also calls it ValueConsumer; those callers point here.
 */
package unnamed;

public interface ObjectConsumer {
    void accept(Object listener);
}
