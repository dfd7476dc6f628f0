/*
 * Stand-in for the content controller of the ads SDK (not served): the listener it reports loads
 * to, or null.
 */
package unnamed;

public interface ContentController {
    Listener getCallback();
}
