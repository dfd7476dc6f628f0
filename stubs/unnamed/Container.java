/*
 * Stand-in for the adapter container an adapter factory builds of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface Container {
}
