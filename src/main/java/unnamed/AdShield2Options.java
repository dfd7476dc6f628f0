/*
 * Immutable value holding a client version string and two flags, exposed through the getters of
 * AdShield2OptionsBase. equals and hashCode both use the same three values, so they agree.
 */
package unnamed;

final public class AdShield2Options extends AdShield2OptionsBase {

    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShield2Options(
            final String clientVersion,
            final boolean shouldGetAdvertisingId,
            final boolean isGooglePlayServicesAvailable,
            final Settings settings) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @java.lang.Override
    public String getClientVersion() {
        return this.clientVersion;
    }

    @Override
    public boolean isGooglePlayServicesAvailable() {
        return this.isGooglePlayServicesAvailable;
    }

    @Override
    public boolean shouldGetAdvertisingId() {
        return this.shouldGetAdvertisingId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        // Accepts any AdShield2OptionsBase, not only this class, because the comparison goes
        // through the getters.
        if (o instanceof AdShield2OptionsBase) {
            AdShield2OptionsBase that = (AdShield2OptionsBase) o;
            return this.clientVersion.equals(that.getClientVersion())
                    && this.shouldGetAdvertisingId == that.shouldGetAdvertisingId()
                    && this.isGooglePlayServicesAvailable == that.isGooglePlayServicesAvailable();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field; a boolean contributes 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses. Overflow simply wraps
        // around.
        int h = 1;
        h *= 1000003;
        h ^= this.clientVersion.hashCode();
        h *= 1000003;
        h ^= (this.shouldGetAdvertisingId ? 1231 : 1237);
        h *= 1000003;
        h ^= (this.isGooglePlayServicesAvailable ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        return "AdShield2Options{"
                + "clientVersion=" + this.clientVersion + ", "
                + "shouldGetAdvertisingId=" + this.shouldGetAdvertisingId + ", "
                + "isGooglePlayServicesAvailable=" + this.isGooglePlayServicesAvailable
                + "}";
    }
}
