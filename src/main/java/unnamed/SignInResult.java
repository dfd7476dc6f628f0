/*
 * Immutable pair of a connection outcome and a session id; the constructor passes the payload to
 * Checks.checkNotNull before storing it.
 */
package unnamed;

public final class SignInResult {
    public final ConnectionOutcome payload;
    public final int sessionId;

    public SignInResult(ConnectionOutcome payload, int sessionId) {
        Checks.checkNotNull(payload);
        this.payload = payload;
        this.sessionId = sessionId;
    }

    public final int getSessionId() {
        return sessionId;
    }

    public final ConnectionOutcome getPayload() {
        return payload;
    }
}
