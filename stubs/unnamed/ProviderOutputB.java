/*
 * Stand-in for the scheduler handed to a fetch signal of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class ProviderOutputB {
}
