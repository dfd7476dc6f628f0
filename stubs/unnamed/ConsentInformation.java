/*
 * Stand-in for the consent information of Google's User Messaging Platform (not served), under
 * the decompile's name. No consent is required here: an update succeeds at once, and ads may be
 * requested.
 */
package unnamed;

import android.app.Activity;

public class ConsentInformation {
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            SuccessListener successListener, FailureListener failureListener) {
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
