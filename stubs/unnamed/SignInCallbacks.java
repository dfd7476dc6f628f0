/*
 * Stand-in for the sign-in callback interface of play-services-base (ISignInCallbacks, not
 * served); only the call SignInCallbacksStub passes on.
 */
package unnamed;

public interface SignInCallbacks {
    void onSignInComplete(SignInResponse response);
}
