/*
 * Stand-in for the session result of play-services (an AutoValue value, not served): a status
 * code and a session token, made through SessionResultBuilder.
 */
package unnamed;

public final class SessionResult {
    public final int statusCode;
    public final String sessionToken;

    SessionResult(int statusCode, String sessionToken) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
    }

    public static SessionResultBuilder builder() {
        return new SessionResultBuilder();
    }
}
