/*
 * Stand-in for the settings passed with the AdShield options of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public class Settings {
}
