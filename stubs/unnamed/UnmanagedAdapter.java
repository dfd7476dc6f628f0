/*
 * Stand-in for one of the three native ad mappers a mediation adapter of the Google Mobile Ads
 * SDK hands back (not served). Nothing is called on it.
 */
package unnamed;

public interface UnmanagedAdapter {
}
