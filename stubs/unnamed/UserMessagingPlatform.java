/*
 * Stand-in for Google's User Messaging Platform (not served), under the decompile's name.
 * Consent is not required here, so no form is ever shown: the dismissal listener is told at
 * once, with no error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface FormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
