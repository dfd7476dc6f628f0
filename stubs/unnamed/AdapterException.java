/*
 * Stand-in for the failure of a mediation adapter call in the Google Mobile Ads SDK (not served).
 */
package unnamed;

public final class AdapterException extends Exception {
}
