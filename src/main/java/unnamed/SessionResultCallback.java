/*
 * Turns a bundle of session result data into a SessionResult and passes it to the listener, then
 * closes the session through the target for one status code.
 */
package unnamed;

import android.os.Bundle;

/** Forwards the session result carried in a bundle to the {@link SessionCallback}. */
public final class SessionResultCallback extends ResultCallbackBase {
    public final SessionCallback sessionListener;
    public final SessionCloseable sessionCallbackTarget;

    public SessionResultCallback(SessionCloseable sessionCallbackTarget, SessionCallback callback) {
        this.sessionCallbackTarget = sessionCallbackTarget;
        this.sessionListener = callback;
    }

    @Override
    public final void onSessionResult(Bundle bundle) {
        // A bundle without statusCode is reported as 8150, and a missing sessionToken leaves the
        // builder's token unset.
        int statusCode = bundle.getInt("statusCode", 8150);
        String sessionToken = bundle.getString("sessionToken");
        SessionResultBuilder resultBuilder = SessionResult.builder();
        resultBuilder.setStatusCode(statusCode);
        if (sessionToken != null) {
            resultBuilder.setSessionToken(sessionToken);
        }
        sessionListener.onResult(resultBuilder.build());
        // The close runs only after the listener has received the result.
        if (statusCode == 8157) {
            sessionCallbackTarget.closeSession();
        }
    }
}
