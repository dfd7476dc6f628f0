/*
 * Stand-in for the Dagger factory of the ads SDK's AuthCredentials (not served), under the
 * decompile's name: each create() makes new credentials.
 */
package unnamed;

public final class AuthCredentialsProvider implements DependencyProvider {
    @Override
    public AuthCredentials create() {
        return new AuthCredentials();
    }
}
