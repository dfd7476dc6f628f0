/*
 * Stand-in for the Dagger factory of the ads SDK's SessionInfo (not served), under the
 * decompile's name: each get() makes a new one.
 */
package unnamed;

public final class SessionInfoProvider implements Provider {
    @Override
    public SessionInfo get() {
        return new SessionInfo();
    }
}
