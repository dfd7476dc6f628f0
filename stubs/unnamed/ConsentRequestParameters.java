/*
 * Stand-in for the consent request parameters of Google's User Messaging Platform (not served),
 * under the decompile's name.
 */
package unnamed;

public class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;
    public final boolean underAgeOfConsent;

    private ConsentRequestParameters(ConsentDebugSettings debugSettings, boolean underAgeOfConsent) {
        this.debugSettings = debugSettings;
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public static class Builder {
        private ConsentDebugSettings debugSettings;
        private boolean underAgeOfConsent;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings, underAgeOfConsent);
        }
    }
}
