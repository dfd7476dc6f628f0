/*
 * Stand-in for the configuration a report is sent with of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class Config {
}
