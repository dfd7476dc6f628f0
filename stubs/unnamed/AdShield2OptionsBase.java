/*
 * Stand-in for the options base of the ads SDK's AdShield client (not served).
 */
package unnamed;

public abstract class AdShield2OptionsBase {
    public abstract String getClientVersion();

    public abstract boolean shouldGetAdvertisingId();

    public abstract boolean isGooglePlayServicesAvailable();
}
