/*
 * Stand-in for the listener a mediation adapter reports its events to of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface AdapterListener {
}
